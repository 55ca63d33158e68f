package com.pelvivio.link.category

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import org.robolectric.Shadows.shadowOf

/**
 * The web site's part (the WebView renders nothing here): the page at url is asked for as a link; unless the app
 * takes the link over, it loads into the history and finishes loading. Returns whether the app took it over.
 */
fun WebView.siteOpens(url: String): Boolean {
    val client = shadowOf(this).webViewClient
    if (client.shouldOverrideUrlLoading(this, mainFrameRequest(url))) return true
    // a WebView's clearHistory keeps the page shown (Robolectric's drops it too)
    if (copyBackForwardList().size == 0) this.url?.let { shadowOf(this).pushEntryToHistory(it) }
    shadowOf(this).pushEntryToHistory(url)
    client.onPageFinished(this, url)
    return false
}

/** A tapped link's request for the page at url. */
fun mainFrameRequest(url: String): WebResourceRequest = object : WebResourceRequest {
    override fun getUrl() = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}

/** The web site finishes loading the page the app told the WebView to load. */
fun WebView.siteFinishesLoading() {
    val url = shadowOf(this).lastLoadedUrl
    shadowOf(this).pushEntryToHistory(url)
    shadowOf(this).webViewClient.onPageFinished(this, url)
}
