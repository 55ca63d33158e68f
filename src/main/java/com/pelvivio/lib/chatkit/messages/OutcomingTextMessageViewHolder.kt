package com.pelvivio.lib.chatkit.messages

import android.view.View
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.pelvivio.lib.chatkit.R
import com.pelvivio.lib.chatkit.utils.DateFormatter

/**
 * A message the signed-in user sent: the text with its mentions coloured in the list's outgoing bubble, and
 * the time. Views the row's layout lacks are left out.
 */
open class OutcomingTextMessageViewHolder<M : IMessage>(itemView: View, payload: Any?, style: MessagesListStyle) :
    BaseMessageViewHolder<M>(itemView, payload, style) {

    private var bubble: MaterialCardView? = null
    private var text: TextView? = null
    private var time: TextView? = null

    override fun init(itemView: View, style: MessagesListStyle) {
        bubble = itemView.findViewById(R.id.bubble)
        text = itemView.findViewById(R.id.messageText)
        time = itemView.findViewById(R.id.messageTime)
    }

    override fun onBind(message: M?) {
        if (message == null) return
        bubble?.setCardBackgroundColor(style.outcomingBubbleBackgroundColor)
        text?.text = message.getDisplayText(style.mentionMeTextColor, style.mentionOthersTextColor)
        time?.text = DateFormatter.format(message.createdAt, DateFormatter.TIME)
    }
}
