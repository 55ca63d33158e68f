/*
 * Shows a list whose item count gains one footer row while a footer view is set. Items are kept in
 * an immutable list that each change replaces, followed by the matching notify call. Clicks are
 * resolved to an item at click time through getItem. The footer's view type changes each time a
 * different footer view is set.
 */
package com.pelvivio.link.common.common.views.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of items, each shown in a layoutRes cell that bind fills (the cell's view is the
 * receiver), with an optional footer view after the last item.
 */
class MultipleItemsAdapter<T>(
    @LayoutRes private val layoutRes: Int,
    private val bind: View.(item: T, position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Always replaced, never mutated, so items handed out earlier do not change under their
     * holders.
     */
    private var itemList: List<T> = emptyList()

    val items: List<T>
        get() = itemList

    /**
     * Starts at 1 and only grows, so it never equals TYPE_ITEM.
     */
    private var footerType = TYPE_FOOTER

    var footerView: View? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // A new view type makes RecyclerView create a new holder around the new view instead
            // of reusing the cached holder of the old one; setting the same view again keeps the
            // type but still notifies.
            if (value !== field) footerType++
            field = value
            notifyDataSetChanged()
        }

    private var itemClicked: ((position: Int, item: T) -> Unit)? = null

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = items.size + if (footerView != null) 1 else 0

    override fun getItemViewType(position: Int): Int = if (position < items.size) TYPE_ITEM else footerType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every type other than TYPE_ITEM is a footer type.
        if (viewType != TYPE_ITEM) {
            // The footer may have been shown before; a view has one parent only.
            (footerView!!.parent as? ViewGroup)?.removeView(footerView)
            return Holder(footerView!!)
        }
        return Holder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer row needs no binding.
        if (position >= items.size) return
        val item = items[position]
        holder.itemView.bind(item, position)
        holder.itemView.setOnClickListener {
            // Read at click time: removals before this row have moved it since it was bound.
            val current = holder.bindingAdapterPosition
            // A row that has been removed gives NO_POSITION (-1), and getItem then returns null,
            // so that click is ignored.
            getItem(current)?.let { itemClicked?.invoke(current, it) }
        }
    }

    fun getItem(position: Int): T? = items.getOrNull(position)

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<T>) {
        itemList = items
        notifyDataSetChanged()
    }

    fun addItems(items: List<T>) {
        val start = itemList.size
        itemList = itemList + items
        // Only the new rows are announced, which places them before any footer.
        notifyItemRangeInserted(start, items.size)
    }

    fun removeItem(item: T) {
        // Only the first item equal to the given one is removed.
        val position = items.indexOf(item)
        if (position < 0) return
        itemList = itemList.filterIndexed { index, _ -> index != position }
        notifyItemRemoved(position)
    }

    fun removeFooterView() {
        // The check skips the setter's full refresh when there is no footer.
        if (footerView != null) footerView = null
    }

    fun onItemClick(listener: (position: Int, item: T) -> Unit) {
        itemClicked = listener
    }

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_FOOTER = 1
    }
}
