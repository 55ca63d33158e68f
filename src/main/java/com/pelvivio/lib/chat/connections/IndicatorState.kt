package com.pelvivio.lib.chat.connections

/**
 * What the chat headers show about the connection: connecting, reconnecting, or nothing.
 */
enum class IndicatorState {
    CONNECTING, RECONNECTING, NONE
}
