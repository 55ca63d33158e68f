/*
 * Stores and queries chat messages through a MessageDBStore that the init block builds once from
 * the database session. Each method maps one IMessageRepo operation onto a store call. Calls
 * choose the one-to-one or group path by thread id or bare JID. RecentMessageRepo is used only
 * when bulk-deleting group messages, to turn group JIDs into the bare JIDs that the store deletes
 * by.
 */
package com.pelvivio.lib.chat.history

import android.database.sqlite.SQLiteException
import android.util.Log
import com.pelvivio.lib.chat.database.ChatDatabase
import com.pelvivio.lib.chat.database.entities.GroupEntity
import com.pelvivio.lib.chat.database.entities.MessageEntity
import com.pelvivio.lib.chat.database.entities.RecentMessageEntity
import java.util.Date

class MessageRepo(private val daoSession: ChatDatabase, private val recentMessageRepo: RecentMessageRepo) :
    IMessageRepo {
    /**
     * Assigned in the init block from daoSession; every query and delete in this class goes
     * through it.
     */
    private val dataStore: MessageDBStore
    override suspend fun findMessageBy(messageId: String?): MessageEntity? {
        return if (messageId == null) null else dataStore.findMessageBy(messageId)
    }

    override suspend fun findMessageBy(
        toBareJabberId: String?,
        sendDate: Date?,
        messageBody: String?
    ): MessageEntity? {
        // All three arguments are required, and a null one throws NullPointerException before the
        // store is queried.
        return dataStore.findMessageBy(toBareJabberId!!, sendDate!!, messageBody!!)
    }

    override suspend fun recordMessageItemEntity(
        message: MessageEntity?, isSent: Boolean
    ): Boolean {
        // Only SQLiteException becomes false; a null message throws from !! and is not caught
        // here.
        return try {
            Log.d(
                "OneOneMessageRepo",
                "insert message into db: " + message?.messageId + ", body:" + message?.messageBody
            )
            if (isSent) {
                dataStore.insertOrReplace(message!!)
            } else {
                dataStore.insert(message!!)
            }
            true
        } catch (e: SQLiteException) {
            false
        }
    }

    override suspend fun updateMessageItemEntity(message: MessageEntity?) {
        dataStore.update(message!!)
    }

    override suspend fun removeMessageItemEntity() {}
    override suspend fun removeMessageItemEntities(message: RecentMessageEntity?) {
        // A null message throws; group chats are cleared by the room's bare JID, one-to-one chats
        // by their thread id.
        if (message!!.isGroupChat) {
            dataStore.deleteAllGroupsMessagesOf(listOf(message.bareJidStr))
        } else {
            dataStore.deleteOneToOneChatMessagesBy(message.threadId)
        }
    }

    override suspend fun removeAllMessagesOfGroup(groupEntity: GroupEntity?) {
        // A null group or a group without a JID does nothing.
        if (groupEntity?.groupJid != null) {
            dataStore.deleteAllGroupsMessagesOf(
                listOf(
                    groupEntity.groupJid!!
                )
            )
        }
    }

    override suspend fun deleteGroupMessages(groups: List<GroupEntity>) {
        val groupsBareJidStr: MutableList<String?> = ArrayList<String?>()
        // Groups with no recent-message entry are skipped, so their messages stay. The store
        // receives the recent message's bareJidStr rather than the groupJid, and gets an empty
        // list if no group matched.
        for (groupDTO in groups) {
            val groupJid = groupDTO.groupJid
            val recentMessageEntity = recentMessageRepo.findRecentMessageBy(groupJid)
            if (recentMessageEntity != null) {
                groupsBareJidStr.add(recentMessageEntity.bareJidStr)
            }
        }
        dataStore.deleteAllGroupsMessagesOf(groupsBareJidStr)
    }

    override suspend fun searchMessages(keywords: String?): List<MessageEntity> {
        val messagesMatchKeywords = dataStore.findMessagesBy(keywords!!)
        // A null store result becomes an empty list, so callers never get null.
        return messagesMatchKeywords ?: emptyList()
    }

    override suspend fun removeMessages(threadId: String?) {
        dataStore.deleteOneToOneChatMessagesBy(threadId!!)
    }

    override suspend fun loadPagedMessagesOf(bareJidStr: String?, startFrom: Date?, offset: Int, quantity: Int): List<MessageEntity> {
        Log.d(
            "ChatPageData",
            "bareJidStr:" + bareJidStr + ",startFrom:" + startFrom + ",offset:" + offset + ",quantity:" + quantity
        )
        return dataStore.loadPagedMessagesOf(bareJidStr, startFrom, offset, quantity)
    }

    /**
     * For example, a pageSize of 5 is raised to 20, while 50 passes through unchanged.
     */
    override suspend fun loadGroupMessagesOf(roomId: String?, threadId: String?,
            startFrom: Date?, offset: Int, pageSize: Int): List<MessageEntity> {
        // Page size is never smaller than the default page size
        return dataStore.loadPagedGroupMessagesOf(roomId, threadId, startFrom, offset, pageSize.coerceAtLeast(MESSAGE_LIST_DEFAULT_PAGE_SIZE)
        )
    }

    override suspend fun countOfGroupNewArrivedMessagesSince(roomId: String?, threadId: String?, date: Date?): Long {
        return dataStore.countOfGroupMessagesSince(roomId, threadId, date)
    }

    override suspend fun countOfOneOneNewArrivedMessagesSince(bareJidStr: String?, date: Date?): Long {
        return dataStore.countOfOneOneMessagesSince(bareJidStr, date)
    }

    override suspend fun removeMessagesBy(messageId: String?) {
        dataStore.deleteMessageBy(messageId)
    }

    companion object {
        /**
         * Lower bound only for group pages; loadPagedMessagesOf passes quantity to the store
         * unchanged.
         */
        const val MESSAGE_LIST_DEFAULT_PAGE_SIZE: Int = 20
    }

    init {
        dataStore = MessageDBStore(daoSession)
    }
}
