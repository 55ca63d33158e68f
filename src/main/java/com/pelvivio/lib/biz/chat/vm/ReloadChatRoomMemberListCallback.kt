package com.pelvivio.lib.biz.chat.vm

import androidx.lifecycle.LiveDataScope
import com.pelvivio.lib.biz.chat.repo.model.ChatRoom
import com.pelvivio.lib.network.Result

internal class ReloadChatRoomMemberListCallback(
    private val viewModel: ChatViewModel
) : Function1<ChatRoom, Unit> {
    override fun invoke(it: ChatRoom) {
        // Replaces the whole room, so later member lookups read the reloaded list.
        viewModel.chatRoom = it
    }
}

/** The room's members again from the server; on success the view model's room is the reloaded one. */
internal suspend fun LiveDataScope<Result<ChatRoom>>.reloadChatRoomMemberListResultFor(viewModel: ChatViewModel, roomJid: String) {
    val result = viewModel.chatOperationsRepo.chatRoomsTreeModelMember(roomJid)
    result.onSuccess { ReloadChatRoomMemberListCallback(viewModel).invoke(it) }
    emit(result)
}
