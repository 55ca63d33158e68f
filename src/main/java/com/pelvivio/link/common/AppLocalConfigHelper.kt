/*
 * Reads config.json from the app assets into a cached LocalConfig and hands that cache out
 * afterwards. getLocalConfig returns null until loadConfig has run, and any read or parse failure
 * also leaves the cache null.
 */
package com.pelvivio.link.common

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import kotlin.text.Charsets

object AppLocalConfigHelper {

    const val TAG = "AppLocalConfigHelper"

    private var localConfigCache: LocalConfig? = null

    fun loadConfig(context: Context) {
        localConfigCache = try {
            val inputStream = context.assets.open("config.json")
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            val json = String(buffer, Charsets.UTF_8)
            Gson().fromJson(json, LocalConfig::class.java)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
        // Logs the cached value, so a failed load shows up as null.
        Log.d("AppLocalConfigHelper", "get localConfigCache:${getLocalConfig()}")
    }

    fun getLocalConfig(): LocalConfig? {
        return localConfigCache
    }


}
