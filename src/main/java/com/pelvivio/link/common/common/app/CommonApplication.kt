/*
 * Holds two process-wide flags as mutable companion properties, readable and writable from
 * anywhere.
 */
package com.pelvivio.link.common.common.app

class CommonApplication {
    companion object {
        var appIsRunningInBackground = false
        var mainActivityIsRunning = false
    }
}
