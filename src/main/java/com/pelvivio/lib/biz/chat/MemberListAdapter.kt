/*
 * Shows a chat room's members in one list: active and new members first, then a header row
 * followed by inactive members when there are any. Rows form a mixed List<Any>, and
 * getItemViewType renders any RoomMember as a member cell and any other entry as the
 * inactive-section header. handleSyncResult and handleBlockUserResultJid build a new list and pass
 * it to setDataList, which refreshes the whole list. Member cells may nest a second adapter that
 * shows family sub-members when the viewer is allowed to see them.
 */
package com.pelvivio.lib.biz.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.pelvivio.lib.arch.recyclerview.BasicViewBindingAdapter
import com.pelvivio.lib.arch.recyclerview.MultipleViewBindingAdapter
import com.pelvivio.lib.biz.chat.databinding.ChatBizListCellInactiveSectionHeaderBinding
import com.pelvivio.lib.biz.chat.databinding.ChatBizListCellMemberBinding
import com.pelvivio.lib.biz.chat.databinding.ChatBizListCellMemberChildBinding
import com.pelvivio.lib.biz.chat.repo.model.ChatRoom.Companion.sortActivityChatGroupMembers
import com.pelvivio.lib.biz.chat.repo.model.RoomMember
import com.pelvivio.lib.biz.chat.repo.model.RoomMemberType
import com.pelvivio.lib.biz.chat.repo.model.SyncRoomResp

class MemberListAdapter<T>(
  private val lifecycleOwner: LifecycleOwner,
  private val canViewMemberFamilyRelationship: Boolean,
  private val userJid: String,
  private val chatType: Int,
  private val layoutInflater: LayoutInflater,
  private val onEditClicked: (Int, Any) -> Unit,
  private val onOptionClicked: (Any) -> Unit
) :
  MultipleViewBindingAdapter<T>() {
  /**
   * Mixed rows: RoomMember items plus non-member markers that render as the section header.
   */
  private var dataList: List<Any> = listOf()

  fun setDataList(value: List<Any>) {
    dataList = value
    notifyDataSetChanged()
  }

  fun getDataList() = dataList

  companion object {
    const val VIEW_TYPE_MEMBER = 0
    const val VIEW_TYPE_NOT_MEMBER = 1
  }

  /**
   * Rebuilds the list from the current members plus a sync response. Members not flagged INACTIVE
   * are kept and reset to ACTIVE, so a previous NEW flag is cleared. Non-admin new users are
   * appended as NEW unless an equal member is already present. Non-admin inactive users follow a
   * header marker.
   */
  fun handleSyncResult(data: SyncRoomResp, userJId: String) {
    // This local list shadows the field; this.dataList still means the rows currently shown.
    val dataList = mutableListOf<Any>()

    dataList.addAll(
      this.dataList.filterIsInstance<RoomMember>()
        .filter {
          it.roomMemberType != RoomMemberType.INACTIVE
        }
        .apply {
          // Mutates the same RoomMember objects that the current list holds, before the new list
          // is set.
          forEach {
            it.roomMemberType = RoomMemberType.ACTIVE
          }
        }
        .sortActivityChatGroupMembers(userJId)
    )

    val newUsers =
      data.newUsers
        .filterNot {
          it.isAdmin()
        }
    newUsers.forEach {
      it.roomMemberType = RoomMemberType.NEW
    }

    newUsers.sortActivityChatGroupMembers(userJId)
      .takeIf {
        it.isNotEmpty()
      }?.forEach { roomMember ->
        if (!dataList.contains(roomMember)) {
          dataList.add(roomMember)
        }
      }

    val filter = data.inactiveUsers.map { it.toRoomMember() }
      .filterNot { it.isAdmin() }
      .sortActivityChatGroupMembers(userJId)

    if (filter.isNotEmpty()) {
      // the non-member entry marks the inactive section header
      dataList.add(VIEW_TYPE_MEMBER)
      dataList.addAll(filter)
    }

    this.setDataList(dataList)
  }


  fun handleBlockUserResultJid(
    memberJid: String,
  ) {
    val dataList = this.dataList.toMutableList()

    // Toggles block on the first member with that jid; if none matches, the list is left alone and
    // nothing refreshes.
    dataList.filterIsInstance<RoomMember>().find { it.userJid == memberJid }.also { member ->
      member?.let {
        val index = dataList.indexOf(it)
        it.block = !it.block
        if (index >= 0 && index < dataList.count()) {
          dataList[index] = it
        }
        setDataList(dataList)
      }
    }

  }


  override fun onBindViewHolderBinding(binding: ViewDataBinding, position: Int) {
    if (binding is ChatBizListCellMemberBinding) {
      with(binding) {
        val member = dataList[position] as RoomMember
        this.member = member
        this.chatType = this@MemberListAdapter.chatType
        this.isMe = this@MemberListAdapter.userJid == member.userJid
        this.nickName = member.name()
        this.onEditNickNameClicked = View.OnClickListener {
          // Passes the position captured at bind time, together with the member.
          onEditClicked.invoke(position, member)
        }

        this.onOptionClicked = View.OnClickListener {
          this@MemberListAdapter.onOptionClicked.invoke(member)
        }

        // Any type other than NEW or INACTIVE, such as ACTIVE, clears both badges.
        when (member.roomMemberType) {


          RoomMemberType.NEW -> {
            this.isNew = true
            this.isInActive = false
          }

          RoomMemberType.INACTIVE -> {
            this.isNew = false
            this.isInActive = true
          }

          else -> {
            this.isNew = false
            this.isInActive = false

          }
        }
        showOption = canViewMemberFamilyRelationship && (member.isCustomer() || member.isMember())
        // A nested adapter is built on every bind, but only when the viewer may see relationships
        // and the member has at least one sub-member; otherwise the family section is hidden.
        member.subMembers.takeIf { canViewMemberFamilyRelationship && it.isNullOrEmpty().not() }
          ?.let { it ->
            showMemberFamilyRelationship = true

            childrenList.adapter =
              BasicViewBindingAdapter<RoomMember, ChatBizListCellMemberChildBinding>(
                lifecycleOwner = this@MemberListAdapter.lifecycleOwner,
                items = it,
                cellLayoutRes = R.layout.chat_biz_list_cell_member_child
              ) { _, member, _ ->
                this.member = member
                // Here this is the child row's binding; child rows show the option button only for
                // customers.
                this.showOption = member.isCustomer()
                this.onOptionClicked = View.OnClickListener {
                  this@MemberListAdapter.onOptionClicked.invoke(member)
                }
              }
          } ?: run {
          showMemberFamilyRelationship = false
        }
        executePendingBindings()
      }
    } else {
      binding.executePendingBindings()
    }

  }


  override fun getCellLayoutBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
    return when (viewType) {
      VIEW_TYPE_MEMBER -> {
        ChatBizListCellMemberBinding.inflate(layoutInflater, parent, false)
      }

      else -> {
        // Every view type other than VIEW_TYPE_MEMBER inflates the inactive-section header.
        ChatBizListCellInactiveSectionHeaderBinding.inflate(layoutInflater, parent, false)

      }
    }

  }

  override fun getItemViewType(position: Int): Int {
    // Any non-RoomMember entry, such as the header marker added in handleSyncResult, maps to
    // VIEW_TYPE_NOT_MEMBER.
    return when (dataList[position]) {
      is RoomMember -> VIEW_TYPE_MEMBER
      else -> VIEW_TYPE_NOT_MEMBER
    }

  }

  override fun getItemCount(): Int {
    return dataList.count()
  }

}
