/*
 * Shows search results as one flat list of section titles, private users and group chats, driven
 * by a pair of keyword and SearchResult. getItemViewType asks the SearchResult for each position's
 * type, onCreateViewHolder picks layout and holder from that type, and onBindViewHolder branches
 * on the holder class and casts the item at that position. The keyword is passed to
 * ChatRoomSearchManager to format row text, and group rows also use currentLoginUserJid, so that
 * should be set before dataPair triggers binding.
 */
package com.pelvivio.lib.biz.chat

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvivio.lib.biz.chat.databinding.ChatBizListCellSearchGroupChatBinding
import com.pelvivio.lib.biz.chat.databinding.ChatBizListCellSearchGroupTitleBinding
import com.pelvivio.lib.biz.chat.databinding.ChatBizListCellSearchPrivateUserBinding
import com.pelvivio.lib.biz.chat.repo.ChatRoomSearchManager
import com.pelvivio.lib.biz.chat.repo.model.ChatRoom
import com.pelvivio.lib.biz.chat.repo.model.ChatUser

/**
 * A [RecyclerView.Adapter] to present a list of chat rooms, include private chats and group chats.
 */
internal class SearchChatRoomListAdapter(
    private val layoutInflater: LayoutInflater,
    private val onPrivateChatClicked: (ChatUser) -> Unit,
    private val onGroupChatClicked: (ChatRoom) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Keyword first, results second. Replacing the pair calls notifyDataSetChanged, so every row is
   * rebound; there are no finer-grained change events. The default empty keyword with an empty
   * SearchResult gives zero items.
   */
  var dataPair: Pair<String, SearchResult> = "" to SearchResult()
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  /**
   * Read only while binding group rows, and changing it does not notify, so rows already shown
   * keep their old formatting until they are rebound.
   */
  var currentLoginUserJid: String = ""

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      // Both title types share one layout; the text is chosen later in onBindViewHolder.
      SearchResult.TYPE_PRIVATE_TITLE, SearchResult.TYPE_GROUP_TITLE -> {
        val binding = ChatBizListCellSearchGroupTitleBinding.inflate(
            layoutInflater, parent, false
        )
        SearchChatTitleViewHolder(binding)
      }
      SearchResult.TYPE_PRIVATE_CHAT -> {
        val binding = ChatBizListCellSearchPrivateUserBinding.inflate(
            layoutInflater, parent, false
        )
        SearchPrivateChatViewHolder(binding, onPrivateChatClicked)
      }
      else -> {
        val binding = ChatBizListCellSearchGroupChatBinding.inflate(layoutInflater, parent, false)
        SearchGroupChatViewHolder(binding,  onGroupChatClicked)
      }
    }

  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Branches on holder class rather than view type; the class was chosen from the same
    // position's type, so the casts below hold while dataList and the types agree.
    when(holder) {
      is SearchChatTitleViewHolder -> {
        // The title text is re-derived from the position: with one user and one group, position 0
        // is TYPE_PRIVATE_TITLE and shows the people string, while position 2 shows the group chat
        // string.
        holder.bind(layoutInflater.context.getString(
            if (dataPair.second.getTypeByPosition(position) == SearchResult.TYPE_PRIVATE_TITLE) {
              R.string.chat_people
            } else {
              R.string.chat_group_chat
            }
        ))
      }
      is SearchPrivateChatViewHolder -> {
        val chatUser = dataPair.second.dataList[position] as ChatUser
        holder.bind(chatUser,
            ChatRoomSearchManager.formatPrivateChatSearchResult(dataPair.first,
                chatUser.name())) // format username based on keywords
      }
      is SearchGroupChatViewHolder -> {
        val chatRoom = dataPair.second.dataList[position] as ChatRoom
        // The pair's first value is the group title and its second the members title, as passed to
        // bind below.
        val chatRoomFormat =
            ChatRoomSearchManager.formatGroupChatSearchResult(
                dataPair.first,
                chatRoom,
                currentLoginUserJid)
        holder.bind(chatRoom, chatRoomFormat.first, chatRoomFormat.second)
      }
    }
  }

  /**
   * Delegates to SearchResult so the type and the bound item come from the same dataList.
   */
  override fun getItemViewType(position: Int): Int = dataPair.second.getTypeByPosition(position)

  override fun getItemCount(): Int = dataPair.second.dataList.size
}
