package com.pelvivio.track.tracknotification

/**
 * Sends what the user does with push notifications to the server, in order. Events queued before [start] wait
 * for it; [start] gives the signed-in user's key.
 */
interface ITrackEventQueue {
    fun start(key: String)
    fun enqueue(event: TrackNotification)
}
