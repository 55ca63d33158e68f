/*
 * Room DAO for cached contacts. All calls suspend, so callers must run them in a coroutine.
 */
package com.pelvivio.lib.chat.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pelvivio.lib.chat.database.entities.ContactEntity

@Dao
interface ContactEntityDao {
    /**
     * REPLACE means a contact whose userId already exists overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(contact: ContactEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContactEntities(contacts: List<ContactEntity>)

    @Delete
    suspend fun delete(contact: ContactEntity)

    @Update
    suspend fun update(contact: ContactEntity)

    @Query("DELETE FROM ContactEntity")
    suspend fun deleteAllContacts()

    @Query("DELETE FROM ContactEntity WHERE userId = ?")
    suspend fun deleteContactBy(userId: Long)

    /**
     * firstName is nullable, and SQLite sorts NULL before any text in ascending order, so contacts
     * without a first name come first.
     */
    @Query("SELECT * FROM ContactEntity ORDER BY firstName ASC")
    suspend fun allContacts(): List<ContactEntity>

    /**
     * Returns null when no row has that userId. The overload below looks a contact up by jabberId
     * instead.
     */
    @Query("SELECT * FROM ContactEntity WHERE userId = ? LIMIT 1")
    suspend fun findContactBy(userId: Long): ContactEntity?

    @Query("SELECT * FROM ContactEntity WHERE jabberId = ? LIMIT 1")
    suspend fun findContactBy(bareJidStr: String): ContactEntity?
}
