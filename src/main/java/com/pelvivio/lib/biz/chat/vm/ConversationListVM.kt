package com.pelvivio.lib.biz.chat.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.room.InvalidationTracker
import com.google.gson.Gson
import com.pelvivio.lib.arch.livedata.SingleLiveEvent
import com.pelvivio.lib.arch.storage.ItemSharedPreferences
import com.pelvivio.lib.arch.vm.PageLoadingType
import com.pelvivio.lib.arch.vm.SwipePageViewModel
import com.pelvivio.lib.arch.weidgets.ProgressDialog
import com.pelvivio.lib.biz.chat.repo.IChatOperationsRepo
import com.pelvivio.lib.biz.chat.repo.IChatRepo
import com.pelvivio.lib.biz.chat.repo.model.ChatRoom
import com.pelvivio.lib.biz.chat.repo.model.ChatUser
import com.pelvivio.lib.biz.chat.repo.model.CreateChatResp
import com.pelvivio.lib.biz.chat.repo.model.OpenfireInfo
import com.pelvivio.lib.biz.chat.repo.saveChatList
import com.pelvivio.lib.biz.chat.repo.startChat
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.chat.contacts.repo.IContactRepoUpdate
import com.pelvivio.lib.chat.database.ChatDatabase
import com.pelvivio.lib.chat.database.entities.MessageEntity
import com.pelvivio.lib.chat.error.ACError
import com.pelvivio.lib.chat.login.ActiveChatLoginListener
import com.pelvivio.lib.chat.login.repo.model.LoginEssentials
import com.pelvivio.lib.chat.mention.MessageExtension
import com.pelvivio.lib.chat.model.Conversationable
import com.pelvivio.lib.chat.utils.ChatSessionIdUtils
import com.pelvivio.lib.network.Result
import kotlinx.coroutines.launch
import java.util.Date

/**
 * The conversation list: starts the chat from the server's chat info (engine, sign-in), lists the signed-in
 * user's rooms and private chats with each one's latest message and unread count, and does the list's
 * operations (open a room after checking access, mute, create an activity room).
 */
class ConversationListVM(
    private val itemSharedPreferences: ItemSharedPreferences,
    private val chatOperationsRepo: IChatOperationsRepo,
    private val chatRepo: IChatRepo,
    private val application: Application,
    private val userId: Long,
) : SwipePageViewModel(), ActiveChatLoginListener, IContactRepoUpdate {

    class ConversationListVMFactory(
        private val itemSharedPreferences: ItemSharedPreferences,
        private val chatOperationsRepo: IChatOperationsRepo,
        private val chatRepo: IChatRepo,
        private val application: Application,
        private val userId: Long,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ConversationListVM(itemSharedPreferences, chatOperationsRepo, chatRepo, application, userId) as T
    }

    private val _openfireInfo = MutableLiveData<Boolean>()
    /** The chat info came: whether the user may create chats. */
    val openfireInfo: LiveData<Boolean> = _openfireInfo

    private val _chatConversations = MutableLiveData<List<Conversationable>>()
    val chatConversations: LiveData<List<Conversationable>> = _chatConversations

    private val _totalUnReadCount = MutableLiveData<Int>()
    /** Unread messages of all conversations; set again whenever a conversation's latest message changes. */
    val totalUnReadCount: LiveData<Int> = _totalUnReadCount

    private val _showForceLogoutMessage = SingleLiveEvent<Boolean>()
    val showForceLogoutMessage: LiveData<Boolean> = _showForceLogoutMessage

    private val _messageError = MutableLiveData("")
    /** Why the chat is not connected ("" when it is). */
    val messageError: LiveData<String> = _messageError

    /** True while messageError is shown: the list is then not refreshed. */
    var needDisplayError = false
        private set

    val checkRoomAccessibleEvent = MutableLiveData<String>()
    val checkRoomAccessibleResult: LiveData<Pair<String, Result<ChatRoom>>> = checkRoomAccessibleEvent.switchMap { roomJid ->
        liveData { emit(roomJid to chatOperationsRepo.checkRoomAccessible(roomJid)) }
    }

    val muteEvent = MutableLiveData<ChatRoom>()
    val muteResult: LiveData<Result<*>> = muteEvent.switchMap { room ->
        liveData {
            val result = chatOperationsRepo.muteRoom(room.openfireRoomJid, !room.mute)
            result.onSuccess { room.mute = !room.mute }
            emit(result)
        }
    }

    private val createRoomEvent = MutableLiveData<Long>()
    val createRoom: LiveData<Result<CreateChatResp>> = createRoomEvent.switchMap { productId ->
        liveData {
            val result = chatOperationsRepo.createActivityChat(productId)
            hideForegroundMessageLoading()
            emit(result)
        }
    }

    private var receiveErrorMsg = ""
    private var forceLogoutErrorMsg = ""
    private var mentionMeText = ""

    /** Recounts the unread messages whenever a conversation's latest message is written. */
    private val recentMessageObserver = object : InvalidationTracker.Observer(arrayOf("RecentMessageEntity")) {
        override fun onInvalidated(tables: Set<String>) {
            viewModelScope.launch { countUnread() }
        }
    }
    private var observedDatabase: ChatDatabase? = null

    fun userJId(): String = ChatManager.instance?.loginManager?.jabberId?.takeIf { it.isNotEmpty() }
        ?: itemSharedPreferences.getItem<OpenfireInfo>(KEY_OPENFIRE_INFO)?.let { "${it.openfireUserName}@${it.openfireXmppDomain}" }
        ?: ""

    fun configErrorMsg(receiveErrorMsg: String, forceLogoutErrorMsg: String) {
        this.receiveErrorMsg = receiveErrorMsg
        this.forceLogoutErrorMsg = forceLogoutErrorMsg
    }

    /** A message from someone not among the contacts makes the list reload (they started a chat). */
    fun configContactRepo() {
        ChatManager.instance?.contactRepo?.addContactRepoUpdater(this)
    }

    override fun reloadRemoteContacts() {
        swipeRefresh()
    }

    fun configMentionMeText(text: String) {
        mentionMeText = text
    }

    fun showMessageError(message: String) {
        needDisplayError = true
        _messageError.postValue(message)
        hideLoading()
    }

    /** Asks for the chat info, then starts the chat with it and loads the list. */
    fun requestOpenfireInfo() {
        needDisplayError = false
        _messageError.postValue("")
        showLoading(PageLoadingType.CONTENT_LOADING)
        viewModelScope.launch {
            when (val result = chatRepo.requestOpenfireInfo()) {
                is Result.Success -> {
                    val info = result.data
                    itemSharedPreferences.saveItem(KEY_OPENFIRE_INFO, info)
                    val chat = startChat(application, userId, info, this@ConversationListVM)
                    configContactRepo()
                    observeRecentMessages(chat)
                    _openfireInfo.postValue(info.hasChatCreationPermission == true)
                    initializeRequest()
                }
                is Result.Error -> showContentError(result.error)
            }
        }
    }

    /** Loads the rooms and private chats, hands them to the chat engine and lists them. */
    override fun initializeRequest() {
        viewModelScope.launch {
            when (val result = chatRepo.requestChatRooms()) {
                is Result.Success -> {
                    ChatManager.instance?.saveChatList(result.data)
                    val list: List<Conversationable> = result.data.groupChat + result.data.privateChat
                    _chatConversations.postValue(updateRecentMessages(list))
                    countUnread()
                }
                is Result.Error -> showContentError(result.error)
            }
        }
    }

    fun doOnRefresh() {
        showLoading(PageLoadingType.SWIPE_LOADING)
        swipeRefresh()
    }

    fun createChatRoom(prodId: Long, loadingMsg: String) {
        showForegroundMessageLoading(ProgressDialog.ProgressDialogParam(loadingMsg))
        createRoomEvent.postValue(prodId)
    }

    fun updateRefreshDateTime() {
        itemSharedPreferences.saveItem(KEY_REFRESH_DATE_TIME, System.currentTimeMillis())
    }

    /** Whether the list was last shown long ago (or never): its messages may still be coming in. */
    fun isRefreshDateTimeout(): Boolean {
        val last = itemSharedPreferences.getItem<Long>(KEY_REFRESH_DATE_TIME) ?: return true
        return System.currentTimeMillis() - last > REFRESH_TIMEOUT_MS
    }

    /**
     * Puts each conversation's latest message (html: the mention-me label first when an unread message
     * mentions the user), its time and unread count from the chat's history, newest conversation first.
     */
    suspend fun updateRecentMessages(list: List<Conversationable>): List<Conversationable> {
        val chat = ChatManager.instance ?: return list
        val recents = chat.recentMessageRepo.allRecentMessages().associateBy { it.bareJidStr }
        for (conversation in list) {
            val recent = recents[conversation.getConversationJid()] ?: continue
            recent.timestamp?.let { conversation.recentMessageDate = it }
            val body = recent.messageBody ?: continue
            val unread = if (chat.mentionsMe(recent.bareJidStr, recent.threadId, recent.isGroupChat, recent.unreadCount)) {
                mentionMeText
            } else {
                ""
            }
            val text = unread + TextUtils.htmlEncode(body)
            when (conversation) {
                is ChatRoom -> {
                    conversation.recentMessage = text
                    conversation.unreadCount = recent.unreadCount
                }
                is ChatUser -> {
                    conversation.recentMessage = text
                    conversation.unreadCount = recent.unreadCount
                }
            }
        }
        return list.sortedByDescending { it.recentMessageDate ?: Date(0) }
    }

    /** Whether one of the count newest messages of the conversation mentions the signed-in user. */
    private suspend fun ChatManager.mentionsMe(jid: String, threadId: String, isGroup: Boolean, count: Int): Boolean {
        if (count <= 0) return false
        val unread: List<MessageEntity> = if (isGroup) {
            messageRepo.loadGroupMessagesOf(jid, threadId, Date(), 0, count)
        } else {
            messageRepo.loadPagedMessagesOf(jid, Date(), 0, count)
        }
        return unread.any { message ->
            message.messageExtensionJsonString.isNotEmpty() && try {
                Gson().fromJson(message.messageExtensionJsonString, MessageExtension::class.java)
                    .mentions.any { it.isMentionedMe == true }
            } catch (e: Exception) {
                false
            }
        }
    }

    private fun observeRecentMessages(chat: ChatManager) {
        val database = ChatDatabase.getInstance(chat.context)
        if (observedDatabase === database) return
        observedDatabase?.invalidationTracker?.removeObserver(recentMessageObserver)
        database.invalidationTracker.addObserver(recentMessageObserver)
        observedDatabase = database
    }

    private suspend fun countUnread() {
        val chat = ChatManager.instance ?: return
        _totalUnReadCount.postValue(chat.recentMessageRepo.allRecentMessages().sumOf { it.unreadCount })
    }

    override fun loginSuccessful(loginEssentials: LoginEssentials) {
        needDisplayError = false
        _messageError.postValue("")
    }

    override fun loginFailed(error: ACError?) {
        showMessageError(receiveErrorMsg)
    }

    override fun forceLogout() {
        showMessageError(forceLogoutErrorMsg)
        _showForceLogoutMessage.postValue(true)
    }

    override fun onCleared() {
        super.onCleared()
        observedDatabase?.invalidationTracker?.removeObserver(recentMessageObserver)
        ChatManager.instance?.contactRepo?.removeContactRepoUpdater()
    }

    companion object {
        private const val KEY_OPENFIRE_INFO = "KEY_OPENFIRE_INFO"
        private const val KEY_REFRESH_DATE_TIME = "KEY_REFRESH_DATE_TIME"
        private const val REFRESH_TIMEOUT_MS = 5 * 60 * 1000L
    }
}
