/*
 * Passes message lookups, writes and deletes to the ChatDatabase message DAO. The paging and
 * counting methods return an empty list or zero without a query when a JID or thread is null, and
 * the delete methods drop null ids before calling the DAO.
 */
package com.pelvivio.lib.chat.history

import com.pelvivio.lib.chat.database.ChatDatabase
import com.pelvivio.lib.chat.database.entities.MessageEntity
import java.util.Date

/** The messages of ChatDatabase. A missing start date means now; a missing "since" date means ever. */
class MessageDBStore(private val daoSession: ChatDatabase) {
    private val dao get() = daoSession.messageEntityDao()

    suspend fun findMessageBy(messageId: String): MessageEntity? = dao.findMessageBy(messageId)

    suspend fun findMessageBy(bareJidStr: String, sentDate: Date, messageBody: String): MessageEntity? =
        dao.findMessageBy(bareJidStr, sentDate, messageBody)

    /** Throws SQLiteConstraintException when a message of the same id is stored. */
    suspend fun insert(message: MessageEntity) = dao.insert(message)

    suspend fun insertOrReplace(message: MessageEntity) = dao.insertOrReplace(message)

    suspend fun update(message: MessageEntity) = dao.update(message)

    suspend fun deleteAllGroupsMessagesOf(bareJidStrs: List<String?>) {
        // Nulls are dropped first, and when nothing is left no delete runs at all.
        val jids = bareJidStrs.filterNotNull()
        if (jids.isNotEmpty()) dao.deleteAllMessagesOf(jids)
    }

    suspend fun deleteOneToOneChatMessagesBy(threadId: String) = dao.deleteOneToOneChatMessagesBy(threadId)

    suspend fun findMessagesBy(keywords: String): List<MessageEntity> = dao.findMessagesBy(keywords)

    /**
     * The DAO takes the page size before the offset, the reverse of this method's order; offset 40
     * with quantity 20 asks for the third page of twenty.
     */
    suspend fun loadPagedMessagesOf(bareJidStr: String?, startFrom: Date?, offset: Int, quantity: Int): List<MessageEntity> =
        if (bareJidStr == null) emptyList() else dao.loadPagedMessagesOf(bareJidStr, startFrom ?: Date(), quantity, offset)

    suspend fun loadPagedGroupMessagesOf(roomId: String?, threadId: String?, startFrom: Date?, offset: Int, pageSize: Int): List<MessageEntity> =
        if (roomId == null || threadId == null) emptyList()
        else dao.loadPagedGroupMessagesOf(roomId, threadId, startFrom ?: Date(), pageSize, offset)

    /**
     * With a null date the count starts at Date(0), the epoch; a null room or thread gives 0
     * without a query.
     */
    suspend fun countOfGroupMessagesSince(roomId: String?, threadId: String?, date: Date?): Long =
        if (roomId == null || threadId == null) 0 else dao.countOfGroupMessagesSince(roomId, threadId, date ?: Date(0))

    suspend fun countOfOneOneMessagesSince(bareJidStr: String?, date: Date?): Long =
        if (bareJidStr == null) 0 else dao.countOfOneOneMessagesSince(bareJidStr, date ?: Date(0))

    suspend fun deleteMessageBy(messageId: String?) {
        if (messageId != null) dao.deleteMessageBy(messageId)
    }
}
