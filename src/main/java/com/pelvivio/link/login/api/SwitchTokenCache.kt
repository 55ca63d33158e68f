/*
 * Keeps a switched account's access token, refresh token and customer in memory and mirrors them
 * to shared preferences as one JSON record. Construction restores any stored record. Each
 * cacheToken call overwrites all three values and saves them at once.
 */
package com.pelvivio.link.login.api

import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.networkmodule.network.GsonInstance
import com.google.gson.JsonSyntaxException

class SwitchTokenCache(val sp: ItemSharedPreferences) {
    private val KEY_SWITCH_TOKEN_CACHE_DATA = "KEY_SWITCH_TOKEN_CACHE_DATA"

    var accessToken = ""
    var refreshToken = ""
    var customer = ""
    /**
     * Not part of the saved record, so it resets to 0 on every construction.
     */
    var expiredIn = 0L

    init {
        initialize()
    }

    /**
     * customerId is stored as customer; all three fields are overwritten even when unchanged, then
     * saved.
     */
    fun cacheToken(accessToken: String, refreshToken: String, customerId: String) {
        this.accessToken = accessToken
        this.refreshToken = refreshToken
        this.customer = customerId
        save()
    }

    // Restores the stored token; malformed JSON is treated as no cached data.
    private fun initialize() {
        // A missing key gives null, and Gson returns null for null input, so the fields keep their
        // empty defaults.
        val string = sp.preferences.getString(sp.generateCacheKey(KEY_SWITCH_TOKEN_CACHE_DATA), null)
        val data: SwitchTokenCacheData? = try {
            GsonInstance.gson.fromJson(string, SwitchTokenCacheData::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
        // The this@ labels are needed because the record's properties share the cache's field
        // names.
        data?.run {
            this@SwitchTokenCache.accessToken = this.accessToken
            this@SwitchTokenCache.refreshToken = this.refreshToken
            this@SwitchTokenCache.customer = this.customer
        }
    }

    /**
     * Saves a snapshot built from the current fields; expiredIn is left out.
     */
    private fun save() {
        sp.saveItem(
            key = KEY_SWITCH_TOKEN_CACHE_DATA,
            item = SwitchTokenCacheData(accessToken, refreshToken, customer)
        )
    }
}
