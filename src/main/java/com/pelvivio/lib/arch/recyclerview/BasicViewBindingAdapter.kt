/*
 * Provides a RecyclerView adapter for lists whose cells all use one data-binding layout. When a
 * holder is bound, the base adapter first sets the item tag and click listener. The binder lambda
 * then fills the binding, receiving the position, the item and this adapter. Last, the binding
 * gets the lifecycle owner so its LiveData expressions stay live.
 */
package com.pelvivio.lib.arch.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

open class BasicViewBindingAdapter<T, D : ViewDataBinding>(
    private val lifecycleOwner: LifecycleOwner,
    items: List<T> = emptyList(),
    private val cellLayoutRes: Int,
    private val binder: D.(position: Int, item: T, adapter: ItemRecyclerViewAdapter<T, BasicBindingViewHolder<D>>) -> Unit
) : ItemRecyclerViewAdapter<T, BasicBindingViewHolder<D>>(
    items
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicBindingViewHolder<D> {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false for attachToParent is needed because RecyclerView adds the cell view to
        // the parent itself.
        val binding = DataBindingUtil.inflate<D>(inflater, cellLayoutRes, parent, false)

        return BasicBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BasicBindingViewHolder<D>, position: Int) {
        super.onBindViewHolder(holder, position)
        binder(holder.binding, position, getItem(position) as T, this)
        holder.binding.lifecycleOwner = lifecycleOwner
    }
}
