/*
 * Binds a group header message into the chat list. It shows the welcoming text, shows the
 * description only when it is non-empty, and shows a leave button only to non-owners. A leave
 * click goes through the holder's payload, which must be a PayloadForLeavingGroup whenever a
 * non-owner header is bound.
 */
package com.pelvivio.lib.biz.chat.viewholder

import android.view.View
import android.widget.TextView
import com.pelvivio.lib.biz.chat.R
import com.pelvivio.lib.chat.transfer.ACGroupHeaderMessage
import com.pelvivio.lib.chatkit.messages.IncomingTextMessageViewHolder
import com.pelvivio.lib.chatkit.messages.MessagesListStyle

class GroupIncipientHeaderViewHolder(itemView: View,
                                     payload: Any?,
                                     style: MessagesListStyle
) : IncomingTextMessageViewHolder<ACGroupHeaderMessage>(
    itemView, payload, style
) {

    private val participantsInfoTextView: TextView = itemView.findViewById(R.id.participantsInfo)
    private val groupDescriptionTextView: TextView = itemView.findViewById(R.id.groupDescription)
    private val leave: TextView = itemView.findViewById(R.id.leave)

    class PayloadForLeavingGroup {
        var onLeaveListener: (() -> Unit)? = null
    }

    override fun onBind(message: ACGroupHeaderMessage?) {
        super.onBind(message)

        if (message == null) {
            return
        }

        participantsInfoTextView.text = message.welcomingMessage

        val description = message.getDescription()
        // Both branches set visibility, so a reused view never keeps the previous message's
        // description state.
        if (description.isNullOrEmpty()){
            groupDescriptionTextView.visibility = View.GONE
        } else {
            groupDescriptionTextView.text = description
            groupDescriptionTextView.visibility = View.VISIBLE
        }

        if (!message.isOwner) {
            leave.visibility = View.VISIBLE
            // The cast throws if the payload is null or of another type. The listener is read at
            // click time, so it may be assigned after binding.
            val payload = payload as PayloadForLeavingGroup
            leave.setOnClickListener {
                if (payload.onLeaveListener != null) {
                    payload.onLeaveListener?.invoke()
                }
            }
        } else {
            leave.visibility = View.GONE
        }
    }
}
