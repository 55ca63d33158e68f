/*
 * Binds one private chat search row: it sets the user and formatted title and a click handler,
 * then executes pending bindings so the values apply immediately.
 */
package com.pelvivio.lib.biz.chat

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.pelvivio.lib.biz.chat.databinding.ChatBizListCellSearchPrivateUserBinding
import com.pelvivio.lib.biz.chat.repo.model.ChatUser

/**
 * A [SearchPrivateChatViewHolder] to present a private chat item.
 */
internal class SearchPrivateChatViewHolder(
    private val binding: ChatBizListCellSearchPrivateUserBinding,
    private val onPrivateChatClicked: (ChatUser) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(
      user: ChatUser,
      title: String
  ) {

    binding.user = user
    binding.title = title

    // Replaced on each bind, so a recycled holder calls back with the user it currently displays.
    binding.onClicked = View.OnClickListener {
      onPrivateChatClicked(user)
    }

    binding.executePendingBindings()
  }
}
