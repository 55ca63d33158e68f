package com.pelvivio.lib.chat.transfer

/** What the open chat window hears of its conversation's messages. */
interface MessageTransferManagerListener {
    fun isSendingMessage(message: ActiveMessage?)

    fun didSendMessage(message: ActiveMessage?)

    fun didSendMessageError(message: ActiveMessage?)

    fun didReceiveMessage(message: ActiveMessage?)

    fun didReceiveGroupMessage(message: ActiveMessage?)
}
