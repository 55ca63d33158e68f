package com.pelvivio.lib.chat.mention

import com.google.gson.Gson
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.StandardExtensionElement

/** The mentions of a message, carried in the stanza as JSON in a <mentions/> element of the app's namespace. */
data class MessageExtension(val mentions: List<Mention>)

/**
 * A mention of a member (userId: the member's JID, "*" for everyone) over characters start until end of the
 * body. isMentionedMe is set on receipt: whether it names the reader.
 */
data class Mention(val userId: String, val start: Int, val end: Int, val mentionText: String) {
    var isMentionedMe: Boolean? = null
}

const val MENTIONS_ELEMENT = "mentions"
const val MENTIONS_NAMESPACE = "urn:xmpp:pelvivio:mentions"

fun Message.addMentions(mentions: List<Mention>) {
    addExtension(
        StandardExtensionElement.builder(MENTIONS_ELEMENT, MENTIONS_NAMESPACE)
            .setText(Gson().toJson(MessageExtension(mentions))).build()
    )
}

/** The mentions the message carries as MessageExtension JSON, each marked whether it names the recipient; "" for none. */
fun Message.getMessageExtensionJsonString(): String {
    val element = getExtension<StandardExtensionElement>(MENTIONS_ELEMENT, MENTIONS_NAMESPACE) ?: return ""
    val extension = try {
        Gson().fromJson(element.text, MessageExtension::class.java)
    } catch (e: Exception) {
        null
    } ?: return ""
    val me = to?.asBareJid()?.toString()
    // Gson leaves a missing list null.
    val mentions = (extension.mentions as List<Mention?>?) ?: return ""
    mentions.forEach { it?.isMentionedMe = it?.userId == "*" || it?.userId == me }
    return Gson().toJson(extension)
}
