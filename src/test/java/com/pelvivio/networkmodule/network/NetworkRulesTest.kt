package com.pelvivio.networkmodule.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import org.robolectric.RuntimeEnvironment
import com.pelvivio.lib.biz.chat.repo.model.PrivacyPolicyUrl
import com.pelvivio.lib.network.BizException
import com.pelvivio.lib.network.Result
import com.pelvivio.lib.network.SessionOutException
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import com.quarolor.chat.repo.service.IPrivacyPolicyService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import stubserver.StubServer

/** A success, a business error, an expired token refreshed once, and a refused refresh, on the server replacement. */
@RunWith(RobolectricTestRunner::class)
class NetworkRulesTest {
    private lateinit var server: StubServer

    /** Refreshes through the server replacement, counting the refreshes. */
    private inner class Token(var session: StubServer.Session) : IToken {
        var refreshes = 0
        override var accessToken = session.accessToken
        override suspend fun refreshToken(): String? {
            refreshes++
            return server.refresh(session.refreshToken)?.also { session = it }?.accessToken?.also { accessToken = it }
        }
    }

    @Before
    fun setUp() {
        server = StubServer.start(0)
        val context = RuntimeEnvironment.getApplication()
        System.setProperty(NetworkConfig.PROPERTY_SERVER_URL, server.baseUrl())
        NetworkConfig.setupEnv(context.getSharedPreferences("network", Context.MODE_PRIVATE))
        LogoutMessageSender.context = context
    }

    @After
    fun tearDown() = server.stop()

    private fun privacyPolicyUrl(): Result<PrivacyPolicyUrl> = runBlocking {
        try {
            RetrofitFactory.createCallerService(IPrivacyPolicyService::class.java).privacyPolicyUrl().handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }
    }

    @Test
    fun successAndBusinessError() {
        NetworkConfig.token(Token(server.newSession("501", "1001")))
        assertEquals(Result.Success(PrivacyPolicyUrl("https://springfield.example/privacy")), privacyPolicyUrl())

        NetworkConfig.token(Token(server.newSession("502", "1001")))
        val error = (privacyPolicyUrl() as Result.Error).error as BizException
        assertEquals(BizException.PERMISSION_ERROR, error.code)
    }

    @Test
    fun expiredTokenIsRefreshedOnceAndARefusedRefreshEndsTheSession() {
        val token = Token(server.newSession("501", "1001"))
        NetworkConfig.token(token)
        server.expireAccessTokens()
        assertTrue(privacyPolicyUrl() is Result.Success)
        assertEquals(1, token.refreshes)

        var expired = 0
        RuntimeEnvironment.getApplication().registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { expired++ }
        }, IntentFilter(LogoutMessageSender.ACTION_SESSION_EXPIRED), Context.RECEIVER_NOT_EXPORTED)
        server.endSession(token.session)
        assertEquals("401", ((privacyPolicyUrl() as Result.Error).error as SessionOutException).code)
        assertEquals("401", ((privacyPolicyUrl() as Result.Error).error as SessionOutException).code)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, expired)
    }
}
