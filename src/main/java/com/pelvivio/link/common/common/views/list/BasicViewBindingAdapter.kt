package com.pelvivio.link.common.common.views.list

/**
 * lib.arch's adapter: BasicViewBindingAdapter<Item, Binding>(lifecycleOwner, items, cellLayoutRes)
 * { position, item, adapter -> } with the cell's binding as receiver.
 */
typealias BasicViewBindingAdapter<T, D> = com.pelvivio.lib.arch.recyclerview.BasicViewBindingAdapter<T, D>
