package com.pelvivio.lib.chat.xmppsmack

import java.util.Date
import org.jivesoftware.smack.packet.Message

/** What the XMPP connection hands on: one-to-one and room messages received (with their date), sends acknowledged. */
interface XMPPMessageTransferListener {
    fun didReceiveMessage(from: String, message: Message, date: Date)

    fun didReceiveGroupMessage(message: Message, date: Date)

    fun didSendMessage(messageId: String)
}
