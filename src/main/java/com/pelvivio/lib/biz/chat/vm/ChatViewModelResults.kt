package com.pelvivio.lib.biz.chat.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import com.pelvivio.lib.biz.chat.repo.model.ChatRoom
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.chat.database.ChatDatabase

/**
 * How many messages of the conversation came while it was not open; opening it reads them, so the count
 * kept for the conversation list starts again from 0.
 */
internal suspend fun LiveDataScope<Int>.unreadMessageCountFor(roomJid: String, viewModel: ChatViewModel) {
    val chat = ChatManager.instance ?: return emit(0)
    val recent = chat.recentMessageRepo.findRecentMessageBy(roomJid)
    val count = recent?.unreadCount ?: 0
    if (recent != null && count > 0) {
        recent.unreadCount = 0
        ChatDatabase.getInstance(chat.context).recentMessageEntityDao().insertOrReplace(recent)
    }
    emit(count)
}

/** The room as group settings changed it (name, mute, members). */
internal fun updateChatRoomResultFor(chatRoom: ChatRoom): LiveData<ChatRoom> = liveData { emit(chatRoom) }
