package com.pelvivio.lib.arch.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the binding of any cell type of a MultipleViewBindingAdapter.
 */
class MultipleBindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
