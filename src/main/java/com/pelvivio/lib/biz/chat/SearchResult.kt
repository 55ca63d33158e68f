package com.pelvivio.lib.biz.chat

import com.pelvivio.lib.biz.chat.repo.model.ChatRoom
import com.pelvivio.lib.biz.chat.repo.model.ChatUser

/**
 * A Data Classes [SearchResult] for chat user or chat room search
 *
 * @param groupChats search chat room
 * @param privateChats search chat user
 */

internal data class SearchResult(
    private val groupChats: List<ChatRoom> = listOf(),
    private val privateChats: List<ChatUser> = listOf()
) {
  /**
   * Title types are stored as Int entries in dataList itself and are returned as view types.
   */
  companion object {
    const val TYPE_PRIVATE_TITLE = 1
    const val TYPE_PRIVATE_CHAT = 2
    const val TYPE_GROUP_TITLE = 3
    const val TYPE_GROUP_CHAT = 4
  }

  // combine search chat user and chat room, each group preceded by its title type
  val dataList: List<Any> = when {
    // With no results there are no title rows either, so the list is empty.
    privateChats.isEmpty() && groupChats.isEmpty() -> {
      listOf()
    }
    privateChats.isEmpty() -> {
      listOf(TYPE_GROUP_TITLE) + groupChats
    }
    groupChats.isEmpty() -> {
      listOf(TYPE_PRIVATE_TITLE) + privateChats
    }
    else -> {
      // Private section first. Example: 2 users and 1 room give [TYPE_PRIVATE_TITLE, u1, u2,
      // TYPE_GROUP_TITLE, r1], size 5.
      listOf(TYPE_PRIVATE_TITLE) + privateChats + TYPE_GROUP_TITLE + groupChats
    }
  }

  /**
   * A position outside dataList throws.
   */
  fun getTypeByPosition(position: Int) = when (dataList[position]) {
    is Int -> {
      dataList[position] as Int
    }
    is ChatRoom -> {
      TYPE_GROUP_CHAT
    }
    is ChatUser -> {
      TYPE_PRIVATE_CHAT
    }
    else -> 0
  }
}
