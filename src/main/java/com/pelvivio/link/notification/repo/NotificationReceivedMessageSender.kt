/*
 * Broadcasts, within this app's package only, that a push notification was just posted.
 */
package com.pelvivio.link.notification.repo

import android.content.Context
import android.content.Intent

object NotificationReceivedMessageSender {
    const val ACTION = "notification_received_message"

    fun send(context: Context) {
        val intent = Intent().apply {
            action = ACTION
            // Setting the package limits delivery to this app's own receivers.
            setPackage(context.packageName)
        }
        context.sendBroadcast(intent)
    }
}
