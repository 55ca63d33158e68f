package com.pelvivio.link.notification.repo.domain

/** One notification's detail: plain [content], or [htmlContent] when the message is a web page. */
data class NotificationMessageEntity(
    val subject: String?,
    val content: String?,
    val htmlContent: String?,
    val sendDate: Long?
)
