package com.pelvivio.link.category.webview

/**
 * Told when the web page's close button is tapped: the hosting activity closes, or the tab goes back home.
 */
interface ActiveWebViewFragmentListener {
    fun performCloseAction()
}
