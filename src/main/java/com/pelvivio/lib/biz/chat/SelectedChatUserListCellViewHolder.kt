/*
 * Binds one selected user chip with a delete handler; the callback comes from the adapter, which
 * removes the user from its list and notifies the removal.
 */
package com.pelvivio.lib.biz.chat

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.pelvivio.lib.biz.chat.databinding.ChatBizListCellSelectedChatUserBinding
import com.pelvivio.lib.biz.chat.repo.model.ChatUser

/**
 * A [SelectedChatUserListCellViewHolder] to present a selected chat user item.
 */

class SelectedChatUserListCellViewHolder(
    private val binding: ChatBizListCellSelectedChatUserBinding,
    private val onDeleteClicked: (ChatUser) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(user: ChatUser) {
    binding.user = user
    // Captures this bind's user, so after recycling the delete targets the user now shown.
    binding.onDeleteClicked = View.OnClickListener {
      onDeleteClicked(user)
    }
    binding.executePendingBindings()
  }
}
