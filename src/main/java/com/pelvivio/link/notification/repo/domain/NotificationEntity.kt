package com.pelvivio.link.notification.repo.domain

/** One row of the notification list. */
data class NotificationEntity(
    val notificationId: Long,
    val subject: String?,
    val content: String?,
    val sendDate: Long,
    val isRead: Boolean
)
