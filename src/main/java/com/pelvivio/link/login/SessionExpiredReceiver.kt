package com.pelvivio.link.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.pelvivio.networkmodule.network.LogoutMessageSender

/** Declared in the manifest for the network layer's session-expired broadcast: shows the token-expired screen. */
class SessionExpiredReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == LogoutMessageSender.ACTION_SESSION_EXPIRED) {
            context.startActivity(Intent(context, TokenExpiredActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
