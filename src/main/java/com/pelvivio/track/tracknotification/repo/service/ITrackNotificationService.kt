/*
 * Retrofit endpoints for notification tracking, resolved against the API base URL. Both are
 * suspend functions whose replies the queue ignores.
 */
package com.pelvivio.track.tracknotification.repo.service

import com.pelvivio.lib.network.ResultEntity
import com.pelvivio.track.tracknotification.repo.domain.ReqUrlClick
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ITrackNotificationService {
    /**
     * The id fills the path segment. This call sends no body.
     */
    @POST("portal/track/notifications/{notificationId}/launch")
    suspend fun appLaunch(@Path("notificationId") notificationId: Long): ResultEntity<Any>

    @POST("portal/track/notifications/urlclick")
    suspend fun urlClick(@Body req: ReqUrlClick): ResultEntity<Any>
}
