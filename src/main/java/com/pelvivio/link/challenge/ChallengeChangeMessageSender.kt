/*
 * Broadcasts a challenge-change intent that ChallengeChangeMessageReceiver instances listen for by
 * default.
 */
package com.pelvivio.link.challenge

import android.app.Activity
import android.content.Intent

object ChallengeChangeMessageSender {
    const val ACTION = "challenge_change"

    fun send(activity: Activity) {
        Intent().apply {
            action = ACTION
            // Setting the package limits delivery to components of this app.
            `package` = activity.packageName
            activity.sendBroadcast(this)
        }
    }
}
