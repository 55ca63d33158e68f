package com.pelvivio.link.notification.repo.domain

/** A notification shown as the home screen's banner until it is read or dismissed. */
data class BannerNotificationEntity(
    val notificationId: Long,
    val subject: String?,
    val content: String?
)
