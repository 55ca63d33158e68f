/*
 * Hosts a WebView that shows a schedule page, reached either from a URL passed in the launching
 * intent or from one the view model requests by category id. A non-null URL goes to
 * handleUrlResult, which posts getCookieEvent; when the view model's cookies LiveData emits, the
 * observer installs the cookies for the server domain and calls loadHomePage. The WebChromeClient
 * feeds load progress into the progress bar, and the WebViewClient callbacks toggle the error
 * panel and the refresh button, update the back and forward buttons, and hand tel and mailto links
 * to other apps. isWebNavHomePressed is set by loadHomePage and cleared by onPageFinished, which
 * clears history once the selectSessions page has loaded.
 */
package com.pelvivio.link.schedule.schedule.web

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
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
import com.pelvivio.lib.network.Result
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.schedule.databinding.ScheduleWebViewBinding
import com.pelvivio.networkmodule.network.LogoutMessageSender
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.theme.Theme
import com.pelvivio.theme.overrideColor
import com.pelvivio.theme.themeColorStateList
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI

/**
 * Full-screen schedule web page with its own back, forward, close and refresh toolbar.
 */
class RegistorWebViewActivity : BaseActivity(), DIAware {

    companion object {
        private const val TAG = "WebScheduleFragment"
        private const val SHOULD_HANDLE_ERROR_CODE = -2
        private const val KEY_URL = "KEY_URL"

        private const val ERR_NAME_NOT_RESOLVED = "ERR_NAME_NOT_RESOLVED"
        private const val ERR_ADDRESS_UNREACHABLE = "ERR_ADDRESS_UNREACHABLE"
        private const val ERR_CONNECTION_ABORTED = "ERR_CONNECTION_ABORTED"
        private const val ERR_PROXY_CONNECTION_FAILED = "ERR_PROXY_CONNECTION_FAILED"
        private const val ERR_CONNECTION_RESET = "ERR_CONNECTION_RESET"
        private const val ERR_TIMED_OUT = "ERR_TIMED_OUT"

        /**
         * Any progress above this value, which in practice means 100, counts as finished and hides
         * the progress bar.
         */
        private const val MAX_PROGRESS = 99

        private const val JS_ADD_BOTTOM_PADDING =
            "javascript:(function(){ document.body.style.paddingBottom = '40px'})();"

        private const val CHECKOUT_COMPLETED_SYMBOL_1 = "https://smetrics.checkout.example"
        private const val CHECKOUT_COMPLETED_SYMBOL_2 = "%2Fcomplete%3Fembedded%3Dtrue"
    }

    private lateinit var binding: ScheduleWebViewBinding
    /**
     * Set by loadHomePage, then cleared in onPageFinished after that page's history has been
     * wiped.
     */
    private var isWebNavHomePressed = false

    override val di: DI by closestDI()
    /**
     * The factory gets the intent's KEY_URL value, which is null when the extra is absent.
     */
    private val viewModel: WebScheduleViewModel by viewModels {
        WebScheduleVMFactory(intent.getStringExtra(KEY_URL))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ScheduleWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        configureWebView()
        configureWebNavigation()

        // A requested URL takes the same path as one passed in the intent.
        viewModel.requestUrl.observe(this, ::handleUrlResult)

        viewModel.cookies.observe(this) { result ->
            when {
                result is Result.Success -> {
                    // An empty cookie list means the session has expired: the expiry message is
                    // sent and no page is loaded.
                    if (result.data.isEmpty()) {
                        LogoutMessageSender.sendExpired()
                        return@observe
                    }
                    val domain = NetworkConfig.server.ccmServerConfig().domain()
                    CookieManager.getInstance().run {
                        acceptCookie()
                        setAcceptThirdPartyCookies(binding.webView, true)
                        result.data.forEach {
                            // Each cookie string is set for the same domain. The callback only
                            // logs, and loadHomePage below runs without waiting for these
                            // callbacks.
                            setCookie(
                                domain, it
                            ) { isSet ->
                                Log.d("WebScheduleActivity", "set cookie for $domain: $isSet")
                            }
                        }
                    }

                    loadHomePage(viewModel.url!!)
                }
                else -> {
                    // Any non-success result still loads the page, just without fresh cookies.
                    loadHomePage(viewModel.url!!)
                }
            }
        }

        // Shows the bar at its floor value of 10 before any real progress arrives.
        onWebViewProgress(10)

        // Defaults to 0 when the launching intent has no category id.
        val categoryId = intent.getLongExtra("KEY_CATEGORY_ID", 0L)

        // Shared by the retry and refresh buttons. With no URL yet, it hides the error, shows the
        // bar and requests the URL again. Otherwise it reloads the current page.
        val clickRefreshListener = View.OnClickListener {
            if (viewModel.url == null) {
                showError(false)
                binding.progressBar.visibility = View.VISIBLE
                viewModel.requestUrl(categoryId)
            } else {
                binding.webView.reload()
            }
        }
        binding.retryButton.setOnClickListener(clickRefreshListener)
        binding.btnRefresh.setOnClickListener(clickRefreshListener)

        // hasExtra is true even when the stored value is null, and in that case
        // handleUrlResult(null) shows the error panel.
        if (intent.hasExtra(KEY_URL)) {
            val urlFromProgram = intent.getStringExtra(KEY_URL)
            handleUrlResult(urlFromProgram)
        } else {
            viewModel.requestUrl(categoryId)
        }
    }


    private fun setupViews() {
        binding.progressBar.overrideColor(Theme.colorTheme.colorPrimary, true)
        binding.btnBackward.setTextColor(themeColorStateList())
        binding.btnForward.setTextColor(themeColorStateList())
        binding.btnClose.setTextColor(themeColorStateList())
        binding.btnRefresh.setTextColor(themeColorStateList())
    }

    private fun configureWebNavigation() {
        with(binding) {
            btnBackward.setOnClickListener {
                webView.goBack()
            }
            btnForward.setOnClickListener {
                webView.goForward()
            }
            // Closing is handled as a back press, so the activity's own back handling decides what
            // happens.
            btnClose.setOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun handleUrlResult(url: String?) {
        if (url != null) {
            // The posted null value only serves as a trigger for the cookie request.
            viewModel.getCookieEvent.postValue(null)
        } else {
            // Without a URL there is nothing to load, so the progress bar hides and the error
            // panel, with its retry button, appears.
            binding.progressBar.visibility = View.GONE
            showError(true)
        }
    }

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
                // Each new page load hides any error panel left by an earlier failure.
                showError(false)
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                Log.d(TAG, "onLoadResource: view:$view,url:$url")

                super.onLoadResource(view, url)

                //disable refresh button when checkout complete page
                if (url != null && url.contains(CHECKOUT_COMPLETED_SYMBOL_1)
                    && url.contains(CHECKOUT_COMPLETED_SYMBOL_2)
                ) {
                    Log.d(
                        TAG,
                        "reach activeCheckout page, disable refresh button"
                    )
                    binding.btnRefresh.isEnabled = false
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request becomes the string "null", which matches neither scheme and falls
                // through to the default handling.
                val url = request?.url.toString()
                // The "#tel:" form catches a tel link placed after a fragment marker. startIntent
                // keeps only the text after the last '#', so "page#tel:123" dials "tel:123".
                if (url.startsWith("tel:") || url.contains("#tel:")) {
                    startIntent(url, android.content.Intent.ACTION_DIAL)
                    return true
                }
                if (url.startsWith("mailto:") || url.contains("#mailto:")) {
                    startIntent(url, android.content.Intent.ACTION_SENDTO)
                    return true
                }

                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Log.d(TAG, "onPageFinished: view:$view,url:$url")
                // Only the selectSessions page gets bottom padding injected and the refresh button
                // re-enabled, which undoes the checkout-page disable. If this load came from
                // loadHomePage, history is cleared so Back cannot go behind the home page.
                if (url != null && url.contains("#/selectSessions")) {
                    view?.loadUrl(JS_ADD_BOTTOM_PADDING)
                    binding.btnRefresh.isEnabled = true
                    if (isWebNavHomePressed) {
                        view?.clearHistory()
                        isWebNavHomePressed = false
                    }
                }
                // Runs after every page, since canGoBack and canGoForward change with each
                // navigation.
                updateWebActionBar()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                Log.e(
                    TAG,
                    "onReceivedError: view:$view,request:$request,errorCode:${error!!.errorCode},errorDescription:${error.description}"
                )
                // For this code, only name-not-resolved and address-unreachable descriptions show
                // the error. Any other description returns early and also skips the checks below.
                if (error.errorCode == SHOULD_HANDLE_ERROR_CODE) {
                    if (!error.description.contains(ERR_NAME_NOT_RESOLVED)
                        && !error.description.contains(ERR_ADDRESS_UNREACHABLE)
                    ) {
                        return
                    }
                    showError(true)
                }
                // For any other code, these four connection failures show the error panel.
                if (error.description.contains(ERR_CONNECTION_ABORTED)
                    || error.description.contains(ERR_PROXY_CONNECTION_FAILED)
                    || error.description.contains(ERR_CONNECTION_RESET)
                    || error.description.contains(ERR_TIMED_OUT)
                ) {
                    showError(true)
                }
            }
        }
    }

    private fun loadHomePage(url: String) {
        isWebNavHomePressed = true
        binding.webView.loadUrl(url, emptyMap())
        // Runs before the page has loaded. onPageFinished calls it again once the history has
        // changed.
        updateWebActionBar()
    }

    private fun startIntent(urlStr: String, intentStr: String) {
        // A string without '#' is kept whole, so "tel:123" stays "tel:123".
        val url = urlStr.split("#").last()
        val uri = Uri.parse(url)
        // Posted to the main looper so the activity starts after the WebView callback returns. If
        // no app can handle the intent, the failure is logged and nothing else happens.
        Handler(mainLooper).post {
            try {
                startActivity(Intent(intentStr, uri))
            } catch (e: ActivityNotFoundException) {
                Log.e(TAG, "no activity for $intentStr", e)
            }
        }
    }

    private fun onWebViewProgress(progress: Int) {
        // The bar never shows less than 10, so progress 3 displays as 10. Visibility is still
        // decided from the raw value.
        binding.progressBar.progress = if (progress < 10) 10 else progress
        if (progress > MAX_PROGRESS) {
            if (binding.progressBar.visibility != View.GONE) {
                binding.progressBar.visibility = View.GONE
            }
        } else {
            if (binding.progressBar.visibility != View.VISIBLE) {
                binding.progressBar.visibility = View.VISIBLE
            }
        }
    }

    private fun updateWebActionBar() {
        val url = viewModel.url
        // With a null or blank URL, both navigation buttons stay disabled no matter what history
        // the WebView has.
        val hasUrl = url != null && !url.isBlank()
        binding.btnBackward.isEnabled = hasUrl && binding.webView.canGoBack()
        binding.btnForward.isEnabled = hasUrl && binding.webView.canGoForward()
    }

    /**
     * Shows or hides the panel that holds the retry button.
     */
    fun showError(isShow: Boolean) {
        binding.errorContainer.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Removes all cookies and then reloads the home page inside the callback, whether or not the
     * removal succeeded.
     */
    private fun invalidCookie() {
        CookieManager.getInstance().removeAllCookies {
            if (it) Log.d("WebScheduleActivity", "remove all cookies success!")
            loadHomePage(viewModel.url!!)
        }
    }
}
