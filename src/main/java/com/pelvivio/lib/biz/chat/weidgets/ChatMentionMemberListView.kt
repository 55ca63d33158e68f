/*
 * RecyclerView for picking a room member to mention. initWith must run before updateList, because
 * memberAdapter is lateinit and would throw if read first.
 */
package com.pelvivio.lib.biz.chat.weidgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.lib.biz.chat.repo.model.RoomMember

class ChatMentionMemberListView(context: Context, attrs: AttributeSet) :
    RecyclerView(context, attrs) {

    private lateinit var memberAdapter: MentionMemberListAdapter

    fun initWith(chatType: Int, onSelect: (RoomMember) -> Unit) {
        val inflater = LayoutInflater.from(context)
        memberAdapter = MentionMemberListAdapter(
            layoutInflater = inflater,
            chatType = chatType,
            onSelect = {
                onSelect(it)
                visibility = GONE
            }
        )

        adapter = this.memberAdapter
    }

    fun updateList(list: List<RoomMember>) {
        // Replaces the whole list; the adapter's setter then refreshes every row.
        this.memberAdapter.dataList = list
    }

}
