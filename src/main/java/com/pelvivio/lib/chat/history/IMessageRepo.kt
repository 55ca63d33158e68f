package com.pelvivio.lib.chat.history

import com.pelvivio.lib.chat.database.entities.GroupEntity
import com.pelvivio.lib.chat.database.entities.MessageEntity
import com.pelvivio.lib.chat.database.entities.RecentMessageEntity
import java.util.Date

/**
 * The stored chat history. Pages run newest first from a date back; counts are of messages after a date.
 */
interface IMessageRepo {
    suspend fun findMessageBy(messageId: String?): MessageEntity?

    suspend fun findMessageBy(toBareJabberId: String?, sendDate: Date?, messageBody: String?): MessageEntity?

    /** Stores a message; a sent one replaces a stored one of the same id, a received duplicate is refused (false). */
    suspend fun recordMessageItemEntity(message: MessageEntity?, isSent: Boolean): Boolean

    suspend fun updateMessageItemEntity(message: MessageEntity?)

    suspend fun removeMessageItemEntity()

    suspend fun removeMessageItemEntities(message: RecentMessageEntity?)

    suspend fun removeAllMessagesOfGroup(groupEntity: GroupEntity?)

    suspend fun deleteGroupMessages(groups: List<GroupEntity>)

    suspend fun searchMessages(keywords: String?): List<MessageEntity>

    suspend fun removeMessages(threadId: String?)

    /** One page of the one-to-one chat with jid: messages sent up to date, newest first, skipping start. */
    suspend fun loadPagedMessagesOf(jid: String?, date: Date?, start: Int, pageSize: Int): List<MessageEntity>

    /** One page of a group's thread, as loadPagedMessagesOf. */
    suspend fun loadGroupMessagesOf(jid: String?, chatThreadId: String?, date: Date?, start: Int, pageSize: Int): List<MessageEntity>

    suspend fun countOfGroupNewArrivedMessagesSince(myBareJidStr: String?, theChatSessionId: String?, dateOfLatestMessage: Date?): Long

    suspend fun countOfOneOneNewArrivedMessagesSince(myBareJidStr: String?, dateOfLatestMessage: Date?): Long

    suspend fun removeMessagesBy(messageId: String?)
}
