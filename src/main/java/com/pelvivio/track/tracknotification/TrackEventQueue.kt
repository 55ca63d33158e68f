/*
 * Buffers notification events in a channel. Once start runs, a background coroutine drains the
 * channel and posts the events through a Retrofit service, one request at a time, in the order
 * they arrived.
 */
package com.pelvivio.track.tracknotification

import android.util.Log
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.track.tracknotification.repo.service.ITrackNotificationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class TrackEventQueue : ITrackEventQueue {
    /**
     * With unlimited capacity, trySend never refuses for lack of room, so enqueue neither blocks
     * nor loses events that wait for start.
     */
    private val events = Channel<TrackNotification>(Channel.UNLIMITED)
    private var started = false

    /**
     * The service is built on the first send, so it uses the server that NetworkConfig picks at
     * that moment.
     */
    private val service: ITrackNotificationService by lazy {
        RetrofitFactory.createCallerService(ITrackNotificationService::class.java)
    }

    override fun enqueue(event: TrackNotification) {
        events.trySend(event)
    }

    /** Sends the queued events one by one, and later ones as they come; a failed send is logged and dropped. */
    override fun start(key: String) {
        // Only the first start takes effect, so failure logs carry its key.
        if (started) return
        started = true
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            for (event in events) {
                try {
                    when (event) {
                        is TrackNotification.AppLaunch -> service.appLaunch(event.notificationId)
                        is TrackNotification.UrlClick -> service.urlClick(event.req)
                    }
                } catch (e: Exception) {
                    Log.w("TrackEventQueue", "$key: $event not sent: $e")
                }
            }
        }
    }
}
