/*
 * Callbacks a conversation list reports to its host: permission to create group chats and that
 * rooms have loaded.
 */
package com.pelvivio.lib.biz.chat

interface IConversationListParent {
  /**
   * 是否有创建群聊的权限
   */
  fun setHasCreateChatPermission(hasCreateChatPermission: Boolean)

  /**
   * 群聊加载完毕
   */
  fun onRoomsLoaded()
}
