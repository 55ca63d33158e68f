/*
 * Exception handed to send-error callbacks, tagged with a Code. unknown and connection carry an
 * empty message, while notEnterRoom carries the room JID.
 */
package com.pelvivio.lib.chat.transfer

class SendMessageError(val code: Code, message: String) : Exception(message) {
    enum class Code(value: Int) {
        UNKNOWN(100_000),
        NotEnterRoom(100_001),
        CONNECTION_ERROR(100_002),
    }


    companion object {
        val unknown = SendMessageError(Code.UNKNOWN, "")
        val connection = SendMessageError(Code.CONNECTION_ERROR, "")
        fun notEnterRoom(roomJid:String) = SendMessageError(Code.NotEnterRoom, roomJid)
    }

}
