package com.pelvivio.lib.chatkit.messages

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelvivio.lib.chatkit.R
import com.pelvivio.lib.chatkit.utils.DateFormatter

/**
 * A message someone else sent: their picture and name with its role tag and family line, the text with its
 * mentions coloured, and the time. Views the row's layout lacks are left out.
 */
open class IncomingTextMessageViewHolder<M : IMessage>(itemView: View, payload: Any?, style: MessagesListStyle) :
    BaseMessageViewHolder<M>(itemView, payload, style) {

    private var avatar: ImageView? = null
    private var userName: TextView? = null
    private var roleTag: TextView? = null
    private var familyRelationship: TextView? = null
    private var text: TextView? = null
    private var time: TextView? = null

    override fun init(itemView: View, style: MessagesListStyle) {
        avatar = itemView.findViewById(R.id.messageUserAvatar)
        userName = itemView.findViewById(R.id.messageUserName)
        roleTag = itemView.findViewById(R.id.messageUserRoleTag)
        familyRelationship = itemView.findViewById(R.id.messageUserFamilyRelationship)
        text = itemView.findViewById(R.id.messageText)
        time = itemView.findViewById(R.id.messageTime)
    }

    override fun onBind(message: M?) {
        if (message == null) return
        val user = message.user
        text?.text = message.getDisplayText(style.mentionMeTextColor, style.mentionOthersTextColor)
        time?.text = DateFormatter.format(message.createdAt, DateFormatter.TIME)
        userName?.text = user?.name
        avatar?.let { imageLoader?.loadImage(it, user?.avatar, null) }
        val info = user?.additionalInfo
        roleTag?.apply {
            val tag = info?.roleTagConfig
            visibility = if (tag == null) View.GONE else View.VISIBLE
            if (tag != null) {
                text = tag.text
                setTextColor(tag.textColor)
                setBackgroundColor(tag.backgroundColor)
            }
        }
        familyRelationship?.apply {
            val family = info?.familyRelationship
            visibility = if (family == null) View.GONE else View.VISIBLE
            if (family != null) {
                text = family.names
                setTextColor(family.textColor)
                setBackgroundColor(family.backgroundColor)
            }
        }
    }
}
