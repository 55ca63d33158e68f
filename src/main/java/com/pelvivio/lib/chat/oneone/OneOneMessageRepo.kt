/*
 * Keeps one-to-one conversation entries in step with contacts. It adds a recent entry for each
 * contact, and it removes a contact's messages together with that contact's entry.
 */
package com.pelvivio.lib.chat.oneone

import com.pelvivio.lib.chat.database.entities.ContactEntity
import com.pelvivio.lib.chat.history.IMessageRepo
import com.pelvivio.lib.chat.history.RecentMessageRepo
import com.pelvivio.lib.chat.transfer.XMPPMessageTransfer
import com.pelvivio.lib.chat.utils.ChatSessionIdUtils
import com.pelvivio.lib.chat.xmppsmack.XMPPSmackConnection

/**
 * The one-to-one conversations' history: each contact gets its conversation entry, and a contact's history
 * can be removed.
 */
class OneOneMessageRepo internal constructor(
    private val recentRepo: RecentMessageRepo,
    private val messageRepo: IMessageRepo,
    private val smackConnection: XMPPSmackConnection,
    private val messageTransfer: XMPPMessageTransfer
) {
    suspend fun loadMessageHistoryFor(contacts: List<ContactEntity>) {
        // Contacts are grouped by streamBareJidStr, which becomes the self JID in each group's
        // session ids.
        contacts.groupBy { it.streamBareJidStr.orEmpty() }.forEach { (selfJid, peers) ->
            recentRepo.createRecentOneOneMessages(peers.map { it.jabberId }, selfJid)
        }
    }

    suspend fun removeMessageHistoryFor(bareJidStr: String, selfJid: String) {
        // The thread id is built the way stored messages carry it, from both bare JIDs lowercased
        // and sorted, so both sides match.
        messageRepo.removeMessages(ChatSessionIdUtils.buildChatSessionId(selfJid, bareJidStr))
        recentRepo.deleteRecentMessage(bareJidStr)
    }
}
