/*
 * Runs the chat user search: each keyword posted to searchUser starts a remote lookup whose users
 * are emitted with that keyword, while page state moves through the base class's loading, content
 * and error helpers. A chat-room result stored in localSearchResult for the same keyword keeps the
 * page from showing as empty when no users come back.
 */
package com.pelvivio.lib.biz.chat.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.lib.arch.vm.ContentPageViewModel
import com.pelvivio.lib.biz.chat.repo.IChatUserRepo
import com.pelvivio.lib.biz.chat.repo.model.ChatRoom
import com.pelvivio.lib.biz.chat.repo.model.ChatUser
import com.pelvivio.lib.network.Result
import kotlin.Pair

class ChatSearchVM(
    private val userRepo: IChatUserRepo
) : ContentPageViewModel() {

    /**
     * Counts only when its keyword equals the searched one and its room list is non-empty.
     */
    var localSearchResult: Pair<String, List<ChatRoom>?>? = null

    private val _showSearchView = MutableLiveData<Boolean>()
    val showSearchView: LiveData<Boolean>
        get() = _showSearchView

    private val _searchUser = MutableLiveData<String>()

    /**
     * switchMap drops the previous keyword's liveData, so only the latest search reaches
     * observers.
     */
    val searchUser: LiveData<Pair<String, List<ChatUser>>> =
        _searchUser.switchMap { keywords ->
            _showSearchView.postValue(true)
            showContentLoading()
            liveData {
                when (val result = userRepo.requestChatUsers(keywords, 1)) {
                    is Result.Success -> {
                        val list = result.data
                        emit(keywords to list.records.orEmpty())
                        //如果没有对应的用户，则为显示空页面
                        val localResult = localSearchResult
                        // Example: local ("ann", [room]) with zero users for "ann" shows content,
                        // but the search "bob" shows empty.
                        val hasLocalChatRoom = localResult?.let { localResult.first == keywords && !localResult.second.isNullOrEmpty() } ?: false
                        showContent(!list.records.isNullOrEmpty() || hasLocalChatRoom)
                    }
                    is Result.Error -> showContentError(result.error)
                    else -> {
                    }
                }
            }
        }

    override fun initializeRequest() {
    }

    fun showSearchView(showOrHide: Boolean) {
        _showSearchView.postValue(showOrHide)
    }

    fun searchUser(keywords: String) {
        _searchUser.postValue(keywords)
    }

}
