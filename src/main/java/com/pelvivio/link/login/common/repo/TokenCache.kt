/*
 * Keeps the access and refresh tokens in memory and in shared preferences, stores them encrypted
 * and moves any plaintext copies over to encrypted keys. The token getters load from preferences
 * on first use. cacheToken writes both memory and storage. refreshToken calls the auth service
 * under a mutex, caches the returned pair and records when the refresh happened. That timestamp
 * limits refreshes to one per minute, and callers in between get the cached access token.
 */
package com.pelvivio.link.login.common.repo

import android.util.Log

import com.pelvivio.lib.arch.crypto.decrypt
import com.pelvivio.lib.arch.crypto.encrypt
import com.pelvivio.lib.network.Result
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.api.LoginUserEntity
import com.pelvivio.link.login.native_.repo.service.IAuthService
import com.pelvivio.networkmodule.network.AuthInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class TokenCache(private val sp: ItemSharedPreferences) : ITokenCache {
    companion object {
        // in millis
        private const val REFRESH_TOKEN_INTERVAL_IN_MILLIS = 60 * 1000
        private const val KEY_ACCESS_TOKEN_ENCRYPT = "access_token_encrypt"
        private const val KEY_REFRESH_TOKEN_ENCRYPT = "refresh_token_encrypt"
        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val KEY_REFRESH_TOKEN = "refresh_token"
    }

    private val mutex = Mutex()
    private var lastRefreshTokenTime: Long? = null
    /**
     * This is true when no refresh has been recorded yet, or once more than 60000 ms have passed
     * since the last one. For example, after a refresh at t=1000 a call at t=61000 reuses the
     * token and a call at t=61001 refreshes again.
     */
    private val needRefreshToken: Boolean
        get() = lastRefreshTokenTime?.let { it + REFRESH_TOKEN_INTERVAL_IN_MILLIS < System.currentTimeMillis() } ?: true

    // 延迟从 SP 读取 refresh token，并将明文存储迁移为加密存储
    private var refreshToken: String = ""
        get() {
            // A blank field means the token has not been loaded yet, or that nothing was found
            // last time. In either case preferences are read again on this access.
            if (field.isBlank()) {
                field = sp.getStringItem(KEY_REFRESH_TOKEN_ENCRYPT)?.decrypt()
                    ?: sp.getStringItem(KEY_REFRESH_TOKEN)
                        ?.also {
                            // The plaintext key is removed only after its encrypted copy is saved.
                            // If encrypt returns null, the plaintext stays and is tried again on a
                            // later read. The field still takes the plaintext value in both cases.
                            if (it.isNotEmpty()) {
                                it.encrypt()?.let { token ->
                                    sp.saveStringItem(KEY_REFRESH_TOKEN_ENCRYPT, token)
                                    sp.clear(KEY_REFRESH_TOKEN)
                                }
                            }
                        } ?: ""
            }
            return field
        }

    private fun getAuthService(): IAuthService {
        Log.i("OkHttpClient", "createAuthenticateService IAuthService")
        // A new client is built on each call, and the base URL is read each time, so it reflects
        // the current server config.
        val okHttpClient = RetrofitFactory.buildClient(AuthInterceptor())
        val baseUrl = NetworkConfig.server.apiBaseUrl()
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
            .build()
        return retrofit.create(IAuthService::class.java)
    }

    // 延迟从 SP 读取 access token，并将明文存储迁移为加密存储
    override var accessToken: String = ""
        get() {
            if (field.isBlank()) {
                field = sp.getStringItem(KEY_ACCESS_TOKEN_ENCRYPT)?.decrypt()
                    ?: sp.getStringItem(KEY_ACCESS_TOKEN)
                        ?.also {
                            if (it.isNotEmpty()) {
                                it.encrypt()?.let { token ->
                                    sp.saveStringItem(KEY_ACCESS_TOKEN_ENCRYPT, token)
                                    sp.clear(KEY_ACCESS_TOKEN)
                                }
                            }
                        } ?: ""
            }
            return field
        }

    /**
     * The mutex makes concurrent callers wait for each other. A caller that arrives after a
     * successful refresh inside the interval gets the cached access token without a network call.
     */
    override suspend fun refreshToken(): String? = mutex.withLock {
        if (!needRefreshToken) return accessToken
        val result: Result<LoginUserEntity> = try {
            val entity = getAuthService().refreshToken(refreshToken)
            // The tokens are cached whenever the response has data, before the result handler
            // runs.
            entity.data?.let { cacheToken(it.accessToken, it.refreshToken) }
            CommonResultHandler.handler?.handleResult(entity)
            entity.handleSuccess()
        } catch (e: Throwable) {
            handleException(e)
        }
        result.unwrap {
            // The timestamp is set only inside the unwrap block.
            lastRefreshTokenTime = System.currentTimeMillis()
            it.accessToken
        }
    }

    /**
     * Memory is updated first. If encrypt returns null for a token, that token lives only in
     * memory.
     */
    override suspend fun cacheToken(accessToken: String, refreshToken: String) {
        this.refreshToken = refreshToken
        this.accessToken = accessToken
        accessToken.encrypt()?.let { sp.saveStringItem(KEY_ACCESS_TOKEN_ENCRYPT, it) }
        refreshToken.encrypt()?.let { sp.saveStringItem(KEY_REFRESH_TOKEN_ENCRYPT, it) }
    }

    override fun cleanTokenCache() {
        listOf(KEY_ACCESS_TOKEN, KEY_REFRESH_TOKEN, KEY_ACCESS_TOKEN_ENCRYPT, KEY_REFRESH_TOKEN_ENCRYPT)
            .forEach {
                sp.clear(it)
            }
    }

    /**
     * This runs the same plaintext-to-encrypted move as the getters, but eagerly for both keys. It
     * leaves the in-memory fields untouched.
     */
    override fun upgrade() {
        sp.getStringItem(KEY_ACCESS_TOKEN)?.let {
            if (it.isNotEmpty()) {
                it.encrypt()?.let { token ->
                    sp.saveStringItem(KEY_ACCESS_TOKEN_ENCRYPT, token)
                    sp.clear(KEY_ACCESS_TOKEN)
                }
            }
        }
        sp.getStringItem(KEY_REFRESH_TOKEN)?.let {
            if (it.isNotEmpty()) {
                it.encrypt()?.let { token ->
                    sp.saveStringItem(KEY_REFRESH_TOKEN_ENCRYPT, token)
                    sp.clear(KEY_REFRESH_TOKEN)
                }
            }
        }
    }
}
