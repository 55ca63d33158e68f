/*
 * Receives available presence stanzas from the chat connection.
 */
package com.pelvivio.lib.chat.connections

import org.jivesoftware.smack.packet.Presence

interface PresenceMessageListener {
    fun onAvailablePresenceMessageReceived(presence: Presence)
}
