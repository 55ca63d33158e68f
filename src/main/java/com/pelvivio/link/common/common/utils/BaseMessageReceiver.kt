package com.pelvivio.link.common.common.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

/**
 * Receives the app's own broadcasts of one action (the senders set the app's package) and hands
 * them to onReceive while registered.
 */
open class BaseMessageReceiver(
    private val action: String,
    private val onReceive: (context: Context, intent: Intent) -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == action) onReceive.invoke(context, intent)
    }

    fun register(context: Context) {
        val filter = IntentFilter(action)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(this, filter)
        }
    }

    fun unregister(context: Context) {
        context.unregisterReceiver(this)
    }
}
