/*
 * Passes a received message on only when it is non-null and the view model accepts it, after
 * setting its author's display name and avatar from the conversation's user author.
 */
package com.pelvivio.lib.biz.chat.vm

import com.pelvivio.lib.chat.transfer.ActiveMessage

internal suspend fun didReceiveMessageFor(
    message: ActiveMessage?,
    viewModel: ChatViewModel
) {
    if (message != null && viewModel.shouldHandle(message)) {
        val author = viewModel.conversation.userAuthor()
        message.author.apply {
            this.displayName = author.displayName
            this.avatarUrl = author.avatarUrl
        }
        // The incoming channel's send can suspend this call until a receiver takes the message.
        viewModel._incomingMessage.send(message)
    }
}
