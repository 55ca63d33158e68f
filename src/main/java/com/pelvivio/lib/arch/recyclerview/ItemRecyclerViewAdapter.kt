/*
 * Wraps an item list in a RecyclerView adapter. Every mutation copies the list, changes the copy,
 * swaps it into _items and then sends the matching notify call. On bind, each item view gets its
 * item as a tag and a click listener, and onItemClick sets the single callback that listener
 * calls.
 */
package com.pelvivio.lib.arch.recyclerview

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

@Deprecated("This class is deprecated")
abstract class ItemRecyclerViewAdapter<T, VH : RecyclerView.ViewHolder>(
    private var _items: List<T>
) : RecyclerView.Adapter<VH>() {

    private var itemClicked: ((position: Int, item: T?) -> Unit)? = null

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (position >= getItems().size) {
            return
        }

        holder.itemView.also {
            val tag = getItem(position)
            it.tag = tag
            it.setOnClickListener {
                // The position is read when the click happens rather than at bind time, so the
                // callback stays correct after moves or removals that did not rebind this cell.
                val currentPosition = holder.bindingAdapterPosition
                if (tag != null && currentPosition != RecyclerView.NO_POSITION) {
                    itemClicked?.invoke(currentPosition, tag)
                }
            }
        }
    }


    override fun getItemCount(): Int = _items.size

    fun getItem(position: Int): T? = _items[position]

    fun addItems(items: List<T>) {
        this._items = getItems() + items
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<T>) {
        _items = items
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        val aux: ArrayList<T> = ArrayList(_items)
        aux.removeAt(position)
        _items = aux
        notifyItemRemoved(position)
    }

    fun removeItem(item: T) {
        val aux: ArrayList<T> = ArrayList(_items)
        val pos = aux.indexOf(item)
        aux.remove(item)
        _items = aux
        notifyItemRemoved(pos)
    }

    fun swapItems(fromPosition: Int, toPosition: Int) {
        val aux: ArrayList<T> = ArrayList(_items)
        if (fromPosition < toPosition) {
            // This loop moves the item rather than swapping two items. For example, moving from 1
            // to 3 in [a,b,c,d] gives [a,c,b,d] and then [a,c,d,b], which matches notifyItemMoved.
            for (i in fromPosition until toPosition) {
                aux[i] = aux.set(i + 1, aux[i])
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                aux[i] = aux.set(i - 1, aux[i])
            }
        }
        _items = aux
        notifyItemMoved(fromPosition, toPosition)
    }

    fun getItems(): List<T> {
        return _items
    }

    fun onItemClick(listener: (position: Int, item: T?) -> Unit) {
        this.itemClicked = listener
    }
}
