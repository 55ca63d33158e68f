/*
 * The states the chat connection reports to its status listeners.
 */
package com.pelvivio.lib.chat.connections

enum class MessageConnectionStatus {
    CONNECTED, CONNECTING, CONNECT_ERROR, DISCONNECTED
}
