package com.pelvivio.link.notification.repo.domain

import com.google.firebase.messaging.RemoteMessage
import com.pelvivio.link.notification.repo.isValidChatRoomId

/**
 * One push message's data: "type" (a [NotificationType] number), "body" (the text shown), and by type
 * "notificationId", "chatRoomJid" or "challengeCustomerId".
 */
class ALNotificationEntity(remoteMessage: RemoteMessage) {
    private val data: Map<String, String> = remoteMessage.data

    val notificationType: Int? = data["type"]?.toIntOrNull()
    val body: String? = data["body"]
    val notificationId: Long? = data["notificationId"]?.toLongOrNull()
    val chatRoomJid: String? = data["chatRoomJid"]
    val challengeCustomerId: Long? = data["challengeCustomerId"]?.toLongOrNull()

    fun isChatNotification(): Boolean = notificationType == NotificationType.CHAT.type

    /** A message is shown only with a text, and a chat message only with a room to open. */
    fun isValid(): Boolean =
        !body.isNullOrEmpty() && (!isChatNotification() || chatRoomJid?.isValidChatRoomId() == true)

    override fun toString(): String = "ALNotificationEntity($data)"
}
