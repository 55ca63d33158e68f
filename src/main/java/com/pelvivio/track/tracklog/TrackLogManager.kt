/*
 * Writes usage to the system log. start stores the key, resume stamps the time, and pause logs how
 * long the app stayed in front.
 */
package com.pelvivio.track.tracklog

import android.util.Log

class TrackLogManager : ITrackLogManager {
    companion object {
        const val TAG = "TrackLog"
    }

    private var key: String? = null
    private var resumedAt: Long? = null

    override fun start(key: String) {
        this.key = key
        Log.i(TAG, "$key: start")
    }

    override fun resume() {
        val key = key ?: return
        resumedAt = System.currentTimeMillis()
        Log.i(TAG, "$key: foreground")
    }

    override fun pause() {
        val key = key ?: return
        // A pause without a matching resume logs nothing. Clearing the stamp keeps a second pause
        // silent.
        val since = resumedAt ?: return
        resumedAt = null
        Log.i(TAG, "$key: background after ${System.currentTimeMillis() - since} ms")
    }
}
