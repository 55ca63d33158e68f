package com.pelvivio.lib.biz.chat.vm

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.pelvivio.lib.arch.livedata.SingleLiveEvent
import com.pelvivio.lib.arch.vm.ContentPageViewModel
import com.pelvivio.lib.biz.chat.repo.IChatOperationsRepo
import com.pelvivio.lib.biz.chat.repo.model.ChatRoom
import com.pelvivio.lib.biz.chat.repo.model.ChatType
import com.pelvivio.lib.biz.chat.repo.model.ChatUser
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.chat.common.Callback
import com.pelvivio.lib.chat.contacts.repo.ContactRepo
import com.pelvivio.lib.chat.database.entities.MessageEntity
import com.pelvivio.lib.chat.group.GroupDestructionListener
import com.pelvivio.lib.chat.group.GroupMemberStatusListener
import com.pelvivio.lib.chat.group.GroupRepo
import com.pelvivio.lib.chat.history.IMessageRepo
import com.pelvivio.lib.chat.model.Conversation
import com.pelvivio.lib.chat.transfer.ACMessage
import com.pelvivio.lib.chat.transfer.ActiveMessage
import com.pelvivio.lib.chat.transfer.MessageStatus
import com.pelvivio.lib.chat.transfer.MessageTransferManagerListener
import com.pelvivio.lib.chat.utils.ChatSessionIdUtils
import com.pelvivio.lib.chatkit.messages.IMessage
import com.pelvivio.lib.network.Result
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.UUID

class ChatViewModel constructor(
    internal val chatOperationsRepo: IChatOperationsRepo
) : ContentPageViewModel(), MessageTransferManagerListener {

    lateinit var conversation: Conversation
    lateinit var chatUser: ChatUser
    lateinit var chatRoom: ChatRoom

    /**
     * Holds the id of the message whose failure prompt was last shown, with the time it was shown.
     */
    internal var lastMessageShownFailurePrompt: Pair<String, Date>? = null

    internal var newInsertMessagesCount: Int = 0

    class ChatViewModelFactory constructor(private val chatOperationsRepo: IChatOperationsRepo) :
        ViewModelProvider.Factory {
        /**
         * Looks up a public constructor taking exactly one IChatOperationsRepo; any requested
         * class without one throws at creation.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getDeclaredConstructor(IChatOperationsRepo::class.java)
                .newInstance(chatOperationsRepo)
    }

    /**
     * For GROUP conversations chatRoom must be initialised first or this throws.
     */
    val isBlocked: Boolean
        get() = when (conversation.type) {
            Conversation.ConversationType.USER -> false
            Conversation.ConversationType.GROUP -> chatRoom.block
        }

    val chatType: Int
        get() = when (conversation.type) {
            Conversation.ConversationType.USER -> ChatType.PRIVATE.type
            Conversation.ConversationType.GROUP -> chatRoom.type
        }

    fun title(): String = when (conversation.type) {
        Conversation.ConversationType.USER -> conversation.titleName
        Conversation.ConversationType.GROUP -> chatRoom.title(userJabberId)
    }

    /**
     * Detaches this ViewModel from the shared transfer manager so it stops receiving callbacks
     * after clearing. Both fields are nulled unconditionally.
     */
    override fun onCleared() {
        super.onCleared()
        ChatManager.instance?.messageTransferManager?.targetJidStr = null
        ChatManager.instance?.messageTransferManager?.messageTransferManagerListener = null
    }

    val userJabberId: String
        get() = chatManager.loginManager.jabberId

    /**
     * Throws if ChatManager has not been created yet.
     */
    private val chatManager: ChatManager
        get() = ChatManager.instance!!

    private val mainThreadHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    internal val messageRepo: IMessageRepo
        get() = chatManager.messageRepo
    internal val contactRepo: ContactRepo
        get() = chatManager.contactRepo
    private val groupRepo: GroupRepo
        get() = chatManager.groupRepo

    /**
     * conversation must be set before binding; the target JID filters incoming transfer callbacks.
     */
    fun bindTransferManager() {
        chatManager.messageTransferManager.messageTransferManagerListener = this
        chatManager.messageTransferManager.targetJidStr = conversation.barJidStr
    }

    fun setGroupDismissListener(listener: GroupDestructionListener?) {
        chatManager.groupManager.groupDestructionListener = listener
    }

    fun setGroupMemberStatusListener(listener: GroupMemberStatusListener?) {
        // Only removals for this conversation's room are forwarded, and the listener always runs
        // on the main thread.
        chatManager.groupManager.setGroupMemberStatusListener { message ->
            if (message == conversation.barJidStr) {
                mainThreadHandler.post {
                    listener?.memberRemoved(message)
                }
            }
        }
    }

    data class LoadMessageParam(
        val currentDataCount: Int,
        val pageSize: Int,
        val scrollToTop: Boolean = false
    )

    /**
     * Default load page size is 20.
     */
    fun loadHistoryMessage(
        totalDataCount: Int,
        pageSize: Int = 20,
        scrollToTop: Boolean = false
    ) {
        /**
         * postValue coalesces rapid calls so only the last parameters are delivered. switchMap
         * then drops any load still running for earlier parameters.
         */
        _loadMessages.postValue(
            LoadMessageParam(
                currentDataCount = totalDataCount,
                pageSize = pageSize,
                scrollToTop = scrollToTop
            )
        )
    }

    private val _loadMessages: MutableLiveData<LoadMessageParam> = MutableLiveData()
    val loadMessages: LiveData<LoadMessageResult> =
        _loadMessages.switchMap { params ->
            liveData {
                loadMessagesFor(params, this@ChatViewModel)
            }
        }

    fun send(
        msgStr: String,
        messageExtensionJsonString: String
    ) {
        val message = ActiveMessage(
            ACMessage(
                messageId = UUID.randomUUID().toString().uppercase(Locale.ROOT),
                authorJidString = userJabberId,
                barJidString = conversation.barJidStr,
                streamBarJidString = userJabberId,
                message = msgStr,
                messageBody = msgStr,
                createDate = Date(),
                isGroupChat = this.isGroupChat,
                messageExtensionJsonString = messageExtensionJsonString
            ),
            chatThreadId
        )

        // LiveData.value must be set on the main thread. Because it is posted, the event can
        // arrive after sendMessage has started.
        mainThreadHandler.post {
            sentMessage.value = message
        }
        sendMessage(message)
    }

    fun send(
        message: ActiveMessage,
    ) {
        // A resent message gets a fresh creation date before sending, and its status change is
        // published through postValue so it may come from any thread.
        message.createDate = Date()
        sendMessage(message)
        changedMessageStatus.postValue(message)
    }

    private fun sendMessage(message: ActiveMessage) {
        when (conversation.type) {
            Conversation.ConversationType.USER -> {
                chatManager.sendPrivateMessage(message, targetJid)
            }
            Conversation.ConversationType.GROUP -> {
                chatManager.sendGroupMessage(message, targetJid)
            }
        }
    }

    internal fun toActiveMessage(msg: MessageEntity): ActiveMessage {
        val message = ActiveMessage(msg)
        MessageStatus.fromInt(msg.status)?.apply {
            // Any stored status other than SENT is shown as FAILED, so a message still in progress
            // when loaded from the database appears failed. An unknown status int maps to null and
            // leaves the status set by the constructor.
            message.status = if (this != MessageStatus.SENT) MessageStatus.FAILED else MessageStatus.SENT
        }
        return message
    }

    suspend fun hasNewArrivedMessagesSince(
        dateOfLatestMessage: Date?,
    ): Boolean {
        return (if (!isGroupChat) {
            messageRepo.countOfOneOneNewArrivedMessagesSince(
                myBareJidStr = conversation.barJidStr,
                dateOfLatestMessage = dateOfLatestMessage
            )
        } else {
            messageRepo.countOfGroupNewArrivedMessagesSince(
                myBareJidStr = conversation.barJidStr,
                theChatSessionId = chatThreadId,
                dateOfLatestMessage = dateOfLatestMessage
            )
        } ?: 0L) > 0L
    }

    override fun didSendMessage(message: ActiveMessage?) {
        if (message != null && shouldHandle(message)) {
            changedMessageStatus.postValue(message)
        }
    }

    override fun didReceiveMessage(message: ActiveMessage?) {
        viewModelScope.launch {
            didReceiveMessageFor(message, this@ChatViewModel)
        }
    }

    override fun didSendMessageError(message: ActiveMessage?) {
        message?.apply {
            showFailedPrompt = true
            // if multiple message fails to send, prompt failure reminder every 2min.
            lastMessageShownFailurePrompt?.run {
                val diff = Date().time - second.time
                // Only a different message failing within 0 to 120 000 ms of the last prompt is
                // silenced. Example: prompt shown at t, another message fails at t+90 s and stays
                // silent, a third fails at t+130 s and prompts again. The same id failing again
                // always prompts, and a negative diff from a clock change also prompts.
                if (diff in 0..120_000 && first != this@apply.id) {
                    showFailedPrompt = false
                }
            }
            if (showFailedPrompt) {
                lastMessageShownFailurePrompt = Pair(this@apply.id, Date())
            }
            changedMessageStatus.postValue(this)
        }
    }

    override fun didReceiveGroupMessage(message: ActiveMessage?) {
        message?.apply {
            // Group messages authored by the current user are skipped, as are messages for other
            // rooms.
            val isSelfSend = userJabberId == this.authorJidString
            if (shouldHandle(this) && !isSelfSend) {
                viewModelScope.launch {
                    val author = conversation.groupAuthor(this@apply.authorJidString)
                    this@apply.author.displayName = author.displayName
                    this@apply.author.avatarUrl = author.avatarUrl
                    // additionalInformation is only filled when ChatManager has a context.
                    ChatManager.instance?.context?.let { ctx ->
                        this@apply.author.additionalInformation = chatRoom.members.firstOrNull {
                            it.userJid == this@apply.authorJidString
                        }?.additionalInfo(
                            context = ctx,
                            canViewFamily = chatRoom.canViewMemberFamilyRelationship(
                                userJabberId
                            ),
                            chatType = chatRoom.type
                        )
                    }
                    // The channel has no buffer, so this suspends until a collector receives. A
                    // pending send is cancelled with viewModelScope.
                    _incomingMessage.send(this@apply)
                }
            }
        }
    }

    override fun isSendingMessage(message: ActiveMessage?) {
        changedMessageStatus.postValue(message)
    }

    internal fun shouldHandle(message: ActiveMessage): Boolean = message.barJidString == targetJid

    /**
     * Computed once on first access. A later reassignment of conversation, as in
     * reloadGroupConversation, does not change this value, and reading it before conversation is
     * set throws.
     */
    internal val chatThreadId by lazy {
        if (isGroupChat) ChatSessionIdUtils.buildGroupChatSessionId(conversation.barJidStr)
        else ChatSessionIdUtils.buildChatSessionId(userJabberId, conversation.barJidStr)
    }

    internal val targetJid by lazy {
        conversation.barJidStr
    }

    internal var displayedMessages: MutableList<IMessage> = ArrayList()

    internal var viewLaunchDate: Date = Date()

    private val _sentMessage: SingleLiveEvent<ActiveMessage> by lazy { SingleLiveEvent<ActiveMessage>() }
    val sentMessage: SingleLiveEvent<ActiveMessage>
        get() = _sentMessage

    private val changedMessageStatus by lazy { MutableLiveData<ActiveMessage>() }
    val changedMessageStatus2: LiveData<ActiveMessage>
        get() = changedMessageStatus

    internal val _incomingMessage: Channel<ActiveMessage> by lazy { Channel<ActiveMessage>() }
    val incomingMessage: Channel<ActiveMessage>
        get() = _incomingMessage

    private val messageNeedToRemove by lazy { MutableLiveData<String>() }
    val messageNeedToRemove2: LiveData<String>
        get() = messageNeedToRemove

    /**
     * Fixed at first access like chatThreadId; requires conversation to be initialised.
     */
    val isGroupChat by lazy {
        conversation.type == Conversation.ConversationType.GROUP
    }

    private val groupChatHasVisitedStateKey by lazy {
        // The key combines room and user so that different accounts on the device keep separate
        // visit flags.
        conversation.barJidStr + ":" + userJabberId
    }

    /**
     * Always false for private chats.
     */
    fun hasVisitedThisGroupChat(ctx: Context): Boolean {
        if (!isGroupChat) return false
        val groupChatVisitState = ctx.getSharedPreferences("GroupChatVisitState", MODE_PRIVATE)
        return groupChatVisitState.getBoolean(groupChatHasVisitedStateKey, false)
    }

    fun setGroupChatHasBeenVisited(ctx: Context) {
        if (!isGroupChat) return
        val groupChatVisitState = ctx.getSharedPreferences("GroupChatVisitState", MODE_PRIVATE)
        groupChatVisitState.edit().putBoolean(groupChatHasVisitedStateKey, true).apply()
    }

    fun leaveGroup(callback: Callback) {
        if (!isGroupChat) return
        // Without a group the callback is never invoked.
        conversation.group?.let { group ->
            groupRepo.quitGroup(group.group, callback)
        }
    }

    fun cleanGroupInDB() {
        conversation.group?.let {
            viewModelScope.launch {
                groupRepo.cleanGroupInDB(it.group)
            }
        }
    }

    fun reloadGroupConversation() {
        viewModelScope.launch {
            // If the room is not found, conversation stays unchanged and no update event is
            // posted.
            groupRepo.getGroupByRoomId(conversation.barJidStr)?.let {
                conversation = Conversation.fromGroup(it)
                conversationUpdatedResult.postValue(true)
            }

        }
    }

    override fun initializeRequest() {
    }

    private val _unreadMessageCount = MutableLiveData<String>()
    val unreadMessageCount: LiveData<Int> = _unreadMessageCount.switchMap { roomJid ->
        liveData {
            unreadMessageCountFor(roomJid, this@ChatViewModel)
        }
    }

    fun readUnreadMessageCount() {
        _unreadMessageCount.postValue(conversation.barJidStr)
    }

    data class LoadMessageResult(
        val messages: List<ActiveMessage>,
        val scrollToTop: Boolean = false,
        val scrollToBottom: Boolean,
    )
    val conversationUpdatedResult = MutableLiveData<Boolean>()

    val updateChatRoomEvent: MutableLiveData<ChatRoom> = MutableLiveData()
    val updateChatRoomResult: LiveData<ChatRoom> = updateChatRoomEvent.switchMap { chatRoom ->
        updateChatRoomResultFor(chatRoom)
    }

    private val reloadChatRoomMemberListEvent = MutableLiveData<String>()
    val reloadChatRoomMemberListResult: LiveData<Result<ChatRoom>> = reloadChatRoomMemberListEvent.switchMap { roomJid ->
        liveData {
            reloadChatRoomMemberListResultFor(this@ChatViewModel, roomJid)
        }
    }
    fun reloadChatRoomMemberList() {
        reloadChatRoomMemberListEvent.postValue(chatRoom.openfireRoomJid)
    }

    private val _createPrivateChat = MutableLiveData<String>()
    val createPrivateChat: LiveData<Pair<String, Result<Boolean>>> = _createPrivateChat.switchMap { friendJId ->
        showForegroundLoading()
        liveData {
            createPrivateChatFor(friendJId, this@ChatViewModel)
        }
    }
    fun createPrivateChat(friendJId: String) {
        _createPrivateChat.postValue(friendJId)
    }

    fun handleNewInsertMessage() {
        newInsertMessagesCount++
    }

}
