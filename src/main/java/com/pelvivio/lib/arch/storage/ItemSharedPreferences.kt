package com.pelvivio.lib.arch.storage

import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

/**
 * Wrapper for simplifies the management of saving and retrieving the item from SharedPreferences
 *
 *
 * @property preferences holder of the key/value pair that will be saved
 * @property keyPrefix is used to group the pair in the sharedPreferences
 * @property gson is used for marshalling any object by means of casting to json
 **/
class ItemSharedPreferences(val preferences: SharedPreferences,
                            val gson: Gson,
                            private var keyPrefix: String = "",
) {
    /**
     * With keyPrefix "user" and key "profile", the stored key is "user_profile".
     */
    fun generateCacheKey(key: String) = "${keyPrefix}_${key}"

    /**
     * apply writes to disk asynchronously, but reads from the same preferences see the value at
     * once.
     */
    fun saveStringItem(key: String, item: String) {
        preferences
            .edit()
            .putString(generateCacheKey(key), item)
            .apply()
    }

    fun getStringItem(key: String): String? {
        return preferences.getString(generateCacheKey(key), null)
    }

    fun saveItem(key: String, item: Any) {
        // Logs only the key, never the serialized value.
        Log.i("ItemSharedPreferences", "saveItem ${generateCacheKey(key)}")
        preferences
            .edit()
            .putString(generateCacheKey(key), gson.toJson(item))
            .apply()
    }

    /**
     * reified makes T::class.java available. Generic element types are lost here, so lists go
     * through getListItem. A missing key yields null, and only malformed JSON is caught.
     */
    inline fun <reified T> getItem(key: String): T? {
        val item = preferences.getString(generateCacheKey(key), null)
        Log.i("ItemSharedPreferences", "getItem ${generateCacheKey(key)}")
        return try {
            gson.fromJson(item, T::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    inline fun <reified T> getListItem(key: String): List<T>? {
        val rawJson = preferences.getString(generateCacheKey(key), null)
        return try {
            // The anonymous TypeToken keeps the full List<T> type, so Gson builds elements of T
            // and not maps.
            gson.fromJson(rawJson, object : TypeToken<List<T>>() {}.type)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    fun clear(key: String) {
        preferences
            .edit()
            .remove(generateCacheKey(key))
            .apply()
    }
}
