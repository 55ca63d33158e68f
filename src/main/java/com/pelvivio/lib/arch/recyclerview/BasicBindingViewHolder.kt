package com.pelvivio.lib.arch.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds a cell's binding; the cell view is the binding's root.
 */
class BasicBindingViewHolder<D : ViewDataBinding>(val binding: D) : RecyclerView.ViewHolder(binding.root)
