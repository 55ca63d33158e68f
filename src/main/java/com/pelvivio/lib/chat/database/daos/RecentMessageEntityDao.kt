/*
 * Declares the Room access for the one row kept per conversation, keyed by bareJidStr. It offers a
 * single insert that overwrites, a batch insert that keeps rows already stored, a full read, a
 * lookup of one conversation and a batch delete by key.
 */
package com.pelvivio.lib.chat.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelvivio.lib.chat.database.entities.RecentMessageEntity

@Dao
interface RecentMessageEntityDao {
    /**
     * REPLACE swaps the whole row stored under the same bareJidStr, unreadCount included.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplace(recent: RecentMessageEntity)

    /** Adds the entries of conversations that have none; existing ones are kept. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertIfAbsent(recents: List<RecentMessageEntity>)

    @Query("SELECT * FROM RecentMessageEntity")
    suspend fun allRecentMessages(): List<RecentMessageEntity>

    @Query("SELECT * FROM RecentMessageEntity WHERE bareJidStr = ? LIMIT 1")
    suspend fun findRecentMessageBy(bareJidStr: String): RecentMessageEntity?

    @Query("DELETE FROM RecentMessageEntity WHERE bareJidStr IN (:bareJidStrs)")
    suspend fun deleteRecentMessages(bareJidStrs: List<String>)
}
