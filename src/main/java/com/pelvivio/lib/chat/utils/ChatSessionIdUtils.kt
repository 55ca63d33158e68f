package com.pelvivio.lib.chat.utils

import java.util.Locale

/**
 * The thread id a conversation's messages carry: a group's is its room JID; a one-to-one chat's joins the
 * two bare JIDs in sorted order, so both sides build the same id.
 */
object ChatSessionIdUtils {
    fun buildGroupChatSessionId(roomJid: String): String = roomJid.lowercase(Locale.ROOT)

    fun buildChatSessionId(myJid: String, peerJid: String): String =
        listOf(myJid, peerJid).map { it.substringBefore("/").lowercase(Locale.ROOT) }.sorted().joinToString("_")
}
