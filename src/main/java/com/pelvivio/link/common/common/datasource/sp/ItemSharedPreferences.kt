/*
 * Stores values in SharedPreferences as strings and reads them back, converting other objects to
 * and from JSON with a shared Gson instance. Every key passes through generateCacheKey, so a read
 * finds a write only when both use the same prefix.
 */
package com.pelvivio.link.common.common.datasource.sp

import android.content.SharedPreferences
import android.util.Log
import com.pelvivio.networkmodule.network.GsonInstance
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

class ItemSharedPreferences(val preferences: SharedPreferences, private var keyPrefix: String = "") {

    /**
     * With prefix "user_" and key "token", the stored key is "user_token".
     */
    fun generateCacheKey(key: String): String {
        return "${keyPrefix}${key}"
    }

    fun saveStringItem(key: String, item: String) {
        preferences.edit().putString(generateCacheKey(key), item).apply()
    }

    /**
     * Strings are stored raw, not as quoted JSON, and apply writes asynchronously.
     */
    fun saveItem(key: String, item: Any) {
        preferences.edit().putString(
            generateCacheKey(key),
            if (item is String) {
                item
            } else {
                GsonInstance.gson.toJson(item)
            }
        ).apply()
    }

    inline fun <reified T> getItem(key: String): T? {
        val serializedItem = preferences.getString(generateCacheKey(key), null)
        return try {
            // A missing key yields null, since Gson returns null for null input; only malformed
            // JSON is caught.
            GsonInstance.gson.fromJson<T>(serializedItem, T::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    fun getStringItem(key: String): String? {
        val serializedItem = preferences.getString(generateCacheKey(key), null)
        return serializedItem
    }

    inline fun <reified T> getListItem(key: String): List<T>? {
        val serializedItem = preferences.getString(generateCacheKey(key), null)
        return try {
            // The full List<T> type reaches Gson through a TypeToken instead of a Class.
            GsonInstance.gson.fromJson<List<T>>(serializedItem, object : TypeToken<List<T>>() {}.type)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    fun clear(key: String) {
        // commit writes synchronously, so the log shows whether the removal succeeded.
        Log.i(
            "ItemSharedPreferences",
            "Clear cache $key -------> ${preferences.edit().remove(generateCacheKey(key)).commit()}"
        )
    }
}
