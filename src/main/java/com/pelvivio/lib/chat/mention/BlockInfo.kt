package com.pelvivio.lib.chat.mention

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.packet.StandardExtensionElement

/**
 * The server's word that a member was blocked (or unblocked) in a room: a presence carrying
 * <block xmlns="urn:xmpp:pelvivio:block" room="…" member="…" blocked="true|false"/>.
 */
@Parcelize
data class BlockInfo(val roomJid: String, val memberJid: String, val blocked: Boolean) : Parcelable {
    /** Whether it blocks the signed-in user (given by full or bare JID). */
    fun isMyValidBlock(myFullJid: String) = blocked && memberJid.equals(myFullJid.substringBefore("/"), true)
}

const val BLOCK_ELEMENT = "block"
const val BLOCK_NAMESPACE = "urn:xmpp:pelvivio:block"

fun getBlockInfo(presence: Presence): BlockInfo? {
    val element = presence.getExtension<StandardExtensionElement>(BLOCK_ELEMENT, BLOCK_NAMESPACE) ?: return null
    val room = element.getAttributeValue("room") ?: return null
    val member = element.getAttributeValue("member") ?: return null
    return BlockInfo(room, member, element.getAttributeValue("blocked") == "true")
}
