package com.pelvivio.link.common.common.views.list

/**
 * lib.arch's adapter for cells of several binding types.
 */
typealias MultipleViewBindingAdapter<T> = com.pelvivio.lib.arch.recyclerview.MultipleViewBindingAdapter<T>
