/*
 * Registers itself as the Smack connection's status and presence listener during construction. A
 * status change flows from the connection into didConnectionStatusChanged, then to each listener
 * in order of registration, then to ConnectionObservable. Apart from adding listeners, the
 * remaining calls delegate to the Smack connection.
 */
package com.pelvivio.lib.chat.connections

import android.content.Context
import android.util.Log
import com.pelvivio.lib.chat.error.ACError
import com.pelvivio.lib.chat.login.repo.model.LoginEssentials
import com.pelvivio.lib.chat.xmppsmack.XMPPSmackConnection
import java.util.concurrent.CopyOnWriteArrayList
import org.jivesoftware.smack.packet.Presence

/**
 * Owns the XMPP connection's status: hands each change on to its listeners (the login manager) and to
 * ConnectionObservable, and lets the rest of the engine publish presence and restore the connection.
 */
class ConnectionManager internal constructor(
    private val smackConnection: XMPPSmackConnection,
    private val context: Context
) : MessageConnectionListener, PresenceMessageListener {

    /**
     * CopyOnWriteArrayList lets a listener be added while a status change is being delivered. The
     * loop sees the list as it was when the loop started.
     */
    private val listeners = CopyOnWriteArrayList<MessageConnectionListener>()

    init {
        smackConnection.setConnectionListener(this)
        smackConnection.setPresenceMessageListener(this)
    }

    fun addConnectionListener(listener: MessageConnectionListener) {
        // addIfAbsent keeps one listener from being notified twice.
        listeners.addIfAbsent(listener)
    }

    fun publishPresenceAvailable(available: Boolean) = smackConnection.publishPresenceAvailable(available)

    fun connectionStatus(): MessageConnectionStatus = smackConnection.connectionStatus()

    fun tryRestoreConnection() = smackConnection.tryRestoreConnection()

    internal fun login(loginEssentials: LoginEssentials) = smackConnection.login(loginEssentials)

    internal fun logout() = smackConnection.tryCloseConnection()

    override fun didConnectionStatusChanged(status: MessageConnectionStatus, error: ACError?) {
        Log.d(TAG, "connection status: $status, error: $error")
        listeners.forEach { it.didConnectionStatusChanged(status, error) }
        // Only CONNECTED and DISCONNECTED reach ConnectionObservable; CONNECTING and CONNECT_ERROR
        // go to the listeners alone.
        when (status) {
            MessageConnectionStatus.CONNECTED -> ConnectionObservable.instance.notifyConnectionChanged(true)
            MessageConnectionStatus.DISCONNECTED -> ConnectionObservable.instance.notifyConnectionChanged(false)
            else -> Unit
        }
    }

    /**
     * Presence is only logged.
     */
    override fun onAvailablePresenceMessageReceived(presence: Presence) {
        Log.d(TAG, "available presence from ${presence.from}")
    }

    companion object {
        private const val TAG = "ConnectionManager"
    }
}
