package com.pelvivio.lib.chat.transfer

/**
 * Sends messages over the chat connection; outcomes and received messages reach the listener.
 */
interface MessageTransfer {
    /** @return false when the message could not be handed to the connection */
    fun sendMessage(messageBody: String, messageId: String, threadId: String, receiver: String, messageExtensionJsonString: String): Boolean

    fun sendGroupMessage(messageBody: String, messageId: String, threadId: String, receiver: String, messageExtensionJsonString: String): Boolean

    fun setMessageTransferListener(listener: MessageTransferListener)
}
