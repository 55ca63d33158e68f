package com.pelvivio.lib.chat.model

import android.os.Parcelable
import com.pelvivio.lib.chat.database.entities.ContactEntity
import com.pelvivio.lib.chat.database.entities.GroupEntityWithGroupMembers
import com.pelvivio.lib.chat.database.entities.extension.displayName
import com.pelvivio.lib.chat.database.entities.extension.nameForInitial
import com.pelvivio.lib.chat.transfer.ACAuthor
import com.pelvivio.lib.chat.utils.jidAsDisplayName
import kotlinx.parcelize.Parcelize

/**
 * The conversation a chat window shows: one to one with a contact, or a group with its members.
 * barJidStr is the peer's or the room's JID.
 */
@Parcelize
data class Conversation(
    val type: ConversationType,
    val barJidStr: String,
    val titleName: String,
    val contact: ContactEntity? = null,
    val group: GroupEntityWithGroupMembers? = null,
) : Parcelable {

    enum class ConversationType { USER, GROUP }

    /** The author of a group message: the member's name in the room, or the JID's local part. */
    fun groupAuthor(jid: String): ACAuthor {
        val name = group?.members?.firstOrNull { it.memberJid == jid }?.displayName() ?: jidAsDisplayName(jid)
        return ACAuthor(jid, name, name)
    }

    /** The author of the contact's messages in a one-to-one chat. */
    fun userAuthor(): ACAuthor =
        ACAuthor(barJidStr, contact?.displayName() ?: titleName, contact?.nameForInitial() ?: titleName)

    companion object {
        fun fromGroup(group: GroupEntityWithGroupMembers) =
            Conversation(ConversationType.GROUP, group.group.groupJid, group.group.subject, group = group)

        fun fromUser(contact: ContactEntity) =
            Conversation(ConversationType.USER, contact.jabberId, contact.displayName(), contact = contact)
    }
}
