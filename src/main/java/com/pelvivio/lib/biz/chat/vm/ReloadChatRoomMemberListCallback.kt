package com.pelvivio.lib.biz.chat.vm

import com.pelvivio.lib.biz.chat.repo.model.ChatRoom

internal class ReloadChatRoomMemberListCallback(
    private val viewModel: ChatViewModel
) : Function1<ChatRoom, Unit> {
    override fun invoke(it: ChatRoom) {
        // Replaces the whole room, so later member lookups read the reloaded list.
        viewModel.chatRoom = it
    }
}
