package com.pelvivio.lib.biz.chat

import androidx.lifecycle.LifecycleOwner

import com.pelvivio.lib.biz.chat.repo.model.ChatRoom
import com.pelvivio.lib.biz.chat.repo.model.ChatUser

/**
 * Host of the chat search view, which also supplies the lifecycle the view runs under.
 */
interface IChatSearchViewParent : LifecycleOwner {
  /**
   * 当前用户 jid
   */
  fun getCurrentLoginUserJid(): String

  /**
   * 已加入的群列表
   */
  fun getChatRooms(): List<ChatRoom>

  /**
   * 群聊的 item 被点击
   *
   * @param roomJId 群聊id
   */
  fun onGroupChatClicked(roomJId: String)

  /**
   * 用户的 item 被点击
   *
   * @param user 用户
   */
  fun onPrivateChatClicked(user: ChatUser)
}
