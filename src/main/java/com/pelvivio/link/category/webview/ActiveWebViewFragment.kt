/*
 * Shows a web-based flow inside a WebView tab and keeps the page's session cookies in step with
 * the app's own session. On view creation the views, buttons and WebView clients are set up, and
 * then a cookie request is posted to the view model. The cookies observer installs the returned
 * cookies through setCookie and then calls loadPageAfterSetCookie. That call either reloads the
 * page the user was on or asks for the home URL, which handleUrlResult then loads. While pages
 * load, the WebViewClient spots login-page URLs as session timeouts, strips jsessionid segments
 * and hands tel/mailto links to other apps. The shared fields loadedUrlList, homeUrlStr,
 * isOnConfirmPage and removedJSessionIdUrlString decide which toolbar buttons are enabled. Page
 * scripts call back into the fragment through the @JavascriptInterface methods registered under
 * ACAP.
 */
package com.pelvivio.link.category.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.pelvivio.lib.network.Result
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.category.R
import com.pelvivio.link.category.databinding.CategoryFragmentActiveWebviewBinding
import com.pelvivio.link.common.common.extentions.extractHost
import com.pelvivio.link.common.common.extentions.setCookieValuesSynchronously
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.OnRegistrationConfirmationPageSender
import com.pelvivio.link.common.feature.utils.GuestUtil
import com.pelvivio.link.common.feature.view.BaseMainTabFragment
import com.pelvivio.link.common.feature.view.IMainTab
import com.pelvivio.link.common.feature.view.IMainTabRefresh
import com.pelvivio.link.common.feature.view.webview.AnetCookieExtractor
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.networkmodule.network.LogoutMessageSender
import com.pelvivio.theme.Theme
import com.pelvivio.theme.overrideColor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import java.net.URL
import java.util.Locale

/**
 * The fragment also implements ActiveWebViewFragmentListener itself, so onAttach can fall back to
 * using itself as the close listener.
 */
class ActiveWebViewFragment : BaseMainTabFragment(), DIAware, IMainTabRefresh,
    ActiveWebViewFragmentListener {

    /**
     * The int values match the TYPE_* constants in the companion object, which are what the rest
     * of the fragment compares against.
     */
    enum class UrlType(val value: Int) {
        CUI(0),
        WISHLIST(1),
        RENEW_MEMBERSHIP(2),
        TRANSACTION(3),
        CUSTOM(4);

        companion object {
            /**
             * Any value outside 0..4 falls back to CUI; for example, 7 maps to CUI rather than
             * throwing.
             */
            fun fromValue(value: Int): UrlType {
                return when (value) {
                    0 -> CUI
                    1 -> WISHLIST
                    2 -> RENEW_MEMBERSHIP
                    3 -> TRANSACTION
                    4 -> CUSTOM
                    else -> CUI
                }
            }
        }
    }

    private lateinit var binding: CategoryFragmentActiveWebviewBinding
    override val di: DI by closestDI()
    /**
     * Read from the user cache in onViewCreated, and false when there is no cached user. It hides
     * the cart, chooses the guest-login path on timeout and lets a guest continue with an empty
     * cookie string.
     */
    private var isGuest = false
    /**
     * Assigned in onAttach: the host activity if it implements the listener interface, otherwise
     * this fragment, whose performCloseAction reloads the home page.
     */
    private lateinit var listener: ActiveWebViewFragmentListener
    /**
     * Holds the toolbar refresh posted 500 ms after a page finishes. onStop removes it, and the
     * runnable clears the field itself when it has run.
     */
    private var updateToolBarRunnable: Runnable? = null
    /**
     * The URL type comes from the arguments, and a missing key means TYPE_CUI. requireArguments
     * throws if there are no arguments at all, and newInstance always supplies a bundle.
     */
    private val viewModel: ActiveWebViewModel by viewModels {
        ActiveWebViewModelFactory(
            di,
            UrlType.fromValue(requireArguments().getInt(KEY_URL_TYPE, TYPE_CUI))
        )
    }

    // Pages finished loading since the home page was last loaded
    private val loadedUrlList = mutableListOf<String>()

    /**
     * Touches binding.webView, so it must not be first read before onCreateView has inflated the
     * binding.
     */
    private val cookieManager: CookieManager by lazy {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)
        cookieManager
    }
    private var firstEnrollPageUrl: String? = null
    /**
     * Set true by onRegistrationConfirmationPage and reset by loadHomePage; updateWebActionBar
     * passes it to the layout.
     */
    private var isOnConfirmPage = false
    /**
     * Stays empty until handleUrlResult runs, so isAppPage compares against a null home host
     * before the first load.
     */
    private var homeUrlStr: String = ""
    /**
     * The URL prefix loaded by handleJSessionId. onBackPressed reads it to step back over two
     * history entries and then clears it.
     */
    private var removedJSessionIdUrlString: String? = null

    /**
     * The WebView's pending file request. It must get exactly one onReceiveValue call, which the
     * fileChooserLauncher callback makes.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private lateinit var fileChooserLauncher: ActivityResultLauncher<Intent>

    private val productId by lazy {
        arguments?.getParcelable<ProductId>(KEY_PRODUCT_ID)
    }

    /**
     * Defaults to true when there are no arguments or the key is missing; newInstance's default
     * bundle sets it to false.
     */
    private val showClose by lazy {
        arguments?.getBoolean(KEY_SHOW_CLOSE, true) ?: true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CategoryFragmentActiveWebviewBinding.inflate(inflater)
        return binding.root
    }

    /**
     * The clients, the file chooser launcher and the observers are all in place before
     * initLoadWebPage starts the cookie request that leads to the first load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val user: IUserCache by di.instance()
        val userEntity = user.user()
        isGuest = userEntity?.isGuest() ?: false
        // Share is offered only for the CUI and RENEW_MEMBERSHIP types, and the cart additionally
        // requires a signed-in, non-guest user.
        binding.setShowShare(viewModel.urlType.value == TYPE_CUI || viewModel.urlType.value == TYPE_RENEW_MEMBERSHIP)
        binding.setShowCart((viewModel.urlType.value == TYPE_CUI || viewModel.urlType.value == TYPE_RENEW_MEMBERSHIP) && !isGuest)

        setupViews()
        configureWebView()
        configureWebNavigation()
        setupObservers()
        initLoadWebPage()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = if (context is ActiveWebViewFragmentListener) {
            context
        } else {
            this
        }
    }

    /**
     * Handles the back navigation inside the WebView.
     * @return false, execute the default backPressed action, else return true
     */
    fun onBackPressed(): Boolean {
        // When the current page starts with the jsessionid-stripped prefix, back moves two entries
        // at once. If that is not possible, it falls through to a single goBack.
        if (binding.webView.canGoBack()) {
            // A null url becomes the string "null", which only matters for the prefix check below.
            val curUrlStr = binding.webView.url.toString()
            val strToDeleteJsessionid = removedJSessionIdUrlString

            // Handle the case that the url contains jsessionid
            if (strToDeleteJsessionid != null && curUrlStr.startsWith(strToDeleteJsessionid)) {
                if (binding.webView.canGoBackOrForward(-2)) {
                    binding.webView.goBackOrForward(-2)
                    removedJSessionIdUrlString = null
                    return true
                }
            }

            binding.webView.goBack()
            return true
        } else {
            return false
        }
    }

    /**
     * Removes the delayed toolbar update so it does not run after the fragment stops.
     */
    override fun onStop() {
        if (updateToolBarRunnable != null) {
            binding.webView.removeCallbacks(updateToolBarRunnable)
        }
        super.onStop()
    }

    private fun setupObservers() {
        // Any non-success result shows the error panel. A successful empty cookie string from a
        // signed-in user is treated as an expired session and nothing is loaded, whereas a guest
        // with empty cookies still goes on to load the page.
        viewModel.cookies.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success) {
                val cookieStr = result.data as String
                if (cookieStr.isEmpty() && !isGuest) {
                    LogoutMessageSender.sendExpired()
                    return@observe
                } else {
                    setCookie(cookieStr, ::loadPageAfterSetCookie)
                }
            } else {
                showError(true)
            }
        }
        viewModel.urlResult.observe(viewLifecycleOwner) { result ->
            Log.d(this.javaClass.simpleName, "get url:$result")
            if (result is Result.Success) {
                handleUrlResult(result.data)
            } else if (result is Result.Error) {
                showError(true)
            }
        }
        // Starts the reserve-done action inside this app's own package, carrying the view model's
        // value, and then finishes the host activity.
        viewModel.reserveDone.observe(viewLifecycleOwner) {
            val dropInReserveDoneIntent = Intent().apply {
                action = "com.beltarix.sampleagency.reserve_done"
                `package` = requireContext().packageName
                putExtra("KEY_RESERVE_DONE", it)
            }
            startActivity(dropInReserveDoneIntent)
            activity?.finish()
        }

        viewModel.renewMembershipDone.observe(viewLifecycleOwner) {
            if (it) {
                OnRegistrationConfirmationPageSender.send(requireContext())
            }
        }

        viewModel.cartUrl.observe(viewLifecycleOwner) {
        }
    }

    /**
     * Method invoked from the javascript.
     *
     * Currently values are sent from UI via JavaScriptInterface
     */
    @JavascriptInterface
    fun updateShoppingCart(cartCount: Int) {
        // Page scripts call this on a WebView background thread, and it writes the count straight
        // into the binding.
        binding.setCartCount(cartCount)
    }

    /**
     * The marker cookie is set on the home URL's host before loading, so the first request already
     * carries it. A URL with no host, such as an empty KEY_URL, skips the cookie but is still
     * loaded.
     */
    private fun handleUrlResult(url: String) {
        homeUrlStr = url
        val urlHost = url.extractHost()
        if (urlHost != null) {
            cookieManager.setCookie(urlHost, ACAP_COOKIE_PAIR)
        }

        showError(false)
        loadHomePage()
    }

    /**
     * Progress 10 makes the bar visible. Posting to getCookieEvent asks the view model for
     * cookies, and the answer arrives through the cookies observer in setupObservers.
     */
    private fun initLoadWebPage() {
        onWebViewProgress(10)
        viewModel.getCookieEvent.postValue(null)
    }

    /**
     * The WebView already has a URL after a session-timeout cookie refresh. In that case it
     * reloads the newest non-login page it finished (e.g. [home, cart, signin?x] gives cart), or
     * otherwise reloads the current page. Clearing loadedUrlList makes the next finished page
     * count as the first, so onPageFinished clears history then. On a first load, CUSTOM uses
     * KEY_URL directly and the other types ask the view model with productId and KEY_DIRECT_URL.
     */
    internal fun loadPageAfterSetCookie() {
        val curUrlStr = binding.webView.url
        if (curUrlStr != null && curUrlStr.isNotEmpty()) {
            Log.d(TAG, "Not enrolling")
            val onTimedOutPageUrl = getOnTimedOutPageUrl()
            if (!onTimedOutPageUrl.isNullOrEmpty()) {
                Log.d(
                    TAG, "reload onTimedOutPageUrl : $onTimedOutPageUrl"
                )
                binding.webView.loadUrl(onTimedOutPageUrl)
            } else {
                Log.d(
                    TAG, "reload current page : $onTimedOutPageUrl"
                )
                binding.webView.reload()
            }
            loadedUrlList.clear()
        } else {
            if (viewModel.urlType == UrlType.CUSTOM) {
                val url = arguments?.getString(KEY_URL) ?: ""
                handleUrlResult(url)
            } else {
                viewModel.loadUrlEvent(productId, arguments?.getString(KEY_DIRECT_URL))
            }
        }
    }

    /**
     * All existing cookies are removed first. Then the marker cookie is set for DEFAULT_DOMAIN,
     * and, in the callback of setting it for AUI_DEFAULT_DOMAIN, the parsed cookies are written
     * for the extracted domain. So complete runs only after the wipe, and a failed marker cookie
     * is only logged without stopping the load.
     */
    private fun setCookie(cookieString: String, complete: () -> Unit) {
        Log.d(this.javaClass.simpleName, "fetched cookieString, length:${cookieString.length}")

        val anetCookiesExtractor = AnetCookieExtractor(cookieString)
        val cookies = anetCookiesExtractor.extractCookies()
        val domain = anetCookiesExtractor.getLocalDomain()

        cookieManager.removeAllCookies { _ ->
            cookieManager.setCookie(DEFAULT_DOMAIN, ACAP_COOKIE_PAIR)

            // add both .activecommunities.com and .pelvivio.com to CookieManager
            cookieManager.setCookie(AUI_DEFAULT_DOMAIN, ACAP_COOKIE_PAIR) {
                if (it) {
                    Log.d(
                        this.javaClass.simpleName,
                        "add cookie:$ACAP_COOKIE_PAIR, success:$it"
                    )
                } else {
                    Log.e(
                        this.javaClass.simpleName,
                        "add cookie:$ACAP_COOKIE_PAIR, success:$it"
                    )
                }
                cookieManager.setCookieValuesSynchronously(
                    domain = domain, cookieItems = cookies,
                    completed = complete
                )
            }
        }
    }

    private fun extractDomainCookieItems(cookieItems: Set<String>): String {
        val locDomainPart = cookieItems.firstOrNull {
            it.trim().lowercase(Locale.ROOT).startsWith(DOMAIN)
        }?.split("=")
        return locDomainPart?.lastOrNull() ?: DEFAULT_DOMAIN
    }

    private fun setupViews() {
        binding.progressBar.overrideColor(Theme.colorTheme.colorPrimary, true)
    }

    /**
     * Close and Home are never visible together: showClose picks one of them. Back goes through
     * onBackPressed so the jsessionid handling also applies to the toolbar button.
     */
    private fun configureWebNavigation() {
        binding.retryButton.setOnClickListener {
            doRefresh()
        }
        binding.btnRefresh.setOnClickListener {
            doRefresh()
        }
        binding.btnClose.setOnClickListener {
            onCloseButtonClicked()
        }
        binding.btnHome.setOnClickListener {
            loadHomePage()
        }
        binding.btnClose.visibility = if (showClose) View.VISIBLE else View.GONE
        binding.btnHome.visibility = if (showClose) View.GONE else View.VISIBLE

        binding.btnBackward.setOnClickListener {
            onBackPressed()
        }
        binding.btnForward.setOnClickListener {
            binding.webView.goForward()
        }
        binding.btnCart.setOnClickListener {
            binding.webView.loadUrl(viewModel.cartUrl.value!!)
        }
        binding.btnShare.setOnClickListener {
            // Sharing is skipped when the WebView has no URL yet.
            binding.webView.url.takeIf { !it.isNullOrEmpty() }?.let { url ->
                ShareCompat.IntentBuilder(requireContext())
                    .setType("text/plain")
                    .setChooserTitle(getString(R.string.category_share_your_link))
                    .setText(binding.webView.url)
                    .startChooser()
            }
        }
    }

    /**
     * If no page was ever loaded (for example, the first cookie or URL request failed), the whole
     * cookie-then-URL sequence is restarted instead of reloading.
     */
    private fun doRefresh() {
        val curUrlStr: String? = binding.webView.url
        if (curUrlStr.isNullOrEmpty()) {
            initLoadWebPage()
        } else {
            binding.webView.reload()
        }
    }

    /**
     * With the fragment acting as its own listener, this returns to the home page rather than
     * closing anything.
     */
    fun onCloseButtonClicked() {
        listener.performCloseAction()
    }

    private fun configureWebView() {
        // Remote debugging of web contents is switched on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled(
            (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true

        val userAgent = binding.webView.settings.userAgentString
        // Appends a fixed app identifier to the platform's default user agent, so the server can
        // tell these requests apart from a browser.
        binding.webView.settings.userAgentString = "$userAgent Beltarix/3.20.0 (Android)"
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                Log.d(TAG, "onProgressChanged: view:$view,progress:$newProgress")
                onWebViewProgress(newProgress)
            }

            // Confirms any leave-page prompt without showing a dialog; returning true tells the
            // WebView the prompt was handled.
            override fun onJsBeforeUnload(
                view: WebView?, url: String?, message: String?, result: JsResult?
            ): Boolean {
                result?.confirm()
                return true
            }

            // Keeps the WebView's callback and opens a chooser over an ACTION_PICK intent that
            // accepts any type. Returning true means the fragment now owns the callback and must
            // answer it.
            override fun onShowFileChooser(
                webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ): Boolean {
                Log.d(
                    TAG,
                    "onShowFileChooser fileChooserParams = $fileChooserParams"
                )
                this@ActiveWebViewFragment.filePathCallback = filePathCallback
                val selectionIntent = Intent(Intent.ACTION_PICK).apply {
                    type = "*/*"
                }
                val chooseTitle = getString(R.string.category_choose_an_action).unify()
                val intentSelectionString = Intent.createChooser(selectionIntent, chooseTitle)
                fileChooserLauncher.launch(intentSelectionString)
                return true
            }
        }

        // Exposes this fragment's @JavascriptInterface methods to page scripts under the name in
        // ACAP.
        binding.webView.addJavascriptInterface(this, ACAP)

        binding.webView.webViewClient = object : WebViewClient() {
            // Each new navigation hides any error panel left from a previous failure.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Log.d(
                    TAG,
                    "onPageStarted: view:$view,url:$url,favicon:$favicon"
                )
                super.onPageStarted(view, url, favicon)
                showError(false)
            }

            // Every sub-resource URL is also checked for the login markers, so a timeout is caught
            // even when the login page is not a top-level navigation. The Boolean result is
            // ignored here.
            override fun onLoadResource(view: WebView?, url: String?) {
                Log.d(
                    TAG,
                    "onLoadResource: view:$view,url:$url"
                )
                super.onLoadResource(view, url)
                handleSessionTimeOut(url)
            }

            // The checks run in order: session timeout, then jsessionid stripping, then tel/mailto
            // hand-off. Returning false lets the WebView load the URL itself, and a null request
            // becomes "null", which matches none of the checks.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                Log.d(
                    TAG,
                    "shouldOverrideUrlLoading: view:$view,request:${request?.url}"
                )

                val requestUri = request?.url.toString()
                if (handleSessionTimeOut(requestUri)) {
                    return true
                }

                if (handleJSessionId(
                        requestUri,
                        view
                    )
                ) {
                    return true
                }

                return when {
                    requestUri.startsWith("tel:") || requestUri.contains("#tel:") -> {
                        startIntent(requestUri, Intent.ACTION_DIAL)
                        return true
                    }
                    requestUri.startsWith("mailto:") || requestUri.contains("#mailto:") -> {
                        startIntent(requestUri, Intent.ACTION_SENDTO)
                        return true
                    }
                    else -> false
                }
            }

            // Every finished URL is recorded, and the toolbar is refreshed 500 ms later. If only
            // one page is recorded since the list was last cleared, history is cleared and the
            // toolbar gets "", which disables home, back and forward; otherwise it is updated for
            // this URL.
            override fun onPageFinished(view: WebView?, url: String?) {
                Log.d(TAG, "onPageFinished: view:$view,url:$url")
                Log.d(
                    TAG,
                    "homeUrlStr:$homeUrlStr"
                )
                super.onPageFinished(view, url)

                url?.let {
                    loadedUrlList.add(it)
                }

                updateToolBarRunnable = Runnable {
                    // If the fragment is not currently visible then return
                    if (!isVisible) return@Runnable
                    if (loadedUrlList.size == 1) {
                        binding.webView.clearHistory()
                        updateWebActionBar("")
                    } else {
                        updateWebActionBar(url ?: "")
                    }
                    updateToolBarRunnable = null
                }
                binding.webView.postDelayed(updateToolBarRunnable, 500)

            }

            // The error panel appears when the code equals SHOULD_HANDLE_ERROR_CODE and the
            // description names an unresolved host or unreachable address. It also appears for any
            // code whose description names one of the four connection errors. All other errors
            // leave the page as it is.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError
            ) {
                val errorCode = error.errorCode
                val errorDescription = error.description
                Log.e(
                    TAG,
                    "onReceivedError: view:$view,request:$request,errorCode:" +
                            "$errorCode,errorDescription:$errorDescription"
                )
                super.onReceivedError(view, request, error)
                if (error.errorCode == SHOULD_HANDLE_ERROR_CODE) {
                    if (error.description.contains(ERR_NAME_NOT_RESOLVED)
                        || error.description.contains(ERR_ADDRESS_UNREACHABLE)
                    ) {
                        showError(true)
                    }
                }

                if (error.description.contains(ERR_CONNECTION_ABORTED)
                    || error.description.contains(ERR_PROXY_CONNECTION_FAILED)
                    || error.description.contains(ERR_CONNECTION_RESET)
                    || error.description.contains(ERR_TIMED_OUT)
                ) {
                    showError(true)
                }
            }

        }
        // A successful pick with data returns a one-element array. A cancel or missing data
        // returns an empty array, which ends the WebView's request. The callback is then cleared
        // so the next chooser starts fresh.
        fileChooserLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val resultIntent = result.data
                filePathCallback?.let {
                    var imageUri: Uri? = null
                    if (resultIntent != null && result.resultCode == Activity.RESULT_OK) {
                        imageUri = resultIntent.data
                    }
                    if (imageUri != null) {
                        filePathCallback?.onReceiveValue(arrayOf(imageUri))
                    } else {
                        filePathCallback?.onReceiveValue(arrayOf())
                    }
                    filePathCallback = null
                }
            }
    }

    /**
     * Loads the url without its jsessionid part instead of the original one.
     */
    private fun handleJSessionId(urlStr: String, view: WebView?): Boolean {
        if (urlStr.contains(SYMBOL_J_SESSION_ID)) {
            removedJSessionIdUrlString = urlStr.split(SYMBOL_J_SESSION_ID).first()
            view?.loadUrl(removedJSessionIdUrlString!!)
            return true
        }

        return false
    }

    /**
     * Resets the confirm flag, the loaded list and history before loading, so the home page
     * becomes the first recorded entry and the toolbar starts with every navigation button
     * disabled.
     */
    private fun loadHomePage() {
        isOnConfirmPage = false
        loadedUrlList.clear()
        binding.webView.clearHistory()
        binding.webView.loadUrl(homeUrlStr, emptyMap())
        updateWebActionBar("")
    }

    /**
     * Only the part after the last '#' is parsed as the URI. The start is posted to the main
     * looper, and a missing handler app is only logged.
     */
    private fun startIntent(urlStr: String, action: String) {
        val partialUrl = urlStr.split("#").last()
        val uri = Uri.parse(partialUrl)
        Handler(requireActivity().mainLooper).post {
            try {
                startActivity(Intent(action, uri))
            } catch (e: ActivityNotFoundException) {
                Log.e(TAG, "no activity for $action", e)
            }
        }
    }

    /**
     * Values below MIN_PROGRESS show as 10, and the bar hides only above MAX_PROGRESS. For
     * example, 5 shows 10 and stays visible, while 100 hides the bar.
     */
    private fun onWebViewProgress(progress: Int) {
        binding.progressBar.progress = if (progress >= MIN_PROGRESS) progress else MIN_PROGRESS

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

    /**
     * An empty URL disables home, back and forward. Back additionally needs canGoBack to accept
     * the current URL.
     */
    private fun updateWebActionBar(urlStr: String = homeUrlStr) {
        binding.setHomeEnabled(urlStr.isNotEmpty() && binding.webView.canGoBack())

        binding.setBackEnabled(
            urlStr.isNotEmpty() && binding.webView.canGoBack() && canGoBack(
                urlStr
            )
        )
        binding.setForwardEnabled(urlStr.isNotEmpty() && binding.webView.canGoForward())

        binding.setIsOnConfirmPage(isOnConfirmPage)
    }

    /**
     * An unparsable URL allows back. On hosts containing the checked host fragment, paths ending
     * in /newcart, /newcart/ or /newcart/checkout/confirmation block back; for example,
     * "/x/newcart/" gives false.
     */
    private fun canGoBack(urlStr: String): Boolean {
        val uri = try { URL(urlStr) } catch (e: java.net.MalformedURLException) { return true }
        if (uri.host.contains(".apm.activecommunities.com")) {
            if (!uri.host.contains(".apm.activecommunities.com")) return false
            if (uri.path.endsWith("/newcart")) return false
            if (uri.path.endsWith("/newcart/")) return false
            if (uri.path.endsWith("/newcart/checkout/confirmation")) return false
        }
        return true
    }

    /**
     * Also reports progress 100, which hides the progress bar whether the error panel is shown or
     * hidden.
     */
    fun showError(show: Boolean) {
        binding.errorContainer.visibility = if (show) View.VISIBLE else View.GONE
        onWebViewProgress(100)
    }

    /**
     * Called from a page script off the main thread, so the work is posted to the root view. Calls
     * are ignored unless the current page passes isAppPage.
     */
    @JavascriptInterface
    fun onRegistrationConfirmationPage() {
        Log.d(
            TAG,
            "onRegistrationConfirmationPage()"
        )
        binding.root.post {
            if (!isAppPage(binding.webView.url)) return@post
            isOnConfirmPage = true
            val urlStr = binding.webView.url ?: homeUrlStr
            updateWebActionBar(urlStr)
            viewModel.handleOnRegistrationConfirmationPage()
        }
    }

    /**
     * Loads the URL only when it is non-empty and the page currently shown passes isAppPage.
     */
    @JavascriptInterface
    fun openPage(url: String?) {
        GlobalScope.launch(Dispatchers.Main) {
            if (!url.isNullOrEmpty() && isAppPage(binding.webView.url)) {
                binding.webView.loadUrl(url)
            }
        }
    }

    /**
     * Hosts are compared in lower case. A page matches when its host equals the home URL's host or
     * ends with either domain constant, and a null URL or a URL without a host gives false.
     */
    private fun isAppPage(urlStr: String?): Boolean {
        val host = urlStr?.let { Uri.parse(it).host }?.lowercase(Locale.ROOT) ?: return false
        val homeHost = Uri.parse(homeUrlStr).host?.lowercase(Locale.ROOT)
        return host == homeHost || host.endsWith(DEFAULT_DOMAIN) || host.endsWith(AUI_DEFAULT_DOMAIN)
    }

    /**
     * Returns true when the URL contains either login marker. It then requests fresh cookies,
     * going through the guest-login flow first for guests. The new cookies reach
     * loadPageAfterSetCookie, which reloads the last non-login page. A true result from
     * shouldOverrideUrlLoading keeps the login page from loading.
     */
    private fun handleSessionTimeOut(urlString: String?): Boolean {
        if (urlString == null || urlString.isEmpty()) return false

        if (!urlString.contains(LOGIN_PAGE_SYMBOL) && !urlString.contains(LOGIN_PAGE_SYMBOL_1))
            return false

        viewModel.viewModelScope.launch {
            if (isGuest) {
                Log.d(TAG, "go login")
                Log.d(TAG, "guest user")
                val agency: IAgencyCache by di.instance()
                GuestUtil.handleGuestLogin(
                    requireContext(),
                    agency.getAgencySource(),
                    agency.getAgencyCode()
                ) {
                    viewModel.getCookieEvent.postValue(null)
                }
            } else {
                Log.d(TAG, "request latest cookie")
                viewModel.getCookieEvent.postValue(null)
            }
        }

        return true
    }

    @JavascriptInterface
    fun onSessionTimeOut() {
        Log.d(TAG, "onSessionTimeOut")
    }

    /**
     * When the current page passes isAppPage, the current URL is recorded through
     * onEnterFirstEnrollPage.
     */
    @JavascriptInterface
    fun onEnterPage(page: String) {
        GlobalScope.launch(Dispatchers.Main) {
            if (isAppPage(binding.webView.url)) {
                onEnterFirstEnrollPage()
            }
        }
    }

    /**
     * Get the current first enroll page url. And set the firstEnrollPageUrl as the current page.
     */
    internal fun onEnterFirstEnrollPage() {
        firstEnrollPageUrl = binding.webView.url
        Log.d(
            TAG,
            "firstEnrollPageUrl = $firstEnrollPageUrl"
        )
    }

    /**
     * Get the onTimedOutPageUrl to reload the page after session timed out + cookie got
     */
    internal fun getOnTimedOutPageUrl(): String? {
        // Searches newest first and returns null when the list is empty or every entry is a login
        // page.
        return loadedUrlList.asReversed().find { node ->
            !node.contains(LOGIN_PAGE_SYMBOL) && !node.contains(LOGIN_PAGE_SYMBOL_1)
        }
    }

    /**
     * Always allows the tab change, after returning this tab to its home page.
     */
    override fun shouldChangeTab(menuItemId: Int, onMainTab: IMainTab): Boolean {
        performCloseAction()
        return true
    }

    override fun performCloseAction() {
        loadHomePage()
    }

    override fun onFragmentTabbed() {

    }

    companion object {
        const val TAG = "ActiveWebViewFragment"

        const val KEY_PRODUCT_ID = "KEY_PRODUCT_ID"
        const val KEY_URL_TYPE = "KEY_URL_TYPE"
        const val KEY_SHOW_CLOSE = "KEY_SHOW_CLOSE"
        const val KEY_URL = "KEY_URL"
        const val KEY_DIRECT_URL = "KEY_DIRECT_URL"

        const val DEFAULT_DOMAIN = ".activecommunities.com"
        const val AUI_DEFAULT_DOMAIN = ".pelvivio.com"
        const val ACAP = "__acap__"
        const val ACAP_COOKIE_PAIR = "external_access_from=ACAP_APP"

        /**
         * Progress bounds used by onWebViewProgress: shown values never drop below MIN_PROGRESS,
         * and the bar hides only above MAX_PROGRESS.
         */
        const val MAX_PROGRESS = 99
        const val MIN_PROGRESS = 10

        const val SHOULD_HANDLE_ERROR_CODE = -2
        const val ERR_NAME_NOT_RESOLVED = "ERR_NAME_NOT_RESOLVED"
        const val ERR_ADDRESS_UNREACHABLE = "ERR_ADDRESS_UNREACHABLE"
        const val ERR_CONNECTION_ABORTED = "ERR_CONNECTION_ABORTED"
        const val ERR_PROXY_CONNECTION_FAILED = "ERR_PROXY_CONNECTION_FAILED"
        const val ERR_CONNECTION_RESET = "ERR_CONNECTION_RESET"
        const val ERR_TIMED_OUT = "ERR_TIMED_OUT"

        /**
         * URL fragments that mark a login page; handleSessionTimeOut and getOnTimedOutPageUrl both
         * test for them.
         */
        const val LOGIN_PAGE_SYMBOL = "ActiveNet_Login?"
        const val LOGIN_PAGE_SYMBOL_1 = "/signin?"

        const val SYMBOL_J_SESSION_ID = ";jsessionid="

        const val DOMAIN = "domain"

        /**
         * These mirror UrlType values and are compared with viewModel.urlType.value.
         */
        const val TYPE_CUI = 0
        const val TYPE_RENEW_MEMBERSHIP = 2

        const val TYPE_WISHLIST = 1
        const val TYPE_TRANSACTION = 3
        const val TYPE_CUSTOM = 4

        /**
         * A supplied bundle replaces the defaults entirely. Keys it lacks then fall back to the
         * defaults used where they are read: CUI for the URL type and true for showClose.
         */
        fun newInstance(bundle: Bundle? = null): Fragment {
            val args = Bundle().apply {
                putInt(KEY_URL_TYPE, TYPE_CUI)
                putBoolean(KEY_SHOW_CLOSE, false)
            }

            return ActiveWebViewFragment().apply {
                arguments = bundle ?: args
            }
        }

    }
}
