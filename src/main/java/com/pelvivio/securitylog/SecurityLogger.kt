package com.pelvivio.securitylog

import android.content.Context
import android.util.Log
import com.pelvivio.securitylog.logger.BasicLoggerConfig

/**
 * Writes security events (permissions granted, agreements accepted, input rejected) to the system log under
 * [TAG], each line naming the app, its version, the event and the user it concerns.
 */
object SecurityLogger {
    const val TAG = "SecurityLog"

    private var config: BasicLoggerConfig? = null

    fun init(context: Context, config: BasicLoggerConfig) {
        this.config = config
    }

    internal fun log(event: SecurityEvent) {
        val app = config?.let { "${it.appName} ${it.appVersion}" } ?: "?"
        Log.i(TAG, "[$app] ${event.name}: ${event.details} (${event.sourceUser})")
    }
}
