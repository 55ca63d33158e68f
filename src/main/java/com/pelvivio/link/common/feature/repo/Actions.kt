package com.pelvivio.link.common.feature.repo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * The unread-notification count, broadcast within the app.
 */
object Actions {
    private const val ACTION_NOTIFICATION_UNREAD_COUNT = "com.pelvivio.link.NOTIFICATION_UNREAD_COUNT"
    private const val KEY_UNREAD_COUNT = "unread_count"

    abstract class NotificationUnReadCountReceiver : BroadcastReceiver() {
        abstract fun onReceiveUnReadCount(unreadCount: Int)

        override fun onReceive(context: Context, intent: Intent) {
            onReceiveUnReadCount(intent.getIntExtra(KEY_UNREAD_COUNT, 0))
        }
    }

    fun registerNotificationUnReadCount(context: Context, receiver: BroadcastReceiver) {
        context.registerReceiver(receiver, IntentFilter(ACTION_NOTIFICATION_UNREAD_COUNT), Context.RECEIVER_NOT_EXPORTED)
    }

    fun sendNotificationUnReadCount(context: Context, unreadCount: Int) {
        context.sendBroadcast(
            Intent(ACTION_NOTIFICATION_UNREAD_COUNT).setPackage(context.packageName).putExtra(KEY_UNREAD_COUNT, unreadCount)
        )
    }
}
