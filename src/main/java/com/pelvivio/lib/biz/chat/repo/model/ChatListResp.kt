/*
 * Chat list response holding group rooms and private chat users separately.
 */
package com.pelvivio.lib.biz.chat.repo.model

data class ChatListResp(
    val groupChat: List<ChatRoom>,
    val privateChat: List<ChatUser>
)
