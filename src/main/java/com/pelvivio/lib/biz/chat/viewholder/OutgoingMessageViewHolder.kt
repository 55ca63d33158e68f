/*
 * Renders the user's own messages with their send status. In-progress messages are dimmed with a
 * spinner. Failed ones show a tappable failed icon and an optional prompt. Delivered ones show a
 * success tick only when they match lastSentMessage. The companion object holds state shared by
 * all holders. An attach-state listener clears the shared holder reference while that holder's
 * view is detached and restores it on reattach. init fills the lateinit views, so it must run
 * before onBind.
 */
package com.pelvivio.lib.biz.chat.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.pelvivio.lib.biz.chat.R
import com.pelvivio.lib.chat.transfer.ActiveMessage
import com.pelvivio.lib.chat.transfer.MessageStatus
import com.pelvivio.lib.chatkit.messages.MessagesListStyle
import com.pelvivio.lib.chatkit.messages.OutcomingTextMessageViewHolder
import com.google.android.material.card.MaterialCardView

class OutgoingMessageViewHolder(itemView: View,
                                payload: Any?,
                                style: MessagesListStyle
) : OutcomingTextMessageViewHolder<ActiveMessage>(
    itemView, payload, style
) {

    private lateinit var textView: TextView
    private lateinit var failedIcon: ImageView
    private lateinit var successIcon: ImageView
    private lateinit var textBubble: MaterialCardView
    private lateinit var sendingProgress: ProgressBar
    private lateinit var outgoingMessageView: ViewGroup
    private lateinit var messageSendFailedPrompt: ViewGroup

    /**
     * Shared by every instance. lastSentMessage selects which delivered message gets the tick, and
     * lastSentMessageUi is written by onBind and the attach listener.
     */
    companion object {

        var lastSentMessage: ActiveMessage? = null

        var lastSentMessageUi: OutgoingMessageViewHolder? = null

    }

    /**
     * Expected payload type when a failed message is bound. resendListener receives the failed
     * message itself.
     */
    class Payload {
        var resendListener: ((message: ActiveMessage) -> Unit)? = null
    }

    override fun init(itemView: View, style: MessagesListStyle) {
        super.init(itemView, style)
        textView = itemView.findViewById(R.id.messageText)
        failedIcon = itemView.findViewById(R.id.failed_button)
        successIcon = itemView.findViewById(R.id.success_icon)
        textBubble = itemView.findViewById(R.id.bubble)
        sendingProgress = itemView.findViewById(R.id.sending_progress)
        outgoingMessageView = itemView.findViewById(R.id.outgoing_message_view)
        messageSendFailedPrompt = itemView.findViewById(R.id.message_send_failed_prompt_view)
        itemView.findViewById<ImageView>(R.id.message_send_failed_prompt_alert)
            .setImageDrawable(
                AppCompatResources.getDrawable(itemView.context, R.drawable.chat_ic_alert_red)
            )
        // On detach, the listener drops lastSentMessageUi if it points here and remembers that it
        // did. On the next attach, the holder reclaims the slot only if it is still empty.
        // Example: holder A is last sent and scrolls off, so the slot becomes null. If A
        // reattaches before another delivered bind, A is put back. Otherwise A stays out.
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            private var wasLastSent = false
            override fun onViewAttachedToWindow(v: View) {
                if (wasLastSent && lastSentMessageUi == null) {
                    lastSentMessageUi = this@OutgoingMessageViewHolder
                }
                wasLastSent = false
            }
            override fun onViewDetachedFromWindow(v: View) {
                wasLastSent = lastSentMessageUi === this@OutgoingMessageViewHolder
                if (wasLastSent) {
                    lastSentMessageUi = null
                }
            }
        })

    }

    override fun onBind(message: ActiveMessage?) {
        super.onBind(message)

        if (message == null) {
            return
        }

        // Reset first because only the in-progress branch lowers alpha, to 0.5. Without this
        // reset, a reused view would stay dimmed.
        outgoingMessageView.alpha = 1f

        when {
            // Unsent and sending messages are both shown as in progress.
            message.status == MessageStatus.UNSEND || message.status == MessageStatus.SENDING -> {
                sendingProgress.visibility = View.VISIBLE
                failedIcon.visibility = View.GONE
                successIcon.visibility = View.GONE
                messageSendFailedPrompt.visibility = View.GONE
                outgoingMessageView.alpha = 0.5f
            }
            message.status == MessageStatus.FAILED -> {
                sendingProgress.visibility = View.GONE
                failedIcon.visibility = View.VISIBLE
                successIcon.visibility = View.GONE
                if (message.showFailedPrompt) {
                    messageSendFailedPrompt.visibility = View.VISIBLE
                } else {
                    messageSendFailedPrompt.visibility = View.GONE
                }
                // The cast throws if the payload is not a Payload. Each click looks up the
                // listener again and passes the message bound here.
                val payload = payload as Payload
                failedIcon.setOnClickListener {
                    if (payload.resendListener != null) {
                        payload.resendListener?.invoke(message)
                    }
                }
            }
            else -> {
                sendingProgress.visibility = View.GONE
                failedIcon.visibility = View.GONE
                // Uses == against the shared value. If lastSentMessage is null, no delivered
                // message shows the tick.
                successIcon.visibility = if (lastSentMessage == message) View.VISIBLE else View.GONE
                messageSendFailedPrompt.visibility = View.GONE
                // Every delivered bind claims the slot. It therefore holds the most recently bound
                // delivered holder, which may not be the one showing the tick.
                lastSentMessageUi = this
            }
        }

    }

}
