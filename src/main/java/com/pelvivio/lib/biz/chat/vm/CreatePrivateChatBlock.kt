package com.pelvivio.lib.biz.chat.vm

import androidx.lifecycle.LiveDataScope
import com.pelvivio.lib.network.Result

internal suspend fun createPrivateChatBlock(
    friendJId: String,
    viewModel: ChatViewModel,
    scope: LiveDataScope<Pair<String, Result<Boolean>>>
) {
    val r = viewModel.chatOperationsRepo.createPrivateChat(friendJId)
    scope.emit(friendJId to r)
    // Loading is hidden only after the result has been emitted.
    viewModel.hideForegroundLoading()
}
