/*
 * Lists a message's send states with integer codes for storage; the companion builds a
 * code-to-status map once so fromInt can look codes up.
 */
package com.pelvivio.lib.chat.transfer

enum class MessageStatus(val rawValue: Int) {
    UNSEND(0),
    SENDING(1),
    FAILED(2),
    SENT(3);

    companion object {
        private val map: MutableMap<Int, MessageStatus> =
            java.util.LinkedHashMap()

        init {
            for (status in values()) {
                map[status.rawValue] = status
            }
        }

        /**
         * Unknown codes give null; for example, fromInt(3) is SENT and fromInt(4) is null.
         */
        fun fromInt(type: Int): MessageStatus? {
            return map[type]
        }
    }
}
