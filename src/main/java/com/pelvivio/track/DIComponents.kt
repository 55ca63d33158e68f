/*
 * Declares the Kodein bindings for tracking. Each interface resolves to one instance per DI
 * container, created when it is first requested.
 */
package com.pelvivio.track

import com.pelvivio.track.tracklog.ITrackLogManager
import com.pelvivio.track.tracklog.TrackLogManager
import com.pelvivio.track.tracknotification.ITrackEventQueue
import com.pelvivio.track.tracknotification.TrackEventQueue
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

object DIComponents {
    val module = DI.Module("track_module") {
        bind<ITrackLogManager>() with singleton { TrackLogManager() }
        bind<ITrackEventQueue>() with singleton { TrackEventQueue() }
    }
}
