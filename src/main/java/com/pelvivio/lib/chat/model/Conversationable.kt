package com.pelvivio.lib.chat.model

import java.util.Date

/** An entry of the conversation list: a group room or a person, with the time of its latest message. */
interface Conversationable {
    fun getConversationJid(): String

    var recentMessageDate: Date?
}
