package com.pelvivio.link.common.feature.utils

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object PushNotificationUtils {
    /**
     * Removes the app's push notifications from the status bar, and with them the launcher icon's
     * badge, which counts them.
     */
    fun resetAppIconBadgeNumberAndPushNotification(context: Context) {
        NotificationManagerCompat.from(context).cancelAll()
    }
}
