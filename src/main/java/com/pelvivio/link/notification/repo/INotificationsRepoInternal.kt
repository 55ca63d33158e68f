/*
 * Declares the module-internal suspend calls for listing, reading, fetching and deleting
 * notifications by ID. Callers must run them from a coroutine, and the internal modifier keeps
 * them out of other modules.
 */
package com.pelvivio.link.notification.repo

import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.Result
import com.pelvivio.link.notification.repo.domain.NotificationEntity
import com.pelvivio.link.notification.repo.domain.NotificationMessageEntity

internal interface INotificationsRepoInternal {
    suspend fun getNotificationList(
        current: Int,
        size: Int
    ): Result<RecordsEntity<NotificationEntity>>

    suspend fun getNotificationDetail(
        notificationId: Long
    ): Result<NotificationMessageEntity>

    suspend fun readNotification(
        notificationId: Long
    ): Result<Int>

    suspend fun deleteNotification(
        notificationId: Long
    ): Result<Int>
}
