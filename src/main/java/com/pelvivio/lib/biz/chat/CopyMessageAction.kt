/*
 * Copies a message's text to the system clipboard as plain-text ClipData labelled "copied chat
 * message text", replacing the current clip; the extension function below runs it once for a given
 * message.
 */
package com.pelvivio.lib.biz.chat

import android.content.ClipData
import android.content.ClipboardManager
import com.pelvivio.lib.chatkit.messages.IMessage

private class CopyMessageAction(private val activity: BaseChatActivity, private val message: IMessage) : () -> Unit {

    override fun invoke() {
        val clipData = 
                    ClipData.newPlainText("copied chat message text", this.message.text)
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE; the service is cast to
        // ClipboardManager before the clip is set.
        activity.getSystemService("clipboard")
            .let { it as ClipboardManager }
            .setPrimaryClip(
                    clipData
                )
    }
}

/** Puts the message's text on the clipboard (the chat's message options, "copy"). */
internal fun BaseChatActivity.copyMessage(message: IMessage) = CopyMessageAction(this, message).invoke()
