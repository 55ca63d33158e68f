package com.pelvivio.lib.chat.error

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An error of the chat engine: a type (one of the constants below, or another area's own codes such as
 * ContactsError ordinals) and a message. Parcelable, so screens can hand it back in an Intent.
 */
@Parcelize
data class ACError(val type: Int, val message: String?) : Parcelable {

    fun isAuthError() = type == TYPE_AUTH

    fun isForceLogoutError() = type == TYPE_FORCE_LOGOUT

    fun isConnectionEstablishError() = type == TYPE_CONNECTION_ESTABLISH

    fun isConnectionClosedByRemotePeerError() = type == TYPE_SOCKET_CLOSED_BY_REMOTE_PEER

    /** The connection went away without the user asking for it (not a sign-out). */
    fun isConnectionClosedByAccidentError() = type == TYPE_CONNECTION_CLOSED || type == TYPE_NETWORK

    companion object {
        const val TYPE_AUTH = 1001
        const val TYPE_NETWORK = 1002
        const val TYPE_CONNECTION_CLOSED = 1003
        const val TYPE_CONNECTION_ESTABLISH = 1004
        const val TYPE_SOCKET_CLOSED_BY_REMOTE_PEER = 1005
        const val TYPE_FORCE_LOGOUT = 1006

        fun authError(message: String?) = ACError(TYPE_AUTH, message)

        fun networkError() = ACError(TYPE_NETWORK, "The network is not available")

        fun connectionClosedError() = ACError(TYPE_CONNECTION_CLOSED, "The chat connection was closed")

        fun connectionEstablishError(e: Exception) = ACError(TYPE_CONNECTION_ESTABLISH, e.message)

        fun socketClosedByRemotePeerError(e: Exception) = ACError(TYPE_SOCKET_CLOSED_BY_REMOTE_PEER, e.message)

        fun forceLogoutError() = ACError(TYPE_FORCE_LOGOUT, "Signed in on another device")
    }
}
