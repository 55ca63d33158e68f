package com.pelvivio.lib.chatkit.messages

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The list of a conversation's messages, laid out from the bottom (newest last on screen), with the colours its
 * rows use.
 */
class MessagesList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RecyclerView(context, attrs, defStyle) {

    private val style = MessagesListStyle(context)

    fun setMentionOthersTextColor(color: Int) {
        style.mentionOthersTextColor = color
    }

    fun setOutcomingBubbleBackgroundColor(color: Int) {
        style.outcomingBubbleBackgroundColor = color
    }

    /** Shows the adapter's messages; scrolling towards the oldest asks it for more. */
    fun <M : IMessage> setAdapter(adapter: MessagesListAdapter<M>) {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
        adapter.style = style
        setLayoutManager(layoutManager)
        addOnScrollListener(adapter.scrollMoreListener(layoutManager))
        super.setAdapter(adapter)
    }
}
