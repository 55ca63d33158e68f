package com.pelvivio.track.tracknotification

import com.pelvivio.track.tracknotification.repo.domain.ReqUrlClick

/**
 * A notification event to track.
 */
sealed class TrackNotification {
    /** The app was opened from the notification. */
    class AppLaunch(val notificationId: Long) : TrackNotification()

    /** A link in the notification was opened. */
    class UrlClick(val req: ReqUrlClick) : TrackNotification()

    fun enqueue(queue: ITrackEventQueue) = queue.enqueue(this)
}
