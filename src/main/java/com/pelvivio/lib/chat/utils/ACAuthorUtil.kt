package com.pelvivio.lib.chat.utils

import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.chat.database.entities.extension.displayName
import com.pelvivio.lib.chat.transfer.ACAuthor

object ACAuthorUtil {
    /**
     * The author of a group message as the room's stored member list names it; a sender not stored is
     * shown by JID.
     */
    suspend fun getAuthorBy(authorJid: String, roomJid: String): ACAuthor {
        val member = ChatManager.instance?.groupRepo?.getGroupMemberByMemberId(authorJid, roomJid)
        val name = member?.displayName() ?: jidAsDisplayName(authorJid)
        return ACAuthor(authorJid, name, name)
    }
}
