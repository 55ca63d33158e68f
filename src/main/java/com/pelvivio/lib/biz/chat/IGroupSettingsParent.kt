package com.pelvivio.lib.biz.chat

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.pelvivio.lib.biz.chat.repo.model.ChatRoom

/**
 * Host callbacks for group settings. The caller passes its own launcher so the create-chat result
 * comes back to it.
 */
interface IGroupSettingsParent {
  /**
   * 打开创建聊天页面
   * @param launcher 创建聊天页面 返回后的 result 将由这个 launcher 负责监听
   * @param roomJId 群聊 id
   * @param defaultUsers 默认成员列表
   */
  fun openCreateChatPage(
    launcher: ActivityResultLauncher<Intent>,
    roomJId: String?,
    defaultUsers: List<String>
  )


  /**
   * 更新群的信息
   */
  fun onChatRoomUpdated(chatRoom: ChatRoom)


  /**
   * 这个群已经被删除
   */
  fun groupDismissed(chatRoomJId: String)
}
