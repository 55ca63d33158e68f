/*
 * Shows a web-based schedule in a WebView and ties it to the app's login session. The URL comes
 * either from the launching intent or from the view model, which is asked for it by category ID.
 * Once a URL is known, handleUrlResult asks the view model for cookies. The cookie observer then
 * sets those cookies for the server domain and loads the page, or reports an expired session when
 * the list is empty. The WebView clients drive the progress bar, error panel, refresh button and
 * back/forward state, and send tel: and mailto: links to other apps.
 */
package com.pelvivio.link.schedule.schedule.web

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.pelvivio.lib.network.Result
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.schedule.databinding.ScheduleWebActivityBinding
import com.pelvivio.networkmodule.network.LogoutMessageSender
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.theme.Theme
import com.pelvivio.theme.overrideColor
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI

class WebScheduleActivity : BaseActivity(), DIAware {

    override val di: DI by closestDI()
    private lateinit var binding: ScheduleWebActivityBinding
    /**
     * Set by loadHomePage and cleared in onPageFinished, so history is wiped once, on the first
     * sessions-page load after going home, and Back cannot return to pages before it.
     */
    private var isWebNavHomePressed: Boolean = false

    /**
     * The factory gets the intent URL, which is null when the activity was started without
     * KEY_URL.
     */
    private val viewModel: WebScheduleViewModel by viewModels {
        WebScheduleVMFactory(intent.getStringExtra(KEY_URL))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScheduleWebActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()
        configureWebView()
        configureWebNavigation()

        // Both the intent path and the requested URL end in handleUrlResult, which triggers the
        // cookie request observed below.
        viewModel.requestUrl.observe(this) {
            handleUrlResult(it)
        }
        viewModel.cookies.observe(this) {
            if (it is Result.Success) {
                // An empty cookie list is treated as an expired login, and no page is loaded in
                // that case.
                if (it.data.isEmpty()) {
                    LogoutMessageSender.sendExpired()
                } else {
                    val domainUrl = NetworkConfig.server.ccmServerConfig().domain()
                    CookieManager.getInstance().apply {
                        acceptCookie()
                        // Cookies are set for the configured server domain rather than the page
                        // URL, and third-party cookies are accepted for this WebView.
                        setAcceptThirdPartyCookies(binding.webView, true)
                        it.data.forEach { cookie ->
                            setCookie(domainUrl, cookie) { success ->
                                Log.d("WebScheduleActivity", "set cookie result: $success")
                            }
                        }
                    }
                    // The page load is queued right after the setCookie calls, without waiting for
                    // their callbacks.
                    loadHomePage(viewModel.url!!)
                }
            } else {
                // On any non-success cookie result the page still loads, with no cookies from this
                // response.
                loadHomePage(viewModel.url!!)
            }
        }

        // Starts the bar at its 10 floor so it shows before the WebView reports any progress.
        onWebViewProgress(10)
        val categoryID: Long = intent.getLongExtra("KEY_CATEGORY_ID", 0L)
        // Shared by retry and refresh: without a URL the request is retried from scratch with the
        // error panel hidden, and with one the current page reloads.
        val clickListener = View.OnClickListener {
            if (viewModel.url == null) {
                showError(false)
                binding.progressBar.isVisible = true
                viewModel.requestUrl(categoryID)
            } else {
                binding.webView.reload()
            }
        }
        binding.retryButton.setOnClickListener(clickListener)
        binding.btnRefresh.setOnClickListener(clickListener)
        // A URL passed through open skips the view-model request and goes straight to the cookie
        // step.
        if (intent.hasExtra(KEY_URL)) {
            handleUrlResult(intent.getStringExtra(KEY_URL))
        } else {
            viewModel.requestUrl(categoryID)
        }
    }

    private fun configureWebNavigation() {
        binding.btnBackward.setOnClickListener {
            binding.webView.goBack()
        }
        binding.btnForward.setOnClickListener {
            binding.webView.goForward()
        }
        binding.btnClose.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setupViews() {
        binding.progressBar.overrideColor(Theme.colorTheme.colorPrimary, true)
    }

    private fun handleUrlResult(url: String?) {
        if (url != null) { // should get cookie
            // The posted value is null, and the result comes back through the cookies observer set
            // up in onCreate.
            viewModel.getCookieEvent.postValue(null)
        } else {
            // A null URL leaves nothing to load, so the spinner is hidden and the retry panel
            // shown.
            binding.progressBar.isVisible = false
            showError(true)
        }
    }

    //region WebView
    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView, progress: Int) {
                Log.d(TAG, "onProgressChanged: view:$view,progress:$progress")
                onWebViewProgress(progress)
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Log.d(TAG, "onPageStarted: view:$view,url:$url,favicon:$favicon")
                super.onPageStarted(view, url, favicon)
                // Each new page hides any error panel left from an earlier load.
                showError(false)
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                Log.d(TAG, "onLoadResource: view:$view,url:$url")
                super.onLoadResource(view, url)
                url?.let {
                    // Both markers must appear in the same resource URL, and refresh then stays
                    // disabled until the sessions page finishes loading again.
                    if (it.contains(CHECKOUT_COMPLETED_SYMBOL_1) && it.contains(CHECKOUT_COMPLETED_SYMBOL_2)) {
                        Log.d(TAG, "reach activeCheckout page, disable refresh button")
                        binding.btnRefresh.isEnabled = false
                    }
                }
            }


            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request gives the string "null", which matches neither scheme and falls
                // through to the default handling.
                val url = request?.url.toString()
                if (url.startsWith("tel:") || url.contains("#tel:")) {
                    startIntent(url, Intent.ACTION_DIAL)
                    return true
                }
                if (url.startsWith("mailto:") || url.contains("#mailto:")) {
                    startIntent(url, Intent.ACTION_SENDTO)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Log.d(TAG, "onPageFinished: view:$view,url:$url")
                url?.let {
                    // On the sessions page, the script adds 40px of bottom padding to the body and
                    // refresh is re-enabled; history is also cleared once after loadHomePage.
                    if (it.contains("#/selectSessions")) {
                        view?.loadUrl(JS_ADD_BOTTOM_PADDING)
                        binding.btnRefresh.isEnabled = true
                        if (isWebNavHomePressed) {
                            view?.clearHistory()
                            isWebNavHomePressed = false
                        }
                    }
                }
                // Runs after every finished page so the back and forward buttons follow the
                // WebView's history, including right after clearHistory.
                updateWebActionBar()
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                Log.e(
                    TAG,
                    "onReceivedError: view:$view,request:$request," +
                            "errorCode:${error!!.errorCode},errorDescription:${error.description}"
                )
                // For code SHOULD_HANDLE_ERROR_CODE the panel is shown only when the description
                // names an unresolved host or an unreachable address, and other descriptions with
                // that code are ignored.
                if (error.errorCode == SHOULD_HANDLE_ERROR_CODE) {
                    if (!error.description.contains(ERR_NAME_NOT_RESOLVED) &&
                            !error.description.contains(ERR_ADDRESS_UNREACHABLE)) return
                    showError(true)
                }
                // For other codes the panel is shown only when the description names an aborted,
                // reset, timed-out or proxy connection failure; any other error leaves the page as
                // it is.
                if (!error.description.contains(ERR_CONNECTION_ABORTED) &&
                        !error.description.contains(ERR_PROXY_CONNECTION_FAILED) &&
                        !error.description.contains(ERR_CONNECTION_RESET) &&
                        !error.description.contains(ERR_TIMED_OUT)) return
                showError(true)
            }
        }
    }

    /**
     * Marks the home navigation before loading so the next sessions-page finish clears history,
     * and updates back/forward right away.
     */
    private fun loadHomePage(url: String) {
        isWebNavHomePressed = true
        binding.webView.loadUrl(url, mapOf())
        updateWebActionBar()
    }

    //endregion

    private fun startIntent(urlStr: String, action: String) {
        // A URL with no '#', such as a plain "mailto:" link, is kept whole, since split then
        // returns the entire string as its last part.
        val uri = Uri.parse(urlStr.split("#").last())
        // The activity is started from a posted message after the WebView callback returns, and a
        // missing handler app is logged rather than thrown.
        Handler(mainLooper).post {
            try {
                startActivity(Intent(action, uri))
            } catch (e: ActivityNotFoundException) {
                Log.e(TAG, "startIntent: no activity for $action", e)
            }
        }
    }

    private fun onWebViewProgress(progress: Int) {
        // Progress is drawn no lower than 10, e.g. 3 shows as 10, and the bar hides only above
        // MAX_PROGRESS, so it hides at 100 and stays at 99.
        binding.progressBar.progress = if (progress >= 10) progress else 10
        if (progress > MAX_PROGRESS) {
            if (!binding.progressBar.isGone) {
                binding.progressBar.isVisible = false
            }
        } else {
            if (binding.progressBar.isVisible.not()) {
                binding.progressBar.isVisible = true
            }
        }
    }


    private fun updateWebActionBar() {
        // Without a URL both buttons stay disabled even when the WebView has history; the values
        // go to the layout's binding variables.
        val hasUrl = !viewModel.url.isNullOrBlank()
        binding.backEnabled = hasUrl && binding.webView.canGoBack()
        binding.forwardEnabled = hasUrl && binding.webView.canGoForward()
    }


    fun showError(show: Boolean) {
        // Only the panel is toggled, and callers handle the progress bar themselves.
        binding.errorContainer.isVisible = show
    }

    private fun invalidCookie() {
        CookieManager.getInstance().removeAllCookies { success ->
            if (success) {
                Log.d(
                    "WebScheduleActivity",
                    "remove all cookies success!"
                )
            }
            loadHomePage(viewModel.url!!)
        }
    }

    companion object {
        private const val TAG = "WebScheduleFragment"
        private const val KEY_URL = "KEY_URL"
        private const val JS_ADD_BOTTOM_PADDING = "javascript:(function(){ document.body.style.paddingBottom = '40px'})();"


        /**
         * Checked first in onReceivedError, and for this code the description is matched against
         * the next two names.
         */
        private const val SHOULD_HANDLE_ERROR_CODE = -2
        private const val ERR_NAME_NOT_RESOLVED = "ERR_NAME_NOT_RESOLVED"
        private const val ERR_ADDRESS_UNREACHABLE = "ERR_ADDRESS_UNREACHABLE"
        private const val ERR_CONNECTION_ABORTED = "ERR_CONNECTION_ABORTED"
        private const val ERR_PROXY_CONNECTION_FAILED = "ERR_PROXY_CONNECTION_FAILED"
        private const val ERR_CONNECTION_RESET = "ERR_CONNECTION_RESET"
        private const val ERR_TIMED_OUT = "ERR_TIMED_OUT"

        /**
         * Both strings must occur in one loaded resource URL to disable refresh.
         */
        private const val CHECKOUT_COMPLETED_SYMBOL_1 = "https://smetrics.pelvivio.com"
        private const val CHECKOUT_COMPLETED_SYMBOL_2 = "%2Fcomplete%3Fembedded%3Dtrue"

        // Progress above MAX_PROGRESS hides the progress bar
        private const val MAX_PROGRESS = 99


        /**
         * Passing the URL here makes onCreate skip the category request, and this method sets no
         * category ID extra.
         */
        fun open(context: Context, url: String) {
            val intent = Intent(context, WebScheduleActivity::class.java)
            intent.putExtra(KEY_URL, url)
            context.startActivity(intent)
        }
    }
}
