/*
 * Checks how the network layer turns responses into Results against a local StubServer, whose
 * address goes into a system property once before any test runs. Each test signs a user in through
 * the login repo, so the TokenCache holds the server's tokens. It then makes privacy-policy calls,
 * each folded into a Result by handleSuccess or handleException. Server controls drive the token
 * paths: expiring access tokens forces a refresh, and ending a session makes the refresh fail. A
 * broadcast receiver counts the session-expired broadcasts that follow, to show each ended session
 * is reported once.
 */
package com.pelvivio.networkmodule.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import com.pelvivio.lib.biz.chat.repo.model.PrivacyPolicyUrl
import com.pelvivio.lib.network.BizException
import com.pelvivio.lib.network.Result
import com.pelvivio.lib.network.SessionOutException
import com.pelvivio.link.ActiveLinkApplication
import com.pelvivio.link.login.api.IPassportLoginInternalRepo
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.api.LoginUserEntity
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import com.quarolor.chat.repo.service.IPrivacyPolicyService
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** A success, a business error, an expired token refreshed through the app's TokenCache, and a refused refresh or repeat. */
@RunWith(RobolectricTestRunner::class)
class NetworkRulesTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            // Set before any test builds a service, so every call in this class is made against
            // the stub's address.
            System.setProperty(NetworkConfig.PROPERTY_SERVER_URL, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private val app = RuntimeEnvironment.getApplication() as ActiveLinkApplication
    /**
     * Read from the app's own Kodein container, so after a refresh the tests can see which access
     * token was stored.
     */
    private val tokenCache: ITokenCache = app.di.direct.instance()

    /** Completes a sign-in with the server's tokens as the sign-in screens do (the session becomes active). */
    private fun signIn(userId: String): StubServer.Session {
        // The server issues the access and refresh tokens that are then handed to the login repo
        // below.
        val session = server.newSession(userId, "1001")
        // userId must be numeric because of toLong; the boolean argument is true only for "502".
        val loginUser = LoginUserEntity(session.accessToken, userId.toLong(), "ep-$userId", 3600, session.refreshToken, userId == "502")
        // The cache is registered with NetworkConfig before the login call fills it.
        NetworkConfig.token(tokenCache)
        runBlocking { app.di.direct.instance<IPassportLoginInternalRepo>().requestRealAgencyLoginRequiredInfo(loginUser) }
        return session
    }

    /**
     * Both outcomes become one Result: a response goes through handleSuccess, and anything thrown
     * goes through handleException. A session failure therefore shows up as Result.Error holding a
     * SessionOutException instead of failing the test.
     */
    private fun privacyPolicyUrl(): Result<PrivacyPolicyUrl> = runBlocking {
        try {
            RetrofitFactory.createCallerService(IPrivacyPolicyService::class.java).privacyPolicyUrl().handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }
    }

    @Test
    fun successAndBusinessError() {
        signIn("501")
        assertEquals(Result.Success(PrivacyPolicyUrl("https://springfield.example/privacy")), privacyPolicyUrl())

        signIn("502")
        // The second user's call fails as a business error, not a thrown exception, with
        // PERMISSION_ERROR as its code.
        val error = (privacyPolicyUrl() as Result.Error).error as BizException
        assertEquals(BizException.PERMISSION_ERROR, error.code)
    }

    @Test
    fun expiredTokenIsRefreshedAndKept() {
        val session = signIn("501")
        val expired = session.accessToken
        // From here the signed-in access token is refused, so the next call has to refresh before
        // it can succeed.
        server.expireAccessTokens()
        assertTrue(privacyPolicyUrl() is Result.Success)
        assertNotEquals(expired, tokenCache.accessToken)
        // The session object already carries the refreshed token, and the cache must now hold that
        // same value.
        assertEquals(session.accessToken, tokenCache.accessToken)
    }

    @Test
    fun aRefusedRefreshOrARefusedRepeatEndsTheSessionOnce() {
        // The session ends before any call, so the refresh is refused as well as the access token.
        server.endSession(signIn("501"))
        var expired = 0
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { expired++ }
        }, IntentFilter(LogoutMessageSender.ACTION_SESSION_EXPIRED), Context.RECEIVER_NOT_EXPORTED)
        // Two calls each fail with code "401", yet the count checked below is 1: one ended session
        // yields one broadcast.
        assertEquals("401", ((privacyPolicyUrl() as Result.Error).error as SessionOutException).code)
        assertEquals("401", ((privacyPolicyUrl() as Result.Error).error as SessionOutException).code)
        // Broadcasts are delivered through the main looper; idling it runs them before the count
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, expired)

        // Ended within a minute of a refresh: the refresh hands back the same token, and the repeated call gets 401 too
        val session = signIn("501")
        server.expireAccessTokens()
        // This call refreshes the expired token and succeeds; only then is the session ended.
        assertTrue(privacyPolicyUrl() is Result.Success)
        server.endSession(session)
        // Here the refused repeat, not the refresh, ends the session; it still adds exactly one
        // broadcast, taking the total from 1 to 2.
        assertEquals("401", ((privacyPolicyUrl() as Result.Error).error as SessionOutException).code)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, expired)
    }
}
