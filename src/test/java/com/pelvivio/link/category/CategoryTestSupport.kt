package com.pelvivio.link.category

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.pelvivio.lib.network.Result
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.repo.AgencyRepo
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.user.repo.IUserRepo
import com.pelvivio.networkmodule.network.NetworkConfig
import kotlinx.coroutines.runBlocking
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

inline fun <reified T : Any> inject(): T = (RuntimeEnvironment.getApplication() as DIAware).di.direct.instance()

/** Signs a customer of the organisation in as the app does after sign-in: tokens, organisation, profile. */
fun signIn(server: StubServer, userId: String, agencyId: String, agencyCode: String) {
    val session = server.newSession(userId, agencyId)
    runBlocking { inject<ITokenCache>().cacheToken(session.accessToken, session.refreshToken) }
    NetworkConfig.setupEnv(inject())
    NetworkConfig.token(inject<ITokenCache>())
    val agencyCache = inject<IAgencyCache>()
    val agencies = runBlocking { (AgencyRepo(agencyCache).fetchAgencyList() as Result.Success).data }
    agencyCache.saveSelectedAgency(agencies.single { it.code == agencyCode })
    runBlocking { inject<IUserRepo>().requestProfile(isGuest = userId == "502") }
}

/** Runs the main looper, its clock moving on, until the condition holds (network answers arrive on other threads). */
fun waitUntil(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}

/**
 * The web site's part (the WebView renders nothing here): the page at url is asked for as a link; unless the app
 * takes the link over, it loads into the history and finishes loading. Returns whether the app took it over.
 */
fun WebView.siteOpens(url: String): Boolean {
    val client = shadowOf(this).webViewClient
    val request = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
    if (client.shouldOverrideUrlLoading(this, request)) return true
    // a WebView's clearHistory keeps the page shown (Robolectric's drops it too)
    if (copyBackForwardList().size == 0) this.url?.let { shadowOf(this).pushEntryToHistory(it) }
    shadowOf(this).pushEntryToHistory(url)
    client.onPageFinished(this, url)
    return false
}

/** The web site finishes loading the page the app told the WebView to load. */
fun WebView.siteFinishesLoading() {
    val url = shadowOf(this).lastLoadedUrl
    shadowOf(this).pushEntryToHistory(url)
    shadowOf(this).webViewClient.onPageFinished(this, url)
}
