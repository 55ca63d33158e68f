/*
 * Loading kinds: full-content load, pull-to-refresh, or appending the next page.
 */
package com.pelvivio.lib.arch.vm

/**
 * 页面ui加载的类型
 */
enum class PageLoadingType {
    CONTENT_LOADING,
    SWIPE_LOADING,
    LOAD_MORE
}
