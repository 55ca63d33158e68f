package com.pelvivio.track.tracklog

/**
 * Logs the signed-in user's use of the app: started with the user's key, it records each time the app comes to
 * the foreground ([resume]) and leaves it ([pause]).
 */
interface ITrackLogManager {
    fun start(key: String)
    fun resume()
    fun pause()
}
