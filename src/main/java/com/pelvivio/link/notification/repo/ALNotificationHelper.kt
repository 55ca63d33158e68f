/*
 * Turns a data push message into a posted system notification whose tap target depends on the
 * message type. handleNotification wraps the message in an ALNotificationEntity.
 * createNotification drops invalid entities, makes sure the default channel exists, builds the
 * shared appearance and attaches a PendingIntent chosen by notificationType. sendNotification
 * posts the result and then broadcasts that a notification arrived. The tap targets read
 * CommonApplication.mainActivityIsRunning and appIsRunningInBackground when the notification is
 * built, so the same message can open a different back stack depending on whether the main screen
 * is alive.
 */
package com.pelvivio.link.notification.repo

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.pelvivio.link.common.common.app.CommonApplication
import com.pelvivio.link.notification.NotificationDetailActivity
import com.pelvivio.link.notification.R
import com.pelvivio.link.notification.repo.domain.ALNotificationEntity
import com.pelvivio.link.notification.repo.domain.NotificationType
import com.google.firebase.messaging.RemoteMessage

class ALNotificationHelper(private val context: Context) {
    companion object {
        /**
         * The group key keeps chat notifications apart from all other kinds, so the system bundles
         * each set separately.
         */
        private const val NOTIFICATION_GROUP_NOTIFICATION = "acap_notification_group_notification"
        private const val NOTIFICATION_GROUP_CHAT = "acap_notification_group_chat"
    }

    /**
     * Nothing is posted or broadcast when createNotification returns null, which happens for an
     * invalid entity.
     */
    fun handleNotification(remoteMessage: RemoteMessage) {
        createNotification(ALNotificationEntity(remoteMessage))?.let {
            sendNotification(it)
        }
    }

    private fun createNotification(notificationEntity: ALNotificationEntity): Notification? {
        Log.d("FM_LOG", "createNotification() : $notificationEntity")
        // The check runs before the channel is created, so an invalid message has no side effects
        // beyond the log line.
        if(!notificationEntity.isValid()) return null

        // The channel must exist before the notification is posted on Android 8 and later, and
        // recreating an existing channel is harmless, so it is done on every message.
        createDefaultNotificationChannel()
        val defaultNotificationBuilder = getDefaultNotificationBuilder(notificationEntity)

        // CHAT and CHALLENGE have their own targets, and every other type string, including
        // unknown ones, opens the notification detail screen.
        when (notificationEntity.notificationType) {
            NotificationType.CHAT.type -> {
                createChatDetailIntent(notificationEntity)
            }
            NotificationType.CHALLENGE.type -> {
                createChallengeIntent(notificationEntity)
            }
            else -> {
                createNotificationDetailIntent(notificationEntity)
            }
        }?.let {
            defaultNotificationBuilder.setContentIntent(it)
        }

        return defaultNotificationBuilder.build()
    }

    private fun sendNotification(notification: Notification?) {
        Log.d("FM_LOG", "sendNotification() : $notification")
        if(notification != null) {
            // The ID is fixed at 1, so each new notification replaces the one shown before instead
            // of stacking up.
            val notificationID = 1

            val notificationManager = NotificationManagerCompat.from(context)
            // Without the POST_NOTIFICATIONS grant nothing is shown and no broadcast is sent, so
            // listeners only hear about notifications that were actually posted.
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                notificationManager.notify(notificationID, notification)
                // Listeners registered through NotificationReceivedMessageReceiver get this
                // broadcast, which is limited to this app's package.
                NotificationReceivedMessageSender.send(context)
            }
        }
    }

    /**
     * The title is always the app name and the text is the message body. The icon is the dedicated
     * notification drawable on Android 13 and later and the launcher icon otherwise. Auto-cancel
     * removes the notification once it is tapped.
     */
    private fun getDefaultNotificationBuilder(notificationEntity: ALNotificationEntity): NotificationCompat.Builder {
        val builder =
            NotificationCompat.Builder(
                context,
                context.getString(R.string.notification_channel_default_id)
            )
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(notificationEntity.body)
                .setAutoCancel(true)
                .setSmallIcon(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        R.drawable.notification_svg_ic_notification else R.mipmap.ic_launcher
                )
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setGroup(
                    if (notificationEntity.isChatNotification())
                        NOTIFICATION_GROUP_CHAT else NOTIFICATION_GROUP_NOTIFICATION
                )

        return builder
    }

    private fun createNotificationDetailIntent(notificationEntity: ALNotificationEntity): PendingIntent {
        Log.d("FM_LOG", "createNotificationDetailIntent() $notificationEntity")
        // A missing ID becomes 0 rather than null, so the extra always holds a Long.
        val notificationId = notificationEntity.notificationId ?: 0L

        val intent = Intent(context, NotificationDetailActivity::class.java).apply {
            putExtra(KEY_NOTIFICATION_ID, notificationId)
            putExtra(KEY_NOTIFICATION_TYPE, notificationEntity.notificationType)
            putExtra("UNREAD_NOTIFICATION_KEY", false)
            setPackage(context.packageName)
        }

        // Create the TaskStackBuilder
        var builder = TaskStackBuilder.create(context)
        val pendingIntent: PendingIntent

        // If mainActivity is running, navigate to the NotificationDetailActivity
        if (CommonApplication.mainActivityIsRunning) {
            if (CommonApplication.appIsRunningInBackground) {
                // The tracking flag is only set when the app is in the background or not running,
                // so taps on a foreground app are not flagged.
                intent.putExtra("com.pelvivio.links.notification.track", true)
            }
            Log.d("FM_LOG", "mainActivityIsRunning : ${CommonApplication.mainActivityIsRunning}")

            pendingIntent = PendingIntent.getActivity(
                context,
                System.currentTimeMillis().toInt(),
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    (PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            )
        }
        // If mainActivity is not running, push the mainActivity and NotificationDetailActivity to the back stack
        else {
            Log.d("FM_LOG", "mainActivityIsRunning : ${CommonApplication.mainActivityIsRunning}")
            intent.putExtra("com.pelvivio.links.notification.track", true)

            // This intent is resolved by its action within this package, and it becomes the bottom
            // entry of the synthetic back stack.
            val oIntent = Intent().apply {
                action = "com.beltarix.lakeminnetoka.main"
                setPackage(context.packageName)
            }

            builder.addNextIntent(oIntent)
            // The order matters: the last intent added is the one shown, and the ones before it
            // sit beneath it on the stack.
            builder.addNextIntent(intent)
            pendingIntent = builder.getPendingIntent(
                System.currentTimeMillis().toInt(),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    (PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                } else PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        return pendingIntent
    }

    private fun createChatDetailIntent(notificationEntity: ALNotificationEntity): PendingIntent {
        var builder = TaskStackBuilder.create(context)
        val pendingIntent: PendingIntent

        // A running app receives the chat room directly through the main action. A cold start goes
        // through the splash action instead, which also carries the hashed room ID.
        if (CommonApplication.mainActivityIsRunning) {
            val intent = Intent().apply {
                action = "com.beltarix.lakeminnetoka.main"
                setPackage(context.packageName)
                putExtra(KEY_CHAT_ROOM_JID, notificationEntity.chatRoomJid)
                putExtra(KEY_NOTIFICATION_TYPE, notificationEntity.notificationType)
            }
            // Request code 0 together with a fixed action means every chat notification shares one
            // PendingIntent, and FLAG_UPDATE_CURRENT swaps in the latest room, so older chat
            // notifications open the newest room.
            pendingIntent = PendingIntent.getActivity(
                context, 0, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            )
        } else {
            val intent = Intent().apply {
                action = "com.beltarix.lakeminnetoka.splash"
                setPackage(context.packageName)
                putExtra(KEY_CHAT_ROOM_JID, notificationEntity.chatRoomJid)
                // A null chatRoomJid gives a null hash extra rather than a hash of an empty
                // string.
                putExtra(KEY_CHAT_ROOM_JID_SHA256, notificationEntity.chatRoomJid?.sha256())
                putExtra(KEY_NOTIFICATION_TYPE, notificationEntity.notificationType)
            }
            builder.addNextIntent(intent)
            pendingIntent = builder.getPendingIntent(
                0,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            )
        }

        return pendingIntent
    }

    private fun createChallengeIntent(notificationEntity: ALNotificationEntity): PendingIntent {
        TaskStackBuilder.create(context)
        // The challenge target always goes through the main action, whether or not the main
        // activity is running.
        val intent = Intent().apply {
            action = "com.beltarix.lakeminnetoka.main"
            setPackage(context.packageName)
            putExtra(KEY_CHALLENGE_CUSTOMER_ID, notificationEntity.challengeCustomerId)
            putExtra(KEY_NOTIFICATION_TYPE, notificationEntity.notificationType)
        }
        // This uses request code 0 and the same action and package as the running-app chat intent,
        // so the two resolve to the same PendingIntent, and each one replaces the other's extras.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                context, 0, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            )
        return pendingIntent
    }

    private fun createDefaultNotificationChannel() {
        val name = context.getString(R.string.notification_channel_default_name)
        // The default-id string serves as the channel ID here, and the builder uses the same ID,
        // which is what links notifications to this channel.
        val descriptionText = context.getString(R.string.notification_channel_default_id)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel =
            NotificationChannel(descriptionText, name, importance).apply {
                // This overrides the IMPORTANCE_DEFAULT passed to the constructor, so the channel
                // is created with high importance.
                this.importance = NotificationManager.IMPORTANCE_HIGH
                this.setShowBadge(true)
            }

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }
}
