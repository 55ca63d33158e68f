package com.pelvivio.lib.chat.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * The latest of a conversation (bareJidStr: the peer or the room): its thread, last text and time, and how
 * many messages arrived unread.
 */
@Entity
data class RecentMessageEntity(
    @PrimaryKey var bareJidStr: String = "",
    var threadId: String = "",
    var isGroupChat: Boolean = false,
    var messageBody: String? = null,
    var timestamp: Date? = null,
    var unreadCount: Int = 0,
)
