package com.pelvivio.networkmodule.network

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

/**
 * Tells the app that the session expired (once, until a new session is active) or became active again.
 */
@SuppressLint("StaticFieldLeak")
object LogoutMessageSender {
    const val ACTION_SESSION_EXPIRED = "com.pelvivio.networkmodule.SESSION_EXPIRED"
    const val ACTION_SESSION_ACTIVE = "com.pelvivio.networkmodule.SESSION_ACTIVE"

    var context: Context? = null

    @Volatile
    private var expired = false

    fun sendExpired() {
        synchronized(this) {
            if (expired) return
            expired = true
        }
        send(ACTION_SESSION_EXPIRED)
    }

    fun sendActive() {
        expired = false
        send(ACTION_SESSION_ACTIVE)
    }

    private fun send(action: String) {
        context?.let { it.sendBroadcast(Intent(action).setPackage(it.packageName)) }
    }
}
