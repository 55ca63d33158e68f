/*
 * Declares the suspend Room operations on MessageEntity rows. It has two insert variants that fail
 * or replace on a conflict, single-message lookups, a keyword search, and date-bounded pages and
 * counts. One-to-one reads filter on isGroupChat = 0, while group reads also match threadId and
 * require isGroupChat = 1. Deletes work by message id, by one-to-one thread, or by a list of
 * conversations.
 */
package com.pelvivio.lib.chat.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pelvivio.lib.chat.database.entities.MessageEntity
import java.util.Date

/**
 * Messages; pages and counts are of one conversation (bareJidStr), newest first, up to / after a date.
 */
@Dao
interface MessageEntityDao {
    /**
     * ABORT makes an insert that conflicts with a stored row throw; insertOrReplace overwrites
     * that row instead.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(message: MessageEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplace(message: MessageEntity)

    @Update
    suspend fun update(message: MessageEntity)

    @Query("SELECT * FROM MessageEntity WHERE messageId = ? LIMIT 1")
    suspend fun findMessageBy(messageId: String): MessageEntity?

    @Query("SELECT * FROM MessageEntity WHERE bareJidStr = ? AND sentDate = ? AND messageBody = ? LIMIT 1")
    suspend fun findMessageBy(bareJidStr: String, sentDate: Date, messageBody: String): MessageEntity?

    @Query("SELECT * FROM MessageEntity WHERE messageBody LIKE '%' || ? || '%' ORDER BY sentDate DESC")
    suspend fun findMessagesBy(keywords: String): List<MessageEntity>

    /**
     * Pages and counts split at the same date. A page holds messages at or before startFrom, and a
     * count holds those strictly after. A message sent exactly at that date is therefore in a page
     * but never in a count.
     */
    @Query("SELECT * FROM MessageEntity WHERE bareJidStr = ? AND isGroupChat = 0 AND sentDate <= ? ORDER BY sentDate DESC LIMIT ? OFFSET ?")
    suspend fun loadPagedMessagesOf(bareJidStr: String, startFrom: Date, quantity: Int, offset: Int): List<MessageEntity>

    @Query("SELECT * FROM MessageEntity WHERE bareJidStr = ? AND threadId = ? AND isGroupChat = 1 AND sentDate <= ? ORDER BY sentDate DESC LIMIT ? OFFSET ?")
    suspend fun loadPagedGroupMessagesOf(roomId: String, threadId: String, startFrom: Date, pageSize: Int, offset: Int): List<MessageEntity>

    @Query("SELECT COUNT(*) FROM MessageEntity WHERE bareJidStr = ? AND isGroupChat = 0 AND sentDate > ?")
    suspend fun countOfOneOneMessagesSince(bareJidStr: String, date: Date): Long

    @Query("SELECT COUNT(*) FROM MessageEntity WHERE bareJidStr = ? AND threadId = ? AND isGroupChat = 1 AND sentDate > ?")
    suspend fun countOfGroupMessagesSince(roomId: String, threadId: String, date: Date): Long

    @Query("DELETE FROM MessageEntity WHERE messageId = ?")
    suspend fun deleteMessageBy(messageId: String)

    @Query("DELETE FROM MessageEntity WHERE threadId = ? AND isGroupChat = 0")
    suspend fun deleteOneToOneChatMessagesBy(threadId: String)

    /**
     * The list expands to one placeholder per element, and an empty list matches no row.
     */
    @Query("DELETE FROM MessageEntity WHERE bareJidStr IN (:bareJidStrs)")
    suspend fun deleteAllMessagesOf(bareJidStrs: List<String>)
}
