package com.pelvivio.lib.chatkit.messages

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the message list. MessageHolders makes it (through the constructor taking the row view, the payload
 * registered with its layout and the list's style), then calls init once and onBind for each message it shows.
 */
abstract class BaseMessageViewHolder<M : IMessage>(
    itemView: View,
    protected val payload: Any?,
    protected val style: MessagesListStyle,
) : RecyclerView.ViewHolder(itemView) {

    /** Loads an author's picture; set by the adapter before the first bind. */
    var imageLoader: MessagesListAdapter.ImageLoader? = null

    open fun init(itemView: View, style: MessagesListStyle) {}

    open fun onBind(message: M?) {}
}
