/*
 * Finds chat rooms that match a space-separated keyword query and marks the matches with <b> tags
 * for display. searchByKeywords reads a fresh list from the injected source on each call. It keeps
 * only rooms where every keyword appears, ignoring case, in the title or in some member's name.
 * The companion formatters split the query the same way, drop keywords found inside other
 * keywords, and bold the matches in the title, in the matching members' names or in a user name.
 */
package com.pelvivio.lib.biz.chat.repo

import com.pelvivio.lib.biz.chat.repo.model.ChatRoom

class ChatRoomSearchManager(private val chatRoomSource: () -> List<ChatRoom>) {

    /**
     * Each keyword is checked on its own, so different keywords may hit the title and different
     * members. For example, "ann bo" keeps a room titled "Bob's" that has a member named "Anna".
     */
    fun searchByKeywords(keywords: String, currentLoginUserJid: String): List<ChatRoom> {
        val searchKeywords = keywords.trim()
        // A blank query returns nothing rather than every room, and the source is never invoked.
        if (searchKeywords.isBlank()) return emptyList()
        val chatRooms = chatRoomSource.invoke()
        if (chatRooms.isEmpty()) return emptyList()
        val keywordsFilter =
            if (searchKeywords.contains(" ")) searchKeywords.split(" ") else listOf(searchKeywords)
        return chatRooms.filter { chatRoom ->
            keywordsFilter.map { keyword ->
                chatRoom.title(currentLoginUserJid).contains(keyword, ignoreCase = true)
                        || chatRoom.members.any { it.name().contains(keyword, ignoreCase = true) }
            }.all { it }
        }
    }

    companion object {
        /**
         * Returns the bolded title and a bolded, comma-joined list of the members whose names
         * match any keyword. Members with no match are left out, so the second value may be empty.
         */
        fun formatGroupChatSearchResult(
            keywords: String,
            chatRoom: ChatRoom,
            currentLoginUserJid: String
        ): Pair<String, String> {
            val searchKeywords = keywords.trim()
            val keywordsFilter =
                if (searchKeywords.contains(" ")) searchKeywords.split(" ") else listOf(
                    searchKeywords
                )
            // Drop keywords that are contained in another keyword, so highlights don't nest
            val finalFilterKeywords =
                if (keywordsFilter.size == 1) keywordsFilter else keywordsFilter.filter { keyword ->
                    keywordsFilter.all { other -> other == keyword || !other.contains(keyword) }
                }
            val chatRoomTitle = chatRoom.title(currentLoginUserJid)
            var roomName = chatRoomTitle
            // Bold each match, keeping the matched text's own case
            roomName = bold(roomName, finalFilterKeywords)
            // This uses the full keyword list, not the reduced one, so a member who matches only a
            // dropped keyword is still listed.
            var roomMembers = chatRoom.members.filter { member ->
                keywordsFilter.any { keyword -> member.name().contains(keyword, ignoreCase = true) }
            }.joinToString(", ") { it.name() }
            roomMembers = bold(roomMembers, finalFilterKeywords)
            return Pair(roomName, roomMembers)
        }

        fun formatPrivateChatSearchResult(
            keywords: String,
            userName: String,
        ): String {
            val searchKeywords = keywords.trim()
            val keywordsFilter =
                if (searchKeywords.contains(" ")) searchKeywords.split(" ") else listOf(
                    searchKeywords
                )
            // Drop keywords that are contained in another keyword, so highlights don't nest
            val finalFilterKeywords =
                if (keywordsFilter.size == 1) keywordsFilter else keywordsFilter.filter { keyword ->
                    keywordsFilter.all { other -> other == keyword || !other.contains(keyword) }
                }
            // The user name is not checked against the keywords first; text with no match comes
            // back unchanged.
            return bold(userName, finalFilterKeywords)
        }

        /** Every match of any keyword in one pass, so no keyword is matched inside the tags of another. */
        private fun bold(text: String, keywords: List<String>): String =
            Regex(keywords.joinToString("|") { Regex.escape(it) }, RegexOption.IGNORE_CASE).replace(text) { matchResult ->
                "<b>${matchResult.value}</b>"
            }
    }
}
