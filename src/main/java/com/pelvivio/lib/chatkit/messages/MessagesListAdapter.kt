package com.pelvivio.lib.chatkit.messages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.lib.chatkit.R
import com.pelvivio.lib.chatkit.commons.models.MessageContentType
import com.pelvivio.lib.chatkit.utils.DateFormatter
import java.util.Date

/**
 * The messages of a conversation, newest first (the list is laid out from the bottom), each day's messages
 * under a header with the day. senderId is the signed-in user's: their messages take the outgoing rows.
 */
class MessagesListAdapter<M : IMessage>(
    private val senderId: String,
    private val holders: MessageHolders,
    private val imageLoader: ImageLoader?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Shows an author's picture; the url is the author's avatar (null when there is none). */
    fun interface ImageLoader {
        fun loadImage(imageView: ImageView, url: String?, payload: Any?)
    }

    /** Asked for older messages when the list is scrolled near its oldest: the page, and the messages shown. */
    fun interface OnLoadMoreListener {
        fun onLoadMore(page: Int, totalItemsCount: Int)
    }

    fun interface OnMessageLongClickListener<M> {
        fun onMessageLongClick(message: M)
    }

    /** Each item is a message or the Date of the day header above the messages after it. */
    private val items = mutableListOf<Any>()
    internal lateinit var style: MessagesListStyle
    private var loadMoreListener: OnLoadMoreListener? = null
    private var longClickListener: OnMessageLongClickListener<M>? = null
    private var dateHeadersFormatter: DateFormatter.Formatter? = null

    val messagesCount: Int
        get() = items.count { it !is Date }

    val isEmpty: Boolean
        get() = items.isEmpty()

    fun setLoadMoreListener(listener: OnLoadMoreListener) {
        loadMoreListener = listener
    }

    fun setOnMessageLongClickListener(listener: OnMessageLongClickListener<M>) {
        longClickListener = listener
    }

    fun setDateHeadersFormatter(formatter: DateFormatter.Formatter) {
        dateHeadersFormatter = formatter
    }

    /** Adds the newest message (under a new day's header when its day differs); scroll: show it. */
    fun addToStart(message: M, scroll: Boolean) {
        val newDay = items.isEmpty() || !DateFormatter.isSameDay((items[0] as IMessage).createdAt, message.createdAt)
        if (newDay) items.add(0, message.createdAt)
        items.add(0, message)
        notifyItemRangeInserted(0, if (newDay) 2 else 1)
        if (scroll) recyclerView?.scrollToPosition(0)
    }

    /** Adds older messages after those shown; messages come newest first, or oldest first when reverse. */
    fun addToEnd(messages: List<M>, reverse: Boolean) {
        if (messages.isEmpty()) return
        val older = if (reverse) messages.reversed() else messages
        var from = items.size
        // The oldest day's header moves below the older messages of that same day.
        val last = items.lastOrNull()
        if (last is Date && DateFormatter.isSameDay(last, older.first().createdAt)) {
            items.removeAt(--from)
            notifyItemRemoved(from)
        }
        older.forEachIndexed { i, message ->
            items.add(message)
            val next = older.getOrNull(i + 1)
            // A content type (the group's header) is not a dated message: no day header for it.
            if (message !is MessageContentType && (next == null || !DateFormatter.isSameDay(message.createdAt, next.createdAt))) {
                items.add(message.createdAt)
            }
        }
        notifyItemRangeInserted(from, items.size - from)
    }

    fun update(message: M): Boolean {
        val index = indexOf(message.id)
        if (index < 0) return false
        items[index] = message
        notifyItemChanged(index)
        return true
    }

    fun delete(message: M) = deleteById(message.id)

    fun deleteById(id: String) {
        val index = indexOf(id)
        if (index < 0) return
        items.removeAt(index)
        notifyItemRemoved(index)
        // A day header with no message left under it goes too.
        if (index < items.size && items[index] is Date && (index == 0 || items[index - 1] is Date)) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /** The message at a position of the list, null for a day header or past the end. */
    @Suppress("UNCHECKED_CAST")
    fun getItemMessage(position: Int): M? = items.getOrNull(position) as? M

    private fun indexOf(id: String) = items.indexOfFirst { it is IMessage && it.id == id }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (item is IMessage) holders.viewTypeOf(item, senderId) else DATE_HEADER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == DATE_HEADER) {
            return object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_date_header, parent, false)
            ) {}
        }
        return holders.create(parent, viewType, style).also { it.imageLoader = imageLoader }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (item is Date) {
            holder.itemView.findViewById<TextView>(R.id.messageText).text =
                dateHeadersFormatter?.format(item) ?: DateFormatter.format(item, "d MMMM yyyy")
            return
        }
        val message = item as M
        (holder as BaseMessageViewHolder<M>).onBind(message)
        holder.itemView.setOnLongClickListener {
            longClickListener?.onMessageLongClick(message)
            longClickListener != null
        }
    }

    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    /**
     * Asks for older messages once the last few rows show, with the next page and the messages shown; asks
     * again only after more rows came in.
     */
    internal fun scrollMoreListener(layoutManager: LinearLayoutManager) = object : RecyclerView.OnScrollListener() {
        private var page = 0
        private var requestedAt = -1

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val listener = loadMoreListener ?: return
            val total = layoutManager.itemCount
            if (total == 0 || total == requestedAt) return
            if (layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= total) {
                requestedAt = total
                page++
                listener.onLoadMore(page, messagesCount)
            }
        }
    }

    companion object {
        private const val DATE_HEADER = 130
        private const val VISIBLE_THRESHOLD = 5
    }
}
