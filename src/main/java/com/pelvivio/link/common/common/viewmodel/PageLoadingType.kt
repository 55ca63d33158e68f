/*
 * Tells SwipePageViewModel.showLoading which loading indicator to show.
 */
package com.pelvivio.link.common.common.viewmodel

enum class PageLoadingType {
    CONTENT_LOADING,
    SWIPE_LOADING,
    LOAD_MORE
}
