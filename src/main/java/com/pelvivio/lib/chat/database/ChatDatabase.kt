package com.pelvivio.lib.chat.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.pelvivio.lib.chat.database.daos.ContactEntityDao
import com.pelvivio.lib.chat.database.daos.GroupEntityDao
import com.pelvivio.lib.chat.database.daos.GroupMemberEntityDao
import com.pelvivio.lib.chat.database.daos.MessageEntityDao
import com.pelvivio.lib.chat.database.daos.RecentMessageEntityDao
import com.pelvivio.lib.chat.database.entities.ContactEntity
import com.pelvivio.lib.chat.database.entities.GroupEntity
import com.pelvivio.lib.chat.database.entities.GroupMemberEntity
import com.pelvivio.lib.chat.database.entities.MessageEntity
import com.pelvivio.lib.chat.database.entities.RecentMessageEntity

/**
 * The chat's local store, one database file per signed-in user (configureDbNameId before getInstance).
 * ChatDatabase_Impl and the DAOs' _Impl classes are written in Room's generated form.
 */
@Database(
    entities = [ContactEntity::class, GroupEntity::class, GroupMemberEntity::class, MessageEntity::class,
        RecentMessageEntity::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(DateConverter::class)
abstract class ChatDatabase : RoomDatabase() {
    abstract fun contactEntityDao(): ContactEntityDao

    abstract fun groupEntityDao(): GroupEntityDao

    abstract fun groupMemberEntityDao(): GroupMemberEntityDao

    abstract fun messageEntityDao(): MessageEntityDao

    abstract fun recentMessageEntityDao(): RecentMessageEntityDao

    companion object {
        private var dbNameId = ""

        @Volatile
        private var instance: ChatDatabase? = null

        /** Chooses the user whose database getInstance opens; another user's gets a new instance. */
        @Synchronized
        fun configureDbNameId(userId: String) {
            if (userId != dbNameId) {
                dbNameId = userId
                instance = null
            }
        }

        @Synchronized
        fun getInstance(context: Context): ChatDatabase = instance
            ?: Room.databaseBuilder(context, ChatDatabase::class.java, "chat_$dbNameId.db").build().also { instance = it }

        /** Empties every table of the current user's database (sign-out); call off the main thread. */
        fun clear() {
            instance?.clearAllTables()
        }
    }
}
