/*
 * Declares the suspend Room operations that store, change, clear and look up group-member rows.
 * Bulk inserts replace rows that have the same key, deletes cover either the whole table or one
 * groupJid, and the lookup yields null when no row matches both JIDs.
 */
package com.pelvivio.lib.chat.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pelvivio.lib.chat.database.entities.GroupMemberEntity

@Dao
interface GroupMemberEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGroupMembers(members: List<GroupMemberEntity>)

    @Update
    suspend fun update(member: GroupMemberEntity)

    @Query("DELETE FROM GroupMemberEntity")
    suspend fun deleteAllGroupMembers()

    @Query("DELETE FROM GroupMemberEntity WHERE groupJid = ?")
    suspend fun deleteAllGroupMembers(groupJid: String)

    @Query("SELECT * FROM GroupMemberEntity WHERE memberJid = ? AND groupJid = ? LIMIT 1")
    suspend fun findGroupMemberBy(memberJid: String, groupJid: String): GroupMemberEntity?
}
