package com.pelvivio.lib.biz.chat

import androidx.recyclerview.widget.RecyclerView

import com.pelvivio.lib.biz.chat.databinding.ChatBizListCellSearchGroupTitleBinding

/**
 * A [SearchChatTitleViewHolder] to present the title above the people or the group chats found.
 */
internal class SearchChatTitleViewHolder(
    private val binding: ChatBizListCellSearchGroupTitleBinding
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(title: String) {
    binding.title = title
    binding.executePendingBindings()
  }
}
