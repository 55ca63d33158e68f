/*
 * Models a group chat's header row as message content: it carries participant text, a description
 * and an owner flag, while the message getters return fixed placeholders.
 */
package com.pelvivio.lib.chat.transfer

import android.text.SpannableString
import com.pelvivio.lib.chatkit.commons.models.MessageContentType
import java.util.Date

data class ACGroupHeaderMessage(
    private val participantsInfo: SpannableString?,
    private val description: String?,
    var isOwner: Boolean
) : MessageContentType {
    val welcomingMessage: SpannableString?
        get() = participantsInfo

    fun getDescription(): String? {
        return description
    }

    /**
     * An epoch date, an empty id, an author with an empty JID and empty text let the header stand
     * where a message is expected.
     */
    override fun getCreatedAt(): Date {
        return Date(0)
    }

    override fun getId(): String {
        return ""
    }

    override fun getUser(): ACAuthor {
        return ACAuthor("")
    }

    override fun getText(): String {
        return ""
    }

    override fun getDisplayText(
        chatMentionMeTextColor: Int,
        chatMentionOthersTextColor: Int
    ): SpannableString {
        return SpannableString("")
    }
}
