/*
 * Fetches the privacy policy URL and records the user's acceptance through a Retrofit service that
 * is built on first use. It also answers whether acceptance was logged, using an in-memory flag
 * backed by shared preferences. Acceptance is written to preferences and to the flag before the
 * request is sent, so both stay set even if the request then fails. Both network calls turn any
 * thrown error into a Result through handleException.
 */
package com.quarolor.chat.repo

import android.util.Log
import com.pelvivio.lib.arch.storage.ItemSharedPreferences
import com.pelvivio.lib.biz.chat.repo.IPrivacyPolicyRepo
import com.pelvivio.lib.biz.chat.repo.model.PrivacyPolicyUrl
import com.pelvivio.lib.network.Result
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import com.quarolor.chat.repo.service.IPrivacyPolicyService
import com.google.gson.JsonSyntaxException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class PrivacyPolicyRepo(private val itemSharedPreferences: ItemSharedPreferences) :
    IPrivacyPolicyRepo {

    /**
     * The base URL is read once, when the service is first used, so later reads of
     * NetworkConfig.server do not change this instance.
     */
    private val service: IPrivacyPolicyService by lazy {
        Log.i("OkHttpClient","createApiService IPrivacyPolicyService")
        val client = RetrofitFactory.buildClient(ApiInterceptor())
        Retrofit.Builder()
            .baseUrl(NetworkConfig.server.apiBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
            .build()
            .create(IPrivacyPolicyService::class.java)
    }

    override suspend fun requestPrivacyPolicyUrl(): Result<PrivacyPolicyUrl> {
        return try {
            val entity = service.privacyPolicyUrl()
            // When no common handler is registered, the entity goes straight to handleSuccess.
            CommonResultHandler.handler?.handleResult(entity)
            entity.handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }
    }

    override suspend fun privacyPolicyAcceptAnceLogs(): Result<ServerVoid> {
        return try {
            // Saved before the request so that isPrivacyPolicyLogged returns true right away, with
            // no disk read.
            itemSharedPreferences.saveItem(KEY_PRIVACY_POLICY_LOG, true)
            privacyPolicyLogged = true
            val entity = service.privacyPolicyAcceptAnceLogs()
            CommonResultHandler.handler?.handleResult(entity)
            entity.handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }
    }


    /**
     * Null means not yet read, or the stored value was missing or unreadable. Once true, it never
     * returns to preferences, while null or false cause a read on each call.
     */
    private var privacyPolicyLogged: Boolean? = null
    override fun isPrivacyPolicyLogged(): Boolean {
        if (privacyPolicyLogged != true) {
            val preferences = itemSharedPreferences.preferences
            val cacheKey = itemSharedPreferences.generateCacheKey(KEY_PRIVACY_POLICY_LOG)
            // The key is built the same way saveItem stores it, so this reads the value written
            // under KEY_PRIVACY_POLICY_LOG.
            val json = preferences.getString(cacheKey, null)
            Log.i(
                "ItemSharedPreferences",
                "getItem " + itemSharedPreferences.generateCacheKey(KEY_PRIVACY_POLICY_LOG)
            )
            privacyPolicyLogged = try {
                // A missing key gives null json, which Gson turns into null, so the method returns
                // false.
                itemSharedPreferences.gson.fromJson(json, Boolean::class.javaObjectType)
            } catch (e: JsonSyntaxException) {
                // A malformed stored value counts as not logged
                null
            }
            return privacyPolicyLogged ?: false
        }
        return true
    }

    companion object {
        private const val KEY_PRIVACY_POLICY_LOG = "KEY_PRIVACY_POLICY_LOG"
    }
}
