package com.pelvivio.lib.arch.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds one cell's binding, of whichever type, for MultipleViewBindingAdapter.
 */
class MultipleBindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
