/*
 * Receives Firebase push messages and passes them to ALNotificationHelper, but only when the
 * message carries a data payload and a user is cached. Every other message is only logged. Kodein
 * supplies the user cache from the closest DI container.
 */
package com.pelvivio.link.notification

import android.util.Log
import com.pelvivio.link.notification.repo.ALNotificationHelper
import com.pelvivio.link.user.repo.IUserCache
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class ALFirebaseMessagingService : FirebaseMessagingService(), DIAware {
    override val di by closestDI()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("FM_LOG", "onMessageReceived() : $remoteMessage")

        val userCache: IUserCache by instance()
        if (remoteMessage.data.isNotEmpty() && userCache.user() != null) {
            ALNotificationHelper(this).handleNotification(remoteMessage)
        }
    }

    override fun onNewToken(token: String) {
        // Token updates are not handled
    }
}
