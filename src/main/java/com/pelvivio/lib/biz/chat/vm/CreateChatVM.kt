/*
 * Drives a member picker for chat: users are fetched page by page through requestData, optionally
 * filtered by searchUser, and picked into an in-memory selection. selectUser, removeUser and
 * containsUser all read or change that one list, and each change through selectUser or removeUser
 * posts the new count and the affected user. createOrUpdateChat then turns the selection into a
 * trigger value, and switchMap blocks around the repo calls emit the results while showing
 * foreground loading.
 */
package com.pelvivio.lib.biz.chat.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.pelvivio.lib.arch.vm.LoadMoreListVM
import com.pelvivio.lib.biz.chat.repo.IChatOperationsRepo
import com.pelvivio.lib.biz.chat.repo.IChatUserRepo
import com.pelvivio.lib.biz.chat.repo.model.ChatUser
import com.pelvivio.lib.biz.chat.repo.model.CreateChatResp
import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.Result

class CreateChatVM(
  private val userRepo: IChatUserRepo,
  private val chatRepo: IChatOperationsRepo,
  val roomJId: String? = null,
  val currentUserJId: String,
  private val defaultUserList: List<String>,
) : LoadMoreListVM<ChatUser>() {

  /**
   * The newest pick sits first, because selectUser inserts at index 0.
   */
  private val selectedUsers = mutableListOf<ChatUser>()

  private val _selectedUserCount = MutableLiveData<Int>(selectedUsers.size)
  val selectedUserCount: LiveData<Int> = _selectedUserCount

  private val _selectUser = MutableLiveData<ChatUser>()
  val selectUser: LiveData<ChatUser> = _selectUser

  private val _removeUser = MutableLiveData<ChatUser>()
  val removeUser: LiveData<ChatUser> = _removeUser

  private val _createPrivateChat = MutableLiveData<ChatUser>()
  val createPrivateChat = _createPrivateChat

  private val _createMultiUserChat = MutableLiveData<List<String>>()
  /**
   * Each new jid list posted to the trigger starts a fresh coroutine block, and its result
   * replaces the previous one.
   */
  val createMultiUserChat: LiveData<Result<CreateChatResp>> = _createMultiUserChat.switchMap { friendJIds ->
    showForegroundLoading()
    liveData {
      val result = chatRepo.createMultiUserChat(friendJIds)
      emit(result)
      hideForegroundLoading()
    }
  }

  fun getAddUserToChat(): LiveData<Pair<String, Result<Boolean>>> = addUserToChat

  // Pair<room jid, result of adding the members>
  private val _addUserToChat = MutableLiveData<Pair<String, List<String>>>()
  /**
   * The room jid is sent back with the result so observers know which room it refers to.
   */
  private val addUserToChat: LiveData<Pair<String, Result<Boolean>>> = _addUserToChat.switchMap { pair ->
    showForegroundLoading()
    liveData {
      val jid = pair.first
      val result = chatRepo.addMember(pair.first, pair.second)
      emit(jid to result)
      hideForegroundLoading()
    }
  }

  fun isDefaultUser(user: ChatUser): Boolean {
    return defaultUserList.contains(user.userJid)
  }

  private var keywords: String? = null

  override suspend fun requestData(current: Int): Result<RecordsEntity<ChatUser>> {
    return userRepo.requestChatUsers(keywords, current)
  }

  /**
   * Keywords are stored before reloading so every later page request uses the same filter.
   */
  fun searchUser(keywords: String? = null) {
    this.keywords = keywords
    requestFirstPageData()
  }

  // Returns whether the user was newly selected.
  fun selectUser(user: ChatUser): Boolean {
    val isContained = selectedUsers.contains(user)
    if (!isContained) {
      selectedUsers.add(0, user)
      _selectedUserCount.postValue(selectedUsers.size)
      _selectUser.postValue(user)
      return true
    }
    return false
  }

  /**
   * The count and the removal event are posted even when the user was not selected.
   */
  fun removeUser(user: ChatUser) {
    selectedUsers.remove(user)
    _selectedUserCount.postValue(selectedUsers.size)
    _removeUser.postValue(user)
  }

  fun containsUser(user: ChatUser) = selectedUsers.contains(user)

  fun createOrUpdateChat() {
    val userJIds = selectedUsers.map { it.userJid }
    if (userJIds.isEmpty()) return
    if (!roomJId.isNullOrEmpty()) {
      _addUserToChat.postValue(roomJId to userJIds)
    } else {
      // Example: with no room jid, one pick and one default user open a private chat with that
      // pick, while two picks and one default user give a group request with three jids.
      if (userJIds.size == 1 && defaultUserList.size == 1) {
        _createPrivateChat.postValue(selectedUsers[0])
      } else {
        _createMultiUserChat.postValue(userJIds + defaultUserList)
      }
    }
  }
}
