/*
 * Adapts dataList to mention rows. Each inflated binding receives the adapter's chatType, and
 * every holder shares the same onSelect. Binding hands the item at that position to the holder's
 * bindData.
 */
package com.pelvivio.lib.biz.chat.weidgets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.lib.biz.chat.databinding.ChatBizListCellMentionMemberBinding
import com.pelvivio.lib.biz.chat.repo.model.RoomMember

class MentionMemberListAdapter(
    private val layoutInflater: LayoutInflater,
    private val chatType: Int,
    private val onSelect: (RoomMember) -> Unit,
) :
    RecyclerView.Adapter<MentionMemberCellViewHolder>() {

    /**
     * Assigning a list calls notifyDataSetChanged, so all rows rebind; there is no diffing between
     * old and new lists.
     */
    var dataList = listOf<RoomMember>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MentionMemberCellViewHolder =
        ChatBizListCellMentionMemberBinding.inflate(layoutInflater, parent, false).let {
            // chatType is fixed for the adapter, so it is set once when the row binding is
            // inflated rather than on each bind.
            it.chatType = chatType
            MentionMemberCellViewHolder(
                binding = it,
                onSelect = onSelect,
            )
        }

    override fun onBindViewHolder(holder: MentionMemberCellViewHolder, position: Int) = holder.bindData(dataList[position])

    override fun getItemCount() = dataList.size

}
