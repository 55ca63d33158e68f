/*
 * Receives each chat connection status change, with any error.
 */
package com.pelvivio.lib.chat.connections

import com.pelvivio.lib.chat.error.ACError

interface MessageConnectionListener {
    fun didConnectionStatusChanged(status: MessageConnectionStatus, error: ACError?)
}
