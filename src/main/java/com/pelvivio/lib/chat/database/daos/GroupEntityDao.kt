/*
 * Room DAO for chat groups; its reads return each group together with its members.
 */
package com.pelvivio.lib.chat.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.pelvivio.lib.chat.database.entities.GroupEntity
import com.pelvivio.lib.chat.database.entities.GroupEntityWithGroupMembers

@Dao
interface GroupEntityDao {
    /**
     * REPLACE overwrites a group stored under the same groupJid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGroups(groups: List<GroupEntity>)

    @Update
    suspend fun update(group: GroupEntity)

    @Delete
    suspend fun delete(group: GroupEntity)

    @Query("DELETE FROM GroupEntity")
    suspend fun deleteAllGroups()

    /**
     * Changes only the subject; an unknown groupJid changes no row.
     */
    @Query("UPDATE GroupEntity SET subject = ? WHERE groupJid = ?")
    suspend fun updateSubject(subject: String, groupJid: String)

    @Transaction
    @Query("SELECT * FROM GroupEntity")
    suspend fun allGroups(): List<GroupEntityWithGroupMembers>

    /**
     * Returns null when no group has that jid.
     */
    @Transaction
    @Query("SELECT * FROM GroupEntity WHERE groupJid = ? LIMIT 1")
    suspend fun findGroupBy(groupJid: String): GroupEntityWithGroupMembers?
}
