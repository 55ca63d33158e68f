/*
 * Callback that MediaShareBroadcastReceiver invokes with the user's chosen share target.
 */
package com.pelvivio.link.common.common.utils

interface IMediaShareBroadcastReceiver {
    fun onReceiveBundleId(bundleId: String)
}
