package com.pelvivio.lib.chat.history

import com.pelvivio.lib.chat.contacts.repo.ContactRepo
import com.pelvivio.lib.chat.contacts.repo.model.ContactItem
import com.pelvivio.lib.chat.database.entities.GroupEntity
import com.pelvivio.lib.chat.database.entities.MessageEntity
import com.pelvivio.lib.chat.group.GroupRepo
import com.pelvivio.lib.chat.login.repo.LoginManager

/**
 * Records sent and received messages: the message itself, then its conversation's recent entry. A message
 * from or to someone not (yet) among the contacts or groups is recorded all the same.
 */
class MessageHistoryRepo(
    private val recentRepo: RecentMessageRepo,
    private val messageRepo: MessageRepo,
    groupRepo: GroupRepo,
    loginManager: LoginManager,
    contactRepo: ContactRepo,
    userId: String
) {
    suspend fun recordSentMessage(message: MessageEntity, contact: ContactItem?) = record(message, true, false)

    suspend fun recordSentMessage(message: MessageEntity, group: GroupEntity?) = record(message, true, false)

    /** @return false when the message could not be stored (a duplicate id) */
    suspend fun recordReceivedMessage(message: MessageEntity, contact: ContactItem?, isUnread: Boolean) =
        record(message, false, isUnread)

    suspend fun recordReceivedMessage(message: MessageEntity, group: GroupEntity?, isUnread: Boolean) =
        record(message, false, isUnread)

    private suspend fun record(message: MessageEntity, isSent: Boolean, isUnread: Boolean): Boolean {
        val recorded = messageRepo.recordMessageItemEntity(message, isSent)
        if (recorded) recentRepo.recordMessage(message, isUnread)
        return recorded
    }
}
