package com.pelvivio.lib.chat.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A chat message as stored: bareJidStr is the conversation (the peer, or the room), message the stanza XML,
 * status a MessageStatus rawValue, messageExtensionJsonString the mentions (MessageExtension JSON or "").
 */
@Entity
data class MessageEntity(
    @PrimaryKey var messageId: String = "",
    var threadId: String = "",
    var message: String = "",
    var messageBody: String = "",
    var bareJidStr: String = "",
    var streamBareJidStr: String = "",
    var authorJidStr: String = "",
    var sentDate: Date = Date(),
    var status: Int = 0,
    var isGroupChat: Boolean = false,
    var messageExtensionJsonString: String = "",
)
