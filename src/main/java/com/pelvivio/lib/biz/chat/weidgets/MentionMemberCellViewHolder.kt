/*
 * Binds one RoomMember into a mention row: it sets the member, the display name and a click
 * handler that passes the member to onSelect, and it picks an avatar drawable.
 */
package com.pelvivio.lib.biz.chat.weidgets

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.lib.biz.chat.R
import com.pelvivio.lib.biz.chat.databinding.ChatBizListCellMentionMemberBinding
import com.pelvivio.lib.biz.chat.repo.model.RoomMember

class MentionMemberCellViewHolder(
    val binding: ChatBizListCellMentionMemberBinding,
    private val onSelect: (RoomMember) -> Unit,
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindData(item: RoomMember) {
        val name = item.name()
        binding.member = item
        binding.nickName = name
        // The listener captures this item, so rebinding the holder to another member replaces it.
        binding.setOnClicked {
            onSelect(item)
        }

        // An empty name gets the unknown-user icon; otherwise a new AvatarPlaceholder showing the
        // name's initial is built on every bind.
        if (name.isEmpty()) {
            val drawable =
                ResourcesCompat.getDrawable(
                    binding.root.context.resources,
                    R.drawable.chat_biz_ic_user_unknown,
                    null,
                )
            binding.avatar.setImageDrawable(drawable)
        } else {
            AvatarPlaceholder(binding.root.context, name)
                .let {
                    binding.avatar.setImageDrawable(it)
                }
        }
    }
}
