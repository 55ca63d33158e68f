package com.pelvivio.networkmodule.network

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.Locale

private fun Request.withHeaders(accessToken: String? = null): Request = newBuilder()
    .header("Accept-Language", Locale.getDefault().toLanguageTag())
    .apply { if (!accessToken.isNullOrEmpty()) header("Authorization", "Bearer $accessToken") }
    .build()

/**
 * API calls of the signed-in user: the access token is sent, refreshed once when the server answers 401, and
 * the call repeated with the new one; when the refresh fails, or the repeated call gets 401 too, the session has
 * expired.
 */
class ApiInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = NetworkConfig.tokenProvider
        val response = chain.proceed(chain.request().withHeaders(token?.accessToken))
        if (response.code != 401 || token == null) return response
        val refreshed = runBlocking { token.refreshToken() }
        if (refreshed.isNullOrEmpty()) {
            LogoutMessageSender.sendExpired()
            return response
        }
        response.close()
        return chain.proceed(chain.request().withHeaders(refreshed)).also { if (it.code == 401) LogoutMessageSender.sendExpired() }
    }
}

/** Sign-in calls (token refresh, passport code exchange): no access token. */
class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request().withHeaders())
}

/** Public calls made before sign-in (the organisation lists). */
class PublicApiInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request().withHeaders())
}

/** Switching the authorization to another organisation: the current access token, as it is, without refresh. */
class SwitchAuthorizationInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().withHeaders(NetworkConfig.tokenProvider?.accessToken))
}
