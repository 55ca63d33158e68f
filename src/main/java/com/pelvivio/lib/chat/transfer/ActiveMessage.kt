/*
 * Extends ACMessage with a thread id and builds one from an incoming Smack stanza, an existing
 * ACMessage or a stored MessageEntity, and turns it back into an entity with toData. The stanza
 * constructor uses isFromSelf to decide which side is the peer, and it marks the message SENT. A
 * Message extension derives the author JID, taking the individual sender in group chats.
 */
package com.pelvivio.lib.chat.transfer

import com.pelvivio.lib.chat.database.entities.MessageEntity
import com.pelvivio.lib.chat.mention.getMessageExtensionJsonString
import com.pelvivio.lib.chat.utils.getJid
import org.jivesoftware.smack.packet.Message
import java.util.Date

open class ActiveMessage(
    val threadId: String,
    messageId: String,
    authorJidString: String,
    barJidString: String,
    streamBarJidString: String,
    message: String,
    messageBody: String,
    createDate: Date,
    isGroupChat: Boolean,
    messageExtensionJsonString: String
) : ACMessage(
    messageId,
    authorJidString,
    barJidString,
    streamBarJidString,
    message,
    messageBody,
    createDate,
    isGroupChat,
    messageExtensionJsonString
) {

    var showFailedPrompt = false

    /**
     * barJidString is the peer's bare JID and streamBarJidString is our own: for a self-sent
     * stanza these come from to and from, otherwise from from and to. message stores the whole
     * stanza XML, and messageBody stores only its body.
     */
    constructor(receivedMessage:Message,
                date:Date,
                isFromSelf: Boolean = false)
    :this(
        receivedMessage.thread?: "",
        receivedMessage.stanzaId,
        receivedMessage.getAuthorJidString(),
        if (isFromSelf) {
            receivedMessage.to?.asBareJid().toString()
        }
        else{
            receivedMessage.from.asBareJid().toString()
        },
        if (isFromSelf) {
            receivedMessage.from.asBareJid().toString()
        }
        else{
            receivedMessage.to?.asBareJid().toString()
        },
        receivedMessage.toXML(null).toString(),
        receivedMessage.body,
        date,
        receivedMessage.type == Message.Type.groupchat,
        receivedMessage.getMessageExtensionJsonString()
    ){
        status = MessageStatus.SENT
    }

    /**
     * Copies every field of acMessage except its status, which starts at UNSEND.
     */
    constructor(acMessage: ACMessage,threadId:String):
            this(
                threadId,
                acMessage.messageId,
                acMessage.authorJidString,
                acMessage.barJidString,
                acMessage.streamBarJidString,
                acMessage.message,
                acMessage.messageBody,
                acMessage.createDate,
                acMessage.isGroupChat,
                acMessage.messageExtensionJsonString
            )

    /**
     * The entity's status is not read here, so the message starts at UNSEND.
     */
    constructor(messageEntity: MessageEntity):
            this(
                messageEntity.threadId,
                messageEntity.messageId,
                messageEntity.authorJidStr,
                messageEntity.bareJidStr,
                messageEntity.streamBareJidStr,
                messageEntity.message,
                messageEntity.messageBody,
                messageEntity.sentDate,
                messageEntity.isGroupChat,
                messageEntity.messageExtensionJsonString
            )

    /**
     * Writes status as its rawValue, which MessageStatus.fromInt maps back to the enum.
     */
    fun toData(): MessageEntity {
        val entity = MessageEntity()
        entity.messageId = messageId
        entity.threadId = threadId
        entity.message = message
        entity.messageBody = messageBody
        entity.bareJidStr = barJidString
        entity.streamBareJidStr = streamBarJidString
        entity.authorJidStr = authorJidString
        entity.sentDate = createDate
        entity.status = status.rawValue
        entity.isGroupChat = isGroupChat
        entity.messageExtensionJsonString = messageExtensionJsonString
        return entity
    }

}

fun Message.getAuthorJidString(): String {
    return if (type == Message.Type.groupchat) {
        getJid(from.resourceOrEmpty.toString())
    }
    else{
        from.asBareJid().toString()
    }
}
