package com.pelvivio.lib.arch.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds one cell's binding for BasicViewBindingAdapter.
 */
class BasicBindingViewHolder<D : ViewDataBinding>(val binding: D) : RecyclerView.ViewHolder(binding.root)
