/*
 * Callbacks for message traffic: receipt of direct and group stanzas with their time, and the
 * outcome of a send by message id, either success or a SendMessageError.
 */
package com.pelvivio.lib.chat.transfer

import org.jivesoftware.smack.packet.Message
import java.util.Date

interface MessageTransferListener {
    fun didReceiveMessage(from:String,message: Message,date: Date)

    fun didReceiveGroupMessage(from:String,source:String,message:Message,date: Date)

    fun didSendMessage(messageId: String)

    fun didSendMessageError(messageId: String, error: SendMessageError)
}
