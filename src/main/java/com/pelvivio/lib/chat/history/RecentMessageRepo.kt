package com.pelvivio.lib.chat.history

import com.pelvivio.lib.chat.database.ChatDatabase
import com.pelvivio.lib.chat.database.entities.GroupEntity
import com.pelvivio.lib.chat.database.entities.MessageEntity
import com.pelvivio.lib.chat.database.entities.RecentMessageEntity
import com.pelvivio.lib.chat.utils.ChatSessionIdUtils
import java.util.Date

/**
 * The latest message of each conversation and its unread count. A group starts with its creation time, so
 * the newest groups are entered first until they carry messages.
 */
class RecentMessageRepo(private val daoSession: ChatDatabase) {
    private val dao get() = daoSession.recentMessageEntityDao()

    suspend fun createRecentGroupMessages(groups: List<GroupEntity>) = dao.insertIfAbsent(groups.map {
        RecentMessageEntity(it.groupJid, ChatSessionIdUtils.buildGroupChatSessionId(it.groupJid), true, null, Date(it.createdDate))
    })

    /** Adds an entry for each one-to-one conversation that has none. */
    suspend fun createRecentOneOneMessages(peerJids: List<String>, selfJid: String) = dao.insertIfAbsent(peerJids.map {
        RecentMessageEntity(it, ChatSessionIdUtils.buildChatSessionId(selfJid, it), false)
    })

    suspend fun deleteRecentGroupMessages(groups: List<GroupEntity>) = dao.deleteRecentMessages(groups.map { it.groupJid })

    suspend fun deleteRecentMessage(bareJidStr: String) = dao.deleteRecentMessages(listOf(bareJidStr))

    suspend fun findRecentMessageBy(bareJidStr: String): RecentMessageEntity? = dao.findRecentMessageBy(bareJidStr)

    suspend fun allRecentMessages(): List<RecentMessageEntity> = dao.allRecentMessages()

    suspend fun recentMessageTimestamps(): Map<String, Date?> = dao.allRecentMessages().associate { it.bareJidStr to it.timestamp }

    /** Makes the message its conversation's latest; an unread one adds to the unread count. */
    suspend fun recordMessage(message: MessageEntity, isUnread: Boolean) {
        val recent = findRecentMessageBy(message.bareJidStr)
            ?: RecentMessageEntity(message.bareJidStr, message.threadId, message.isGroupChat)
        if (recent.timestamp == null || !message.sentDate.before(recent.timestamp)) {
            recent.messageBody = message.messageBody
            recent.timestamp = message.sentDate
        }
        if (isUnread) recent.unreadCount++
        dao.insertOrReplace(recent)
    }
}
