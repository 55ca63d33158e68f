package com.pelvivio.link.login.passport

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/**
 * The passport service's sign-in page in a web view. The page sends the signed-in account's code to the app's
 * redirect URI, which is not loaded: the code goes to the activity ([Listener]).
 */
class PassportFragment : Fragment() {

    interface Listener {
        fun onPassportPageLoading(loading: Boolean)
        fun onPassportPageFailed()
        fun onPassportCode(code: String)
    }

    private var webView: WebView? = null

    /** Null once the fragment has left its activity: the web view may still report a page that was loading. */
    private val listener get() = activity as? Listener

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return WebView(requireContext()).also {
            webView = it
            it.settings.javaScriptEnabled = true
            it.webViewClient = client
            it.loadUrl(PassportServer.authorizeUrl(requireContext()))
        }
    }

    override fun onDestroyView() {
        webView = null
        super.onDestroyView()
    }

    fun reload() {
        webView?.loadUrl(PassportServer.authorizeUrl(requireContext()))
    }

    private val client = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (!url.startsWith(PassportServer.redirectUri(view.context))) return false
            Uri.parse(url).getQueryParameter("code")?.let { listener?.onPassportCode(it) }
            return true
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            shouldOverrideUrlLoading(view, request.url.toString())

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) { listener?.onPassportPageLoading(true) }

        override fun onPageFinished(view: WebView, url: String) { listener?.onPassportPageLoading(false) }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            if (request.isForMainFrame) listener?.onPassportPageFailed()
        }
    }
}
