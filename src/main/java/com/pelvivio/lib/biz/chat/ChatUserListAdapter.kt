/*
 * Shows chat users in a paged list where rows can be selected, while the selection state lives
 * outside the adapter. At bind time each row reads its state through the containsUser and
 * isDefaultUser callbacks. Clicks go to onUserSelected, and a row is redrawn only when that
 * callback returns true or when the caller reports a removal through onSelectedUserRemoved.
 */
package com.pelvivio.lib.biz.chat

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvivio.lib.arch.weidgets.loadmore.LoadMoreAdapter
import com.pelvivio.lib.biz.chat.databinding.ChatBizListCellChatUserBinding
import com.pelvivio.lib.biz.chat.repo.model.ChatUser

internal class ChatUserListAdapter constructor(
  private val userJId: String,
  private val isDefaultUser: (ChatUser) -> Boolean = { false },
  private val containsUser: (ChatUser) -> Boolean,
  private val onUserSelected: (ChatUser) -> Boolean
) : LoadMoreAdapter<ChatUser>() {

  // Redraws the removed user's row so its check mark follows containsUser again; a user not found
  // in dataList (indexOf gives -1) is ignored.
  fun onSelectedUserRemoved(user: ChatUser) {

    dataList.indexOf(user).takeIf {
      it != -1
    }?.let {
      notifyItemChanged(it)
    }
  }


  override fun onCreateCellViewHolder(
    inflater: LayoutInflater, parent: ViewGroup, viewType: Int
  ): RecyclerView.ViewHolder {
    return ChatUserListCellViewHolder(
      ChatBizListCellChatUserBinding.inflate(inflater, parent, false),
      onClicked = { adapterPosition, user ->
        val isSelected = onUserSelected(user)
        if (isSelected) {
          // Only a true result redraws the row; on false the cell keeps its previous look.
          notifyItemChanged(adapterPosition)
        }
      }
    )
  }

  override fun onBindCellViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is ChatUserListCellViewHolder) {
      val user = dataList[position] as ChatUser
      holder.bindData(userJId == user.userJid, user, containsUser(user), isDefaultUser(user))
    }
  }

  private class ChatUserListCellViewHolder(
    private val binding: ChatBizListCellChatUserBinding,
    val onClicked: (Int, ChatUser) -> Unit
  ) : RecyclerView.ViewHolder(binding.root) {
    fun bindData(isMe: Boolean, user: ChatUser, isChecked: Boolean, isDefaultUser: Boolean) {
      with(binding) {
        this.user = user
        this.isMe = isMe
        // Default users always show as checked and get a null click handler, so they cannot be
        // toggled off.
        this.isChecked = (isChecked || isDefaultUser)
        this.isDefault = isDefaultUser
        if (isDefaultUser) {
          this.onClicked = null
        } else {
          // The position is read when the click happens, not when the row is bound.
          this.onClicked = {
            this@ChatUserListCellViewHolder.onClicked(absoluteAdapterPosition, user)
          }
        }
        executePendingBindings()
      }
    }
  }


}
