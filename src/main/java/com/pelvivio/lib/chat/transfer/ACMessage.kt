/*
 * Holds one chat message with its JIDs, raw stanza text, body and mention JSON, and serves it to
 * the chat UI through IMessage. getDisplayText parses the mention extension with Gson, then
 * colours and bolds each mention range over the body. Messages compare and hash by messageId only.
 */
package com.pelvivio.lib.chat.transfer

import android.graphics.Typeface.BOLD
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.pelvivio.lib.chat.mention.MessageExtension
import com.pelvivio.lib.chatkit.messages.IMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

open class ACMessage(
    var messageId:String,

    var authorJidString:String,

    var barJidString:String,

    var streamBarJidString:String,

    var message:String,

    var messageBody:String,

    var createDate:Date,

    var isGroupChat:Boolean,

    var messageExtensionJsonString:String

) : IMessage {
    var status:MessageStatus = MessageStatus.UNSEND
    /**
     * Built once from authorJidString when the message is created, so reassigning authorJidString
     * later leaves author unchanged.
     */
    val author:ACAuthor  = com.pelvivio.lib.chat.transfer.ACAuthor(authorJidString)

    override fun getText(): String {
        return messageBody
    }

    override fun getUser(): ACAuthor {
        return author
    }

    override fun getDisplayText(chatMentionMeTextColor: Int, chatMentionOthersTextColor: Int): Spannable {
        val content = SpannableString(messageBody)
        // An empty extension string means there are no mentions, so the plain body is returned
        // without parsing.
        if (messageExtensionJsonString.isEmpty()) {
            return content
        }

        val extension = Gson().fromJson<MessageExtension>(
            messageExtensionJsonString,
            object : TypeToken<MessageExtension>() {}.type,
        )
        if (extension.mentions.isEmpty()) {
            return content
        }

        try {
            // Each mention gets a colour span chosen by isMentionedMe, plus a bold span, from
            // start up to end; for example, start 0 and end 5 on "@team hi" styles "@team".
            for (mention in extension.mentions) {
                if (mention.isMentionedMe == true) {
                    content.setSpan(
                        ForegroundColorSpan(chatMentionMeTextColor),
                        mention.start,
                        mention.end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                } else {
                    content.setSpan(
                        ForegroundColorSpan(chatMentionOthersTextColor),
                        mention.start,
                        mention.end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
                content.setSpan(
                    StyleSpan(BOLD),
                    mention.start,
                    mention.end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
            return content
        } catch (e: Exception) {
            return content
        }
    }

    override fun getId(): String {
        return messageId
    }

    override fun getCreatedAt(): Date {
        return createDate
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so an ACMessage and an ActiveMessage with the same id
        // are not equal.
        if (javaClass != other?.javaClass) return false

        other as ACMessage

        if (messageId != other.messageId) return false


        return true
    }

    override fun hashCode(): Int {
        var result = messageId.hashCode()

        return result
    }
}
