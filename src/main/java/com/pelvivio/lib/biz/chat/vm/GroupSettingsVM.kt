/*
 * Backs a group chat settings screen. Each user action (rename group, change a member's nickname,
 * mute, sync or block members, dismiss, reload) is posted into a MutableLiveData trigger, and a
 * switchMap turns each trigger value into a coroutine-backed liveData that calls
 * IChatOperationsRepo and emits the Result. On success, several flows also write the change into
 * the shared chatRoom or RoomMember object and into ChatManager's group repository, so the screen
 * and the local store agree. Work runs only while the exposed LiveData has an active observer. The
 * nested factory builds the ViewModel reflectively from its two-argument constructor.
 */
package com.pelvivio.lib.biz.chat.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.pelvivio.lib.arch.vm.ContentPageViewModel
import com.pelvivio.lib.arch.weidgets.ProgressDialog
import com.pelvivio.lib.biz.chat.repo.IChatOperationsRepo
import com.pelvivio.lib.biz.chat.repo.model.BlockMemberReq
import com.pelvivio.lib.biz.chat.repo.model.ChatRoom
import com.pelvivio.lib.biz.chat.repo.model.RoomMember
import com.pelvivio.lib.biz.chat.repo.model.SyncRoomResp
import com.pelvivio.lib.biz.chat.repo.model.roomMemberToGroupMember
import com.pelvivio.lib.biz.chat.repo.model.roomToGroup
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.network.Result

class GroupSettingsVM(
    private val chatRepo: IChatOperationsRepo,
    var chatRoom: ChatRoom
) : ContentPageViewModel() {

    class GroupSettingsVMFactory(
        private val operationsRepo: IChatOperationsRepo,
        private val chatRoom: ChatRoom
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Reflection requires modelClass to declare a public constructor taking exactly
            // (IChatOperationsRepo, ChatRoom); any other class makes getConstructor throw
            // NoSuchMethodException.
            return modelClass.getConstructor(
                IChatOperationsRepo::class.java,
                ChatRoom::class.java
            ).newInstance(operationsRepo, chatRoom)
        }

    }

    data class ChangeNickNameParam(
        val position: Int,
        val member: RoomMember,
        val nickName: String,
        val roomJId: String
    )

    /**
     * Each newly posted param replaces the switchMap source, so an emission still pending from an
     * earlier request no longer reaches changeNickName observers.
     */
    private val _changeNickName = MutableLiveData<ChangeNickNameParam>()
    val changeNickName: LiveData<Pair<ChangeNickNameParam, Result<Boolean>>> =
        _changeNickName.switchMap { param ->
            showForegroundLoading()
            liveData {
                val changeResult = chatRepo.changeMemberNickName(
                    param.nickName,
                    param.roomJId,
                    userJId = userJId
                )
                when (changeResult) {
                    is Result.Success -> {
                        // Mutates the RoomMember the caller passed in, so the list item at
                        // param.position can show the new nickname without a reload.
                        param.member.nickName = param.nickName
                        getGroupRepo().updateGroupMemberNickNameByJId(
                            userJId,
                            param.roomJId,
                            param.nickName
                        )
                        // The whole param is emitted with the result, so the observer gets back
                        // the position and member that the result belongs to.
                        emit(Pair(param, changeResult))
                    }
                    is Result.Error -> {
                        emit(Pair(param, changeResult))
                    }
                }
                hideForegroundLoading()
            }
        }

    private val _changeGroupName = MutableLiveData<String>()
    val changeGroupName: LiveData<Pair<String, Result<Boolean>>> =
        _changeGroupName.switchMap { name ->
            showForegroundLoading()
            liveData {
                val changeResult = chatRepo.changeCustomGroupName(
                    name,
                    chatRoom.openfireRoomJid
                )
                when (changeResult) {
                    is Result.Success -> {
                        // The subject is set on chatRoom before roomToGroup runs, so the stored
                        // group carries the new name.
                        chatRoom.subject = name
                        ChatManager.instance?.groupRepo?.updateGroup(roomToGroup(chatRoom))
                        emit(Pair(name, changeResult))
                    }
                    is Result.Error -> {
                        emit(Pair(name, changeResult))
                    }
                }
                hideForegroundLoading()
            }
        }

    fun changeGroupName(groupName: String) {
        // postValue delivers on the main thread; several posts made before that delivery collapse
        // into the last value.
        _changeGroupName.postValue(groupName)
    }

    val muteEvent = MutableLiveData<ChatRoom>()
    /**
     * Toggles the room carried by the event, not necessarily this ViewModel's chatRoom. The
     * request sends the inverse of the current flag, e.g. mute=false sends true, and only a true
     * response flips the local flag.
     */
    val muteResult = muteEvent.switchMap { chatRoom ->
        liveData {
            val result = chatRepo.muteRoom(
                chatRoom.openfireRoomJid, !chatRoom.mute
            ).map {
                if (it) {
                    chatRoom.mute = !chatRoom.mute
                }
            }
            emit(result)

            // Runs after the emit on both success and error; after an error it stores the
            // unchanged mute flag.
            ChatManager.instance?.groupRepo?.updateGroup(roomToGroup(chatRoom))
        }
    }


    /**
     * Set to true before the sync request and back to false after the result is emitted, so it
     * brackets the whole sync.
     */
    private val _syncingMember = MutableLiveData(false)
    val syncingMember: LiveData<Boolean> get() = _syncingMember

    val syncMemberEvent = MutableLiveData<ChatRoom>()
    val syncMemberResult: LiveData<Result<SyncRoomResp>> = syncMemberEvent.switchMap { chatRoom ->
        liveData {
            _syncingMember.postValue(true)
            val result = chatRepo.syncRoom(chatRoom.openfireRoomJid)

            // Only newly reported users are written locally; an error or an empty newUsers list
            // skips both the insert and addNewMembers.
            if (result is Result.Success && result.data.newUsers.isNotEmpty()) {
                val newMembers = result.data.newUsers.map {
                    roomMemberToGroupMember(chatRoom.id, chatRoom.openfireRoomJid, it)
                }
                getGroupRepo().insertGroupMembers(newMembers)
                chatRoom.addNewMembers(result.data.newUsers)
            }
            emit(result)
            _syncingMember.postValue(false)
        }
    }

    val blockMemberEvent = MutableLiveData<BlockMemberReq>()
    val blockMemberResult: LiveData<Result<Boolean>> =
        blockMemberEvent.switchMap { blockMemberReq ->
            liveData {
                emit(
                    chatRepo.blockRoomMember(
                        roomJid = blockMemberReq.roomJid,
                        memberJid = blockMemberReq.member.userJid ?: "",
                        block = blockMemberReq.block
                    )
                )
            }
        }

    private val _dismissChatRoom = MutableLiveData<String>()
    val dismissChatRoom = _dismissChatRoom.switchMap {
        showForegroundMessageLoading(
            ProgressDialog.ProgressDialogParam(
                it
            )
        )
        liveData {
            // Loading is hidden before the result is emitted, whether the call succeeded or
            // failed.
            val result = chatRepo.dismissChatRoom(chatRoom.openfireRoomJid)
            hideForegroundMessageLoading()
            emit(result)
        }
    }

    fun dismissChatRoom(loadingMessage: String) {
        _dismissChatRoom.postValue(loadingMessage)
    }

    private val reloadChatRoomMemberListEvent = MutableLiveData<String>()

    // Reloads the room's members and replaces the current room on success
    val reloadChatRoomMemberListResult =
        reloadChatRoomMemberListEvent.switchMap { openfireRoomJid ->
            liveData {
                emit(
                    chatRepo.chatRoomsTreeModelMember(openfireRoomJid)
                        .onSuccess { chatRoom = it })
            }
        }

    fun reloadChatRoomMemberList() {
        reloadChatRoomMemberListEvent.postValue(chatRoom.openfireRoomJid)
    }

    /**
     * Makes no initial request; it only clears the page loading state.
     */
    override fun initializeRequest() {
        hideLoading()
    }

    /**
     * The !! throws if ChatManager.instance is null; userJId below has the same requirement.
     */
    private fun getGroupRepo() = ChatManager.instance!!.groupRepo

    val userJId: String
        get() = ChatManager.instance!!.loginManager.jabberId

    /**
     * position is not used by the request itself; it is carried through to changeNickName
     * observers.
     */
    fun changeNickName(
        position: Int,
        member: RoomMember,
        nickName: String,
        roomJId: String
    ) {
        this._changeNickName.postValue(
            ChangeNickNameParam(
                position,
                member,
                nickName,
                roomJId
            )
        )
    }


}
