package com.pelvivio.lib.biz.chat

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvivio.lib.biz.chat.databinding.ChatBizListCellSelectedChatUserBinding
import com.pelvivio.lib.biz.chat.repo.model.ChatUser

/**
 * A [RecyclerView.Adapter] to present the selected chat users. It needs a [LayoutInflater] and
 * listen the delete [ChatUser] item event.
 *
 * @param layoutInflater to inflate chat user viewHolder layout
 * @param onDeleteClicked a func to call back the delete event
 */
internal class SelectedChatUserAdapter(
    private val layoutInflater: LayoutInflater,
    private val onDeleteClicked: (ChatUser) -> Unit
) : RecyclerView.Adapter<SelectedChatUserListCellViewHolder>() {
  /**
   * The setter notifies only when the list is reassigned. In-place changes below send their own
   * item notifications.
   */
  private var selectedDataList: MutableList<ChatUser> = mutableListOf()
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  /**
   * Adds a selected [ChatUser] to the head of the list.
   *
   * @param user to add chat user search result [ChatUser]
   */
  fun addItem(user: ChatUser) {
    // Newest selection goes at the head, so only position 0 is reported as inserted.
    selectedDataList.add(0, user)
    notifyItemInserted(0)
  }

  override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
  ): SelectedChatUserListCellViewHolder {
    val binding = ChatBizListCellSelectedChatUserBinding.inflate(
        layoutInflater, parent, false
    )
    // The index is read before removal, because the user can't be found afterwards. The outer
    // callback runs after the list has changed.
    return SelectedChatUserListCellViewHolder(binding, onDeleteClicked = {
      val position = selectedDataList.indexOf(it)
      selectedDataList.remove(it)
      onDeleteClicked(it)
      notifyItemRemoved(position)
    })
  }

  override fun onBindViewHolder(holder: SelectedChatUserListCellViewHolder, position: Int) {
    // Bound by position, so the list and notifications must stay in step.
    holder.bind(user = selectedDataList[position])
  }

  override fun getItemCount(): Int = selectedDataList.size
}
