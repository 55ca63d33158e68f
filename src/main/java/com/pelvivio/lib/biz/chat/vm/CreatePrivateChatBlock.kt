/*
 * Asks the repository to create a private chat, emits the result paired with the friend's JID,
 * then hides the loading indicator.
 */
package com.pelvivio.lib.biz.chat.vm

import androidx.lifecycle.LiveDataScope
import com.pelvivio.lib.network.Result

internal suspend fun LiveDataScope<Pair<String, Result<Boolean>>>.createPrivateChatFor(
    friendJId: String,
    viewModel: ChatViewModel
) {
    val r = viewModel.chatOperationsRepo.createPrivateChat(friendJId)
    emit(friendJId to r)
    viewModel.hideForegroundLoading()
}
