package com.pelvivio.link.notification.repo.domain

/**
 * The kind of a push message (its data key "type") and of the notification it posts: the number travels in the
 * tap intent's "notification_type" extra.
 */
enum class NotificationType(val type: Int) {
    NOTIFICATION(0),
    CHAT(1),
    CHALLENGE(2)
}
