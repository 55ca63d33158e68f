/*
 * Receives the chooser callback from ImageShareHelper and passes the chosen component, as text, to
 * the static listener.
 */
package com.pelvivio.link.common.common.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class MediaShareBroadcastReceiver : BroadcastReceiver() {
    companion object {
        var receiver: IMediaShareBroadcastReceiver? = null
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            // A missing extra becomes the string "null", not a null value.
            val bundleId = it.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT).toString()
            Log.d("TagTrackLog", "received bundle id $bundleId")
            receiver?.onReceiveBundleId(bundleId)
        }
    }
}
