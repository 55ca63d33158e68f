/*
 * Declares the suspend calls for banner notifications, unread counts and marking notifications
 * read. Each call returns a Result, so failures come back as values and must be checked by the
 * caller.
 */
package com.pelvivio.link.notification.repo

import com.pelvivio.lib.network.Result
import com.pelvivio.link.notification.repo.domain.BannerNotificationEntity

interface INotificationsRepo {
    suspend fun getBannerNotificationList():  Result<List<BannerNotificationEntity>>
    suspend fun readBannerNotification(notificationId: Long, dismiss: Boolean):  Result<Int>
    suspend fun getNotificationsUnreadCount():  Result<Int>
    suspend fun readAllNotifications():  Result<Int>
}
