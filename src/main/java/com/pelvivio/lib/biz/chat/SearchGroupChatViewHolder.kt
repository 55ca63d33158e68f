/*
 * Binds one group chat search row: bind sets the two formatted titles, the room type and a click
 * handler, then executes pending bindings so the row shows these values at once instead of on a
 * later frame.
 */
package com.pelvivio.lib.biz.chat

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.pelvivio.lib.biz.chat.databinding.ChatBizListCellSearchGroupChatBinding
import com.pelvivio.lib.biz.chat.repo.model.ChatRoom

/**
 * A [SearchGroupChatViewHolder] to present a group chat item.
 */
internal class SearchGroupChatViewHolder(
    private val binding: ChatBizListCellSearchGroupChatBinding,
    private val onGroupChatClicked: (ChatRoom) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(
      chatRoom: ChatRoom,
      groupTitle: String,
      membersTitle: String
  ) {

    binding.groupTitle = groupTitle
    binding.membersTitle = membersTitle
    binding.chatType = chatRoom.type

    // The listener captures this chatRoom and is replaced on every bind, so a recycled holder
    // reports the room it now shows.
    binding.onSearchResultClicked = View.OnClickListener {
      onGroupChatClicked(chatRoom)
    }

    binding.executePendingBindings()
  }
}
