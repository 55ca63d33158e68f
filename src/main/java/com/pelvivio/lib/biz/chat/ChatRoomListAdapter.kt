/*
 * Feeds a RecyclerView with a mixed list of conversations, using a room cell for ChatRoom items
 * and a single cell for everything else. getItemViewType picks the type from each item's class,
 * getCellLayoutBinding inflates the matching binding, and onBindViewHolderBinding fills it from
 * dataList at the same position.
 */
package com.pelvivio.lib.biz.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.pelvivio.lib.arch.recyclerview.MultipleViewBindingAdapter
import com.pelvivio.lib.biz.chat.databinding.ChatBizListCellChatRoomBinding
import com.pelvivio.lib.biz.chat.databinding.ChatBizListCellChatSingleBinding
import com.pelvivio.lib.biz.chat.repo.model.ChatRoom
import com.pelvivio.lib.biz.chat.repo.model.ChatUser
import com.pelvivio.lib.biz.chat.weidgets.MessageDateFormat
import com.pelvivio.lib.chat.model.Conversationable

internal class ChatRoomListAdapter<T : Conversationable>(
    private val currentUserJId: () -> String,
    private val layoutInflater: LayoutInflater,
    private val dateFormat: MessageDateFormat,
    private val onItemClicked: (item: Conversationable) -> Unit
) : MultipleViewBindingAdapter<T>() {

    /**
     * Each assignment redraws the whole list through notifyDataSetChanged, with no per-item diff.
     */
    var dataList: List<Conversationable> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolderBinding(binding: ViewDataBinding, position: Int) {
        if (binding is ChatBizListCellChatRoomBinding) {
            // This cast holds because getItemViewType returns VIEW_TYPE_ROOM only for ChatRoom
            // items.
            val conversion = dataList[position] as ChatRoom
            // Invoked on every bind, so each cell gets the user id current at bind time.
            binding.setCurrentUserJId(currentUserJId())
            binding.data = conversion
            binding.dateFormat = dateFormat
            binding.onClicked = { onItemClicked(conversion) }
            // Applies the new values at once, so a recycled cell never shows its previous item's
            // data.
            binding.executePendingBindings()
        } else if (binding is ChatBizListCellChatSingleBinding) {
            // Every non-ChatRoom item reaches this branch, so each such item must be a ChatUser or
            // this cast throws.
            val conversion = dataList[position] as ChatUser
            binding.data = conversion as ChatUser
            binding.dateFormat = dateFormat
            binding.onClicked = { onItemClicked(conversion) }
            binding.executePendingBindings()
        }
    }

    override fun getCellLayoutBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return when (viewType) {
            VIEW_TYPE_ROOM -> ChatBizListCellChatRoomBinding.inflate(layoutInflater, parent, false)
            else -> ChatBizListCellChatSingleBinding.inflate(layoutInflater, parent, false)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a list of a ChatRoom then a ChatUser yields types 0 then 1.
        return if (dataList[position] is ChatRoom) VIEW_TYPE_ROOM else VIEW_TYPE_SINGLE
    }

    override fun getItemCount() = dataList.size

    companion object {
        const val VIEW_TYPE_ROOM = 0
        const val VIEW_TYPE_SINGLE = 1
    }
}
