/*
 * Retrofit turns each annotated suspend method into an HTTP request on the portal notification
 * paths. It fills {customerId} or {notificationId} from the @Path arguments and appends the @Query
 * arguments. Every answer arrives wrapped in a ResultEntity, and list answers also come inside a
 * RecordsEntity page.
 */
package com.pelvivio.link.notification.repo.service

import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.ResultEntity
import com.pelvivio.link.notification.repo.domain.BannerNotificationEntity
import com.pelvivio.link.notification.repo.domain.NotificationEntity
import com.pelvivio.link.notification.repo.domain.NotificationMessageEntity
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The notification calls; those that change what is unread answer the customer's unread count. */
interface INotificationsService {
    /**
     * The page number and page length are sent as the query parameters current and size, and the
     * answer carries that page's records.
     */
    @GET("portal/notifications/customers/{customerId}")
    suspend fun getNotificationList(
        @Path("customerId") customerId: String,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): ResultEntity<RecordsEntity<NotificationEntity>>

    @GET("portal/notifications/customers/{customerId}/unreadcount")
    suspend fun getNotificationUnreadCount(@Path("customerId") customerId: String): ResultEntity<Int>

    @GET("portal/notifications/{notificationId}")
    suspend fun getNotificationDetail(@Path("notificationId") notificationId: Long): ResultEntity<NotificationMessageEntity>

    /**
     * The all-read flag and a notificationId go out on every call, because both parameters are
     * non-nullable, so a caller has to pass an id even when it marks everything read.
     */
    @PUT("portal/notifications/customers/{customerId}/read")
    suspend fun readNotification(
        @Path("customerId") customerId: String,
        @Query("notificationAllRead") notificationAllRead: Boolean,
        @Query("notificationId") notificationId: Long
    ): ResultEntity<Int>

    /**
     * The notification to delete is named only by its id in the path, with no customer id.
     */
    @DELETE("portal/notifications/{notificationId}")
    suspend fun deleteNotification(@Path("notificationId") notificationId: Long): ResultEntity<Int>

    @GET("portal/notifications/banners")
    suspend fun getNotificationListBanners(): ResultEntity<RecordsEntity<BannerNotificationEntity>>

    /**
     * Read and dismiss are two separate query flags on this one PUT, sent along with the banner's
     * id.
     */
    @PUT("portal/notifications/customers/{customerId}/banners/read")
    suspend fun readBannerNotification(
        @Path("customerId") customerId: String,
        @Query("notificationBannerRead") notificationBannerRead: Boolean,
        @Query("notificationBannerDismiss") notificationBannerDismiss: Boolean,
        @Query("notificationId") notificationId: Long
    ): ResultEntity<Int>
}
