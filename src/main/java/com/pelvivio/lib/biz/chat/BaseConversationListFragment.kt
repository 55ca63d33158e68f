/*
 * Shows the user's conversation list of group rooms and private chats, and turns list taps, search
 * picks, pending notifications and picked activities into a call to the subclass's openChatPage. A
 * tapped group room is not opened straight away: its jid is posted to
 * viewModel.checkRoomAccessibleEvent, and the checkRoomAccessibleResult observer enters the room
 * on the IO dispatcher, builds a Conversation and opens it on the main thread. A room that was
 * just picked or created is held in ChatManager.pendingChatRoomJid and newCreatedChatRoom across a
 * list refresh, and handleNotification opens it once chatConversations contains it. Every observer
 * is set up in onViewCreated, and the room-update receiver is registered there and unregistered in
 * onDestroy.
 */
package com.pelvivio.lib.biz.chat

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.lib.arch.page.ContentPageFragment
import com.pelvivio.lib.arch.weidgets.ActiveAlertDialog
import com.pelvivio.lib.arch.weidgets.ErrorHelper
import com.pelvivio.lib.arch.weidgets.SwipeToDeleteHelper
import com.pelvivio.lib.arch.weidgets.ex.hideProgress
import com.pelvivio.lib.arch.weidgets.ex.showProgress
import com.pelvivio.lib.biz.chat.databinding.ChatBizFragmentConversationsListBinding
import com.pelvivio.lib.biz.chat.repo.model.ChatRoom
import com.pelvivio.lib.biz.chat.repo.model.ChatType
import com.pelvivio.lib.biz.chat.repo.model.ChatUser
import com.pelvivio.lib.biz.chat.repo.model.CreateChatResp
import com.pelvivio.lib.biz.chat.repo.model.chatUserToContact
import com.pelvivio.lib.biz.chat.utils.debounce
import com.pelvivio.lib.biz.chat.utils.throttleLatest
import com.pelvivio.lib.biz.chat.vm.ChatSearchVM
import com.pelvivio.lib.biz.chat.vm.ConversationListVM
import com.pelvivio.lib.biz.chat.weidgets.ACErrorDisplayHelper
import com.pelvivio.lib.biz.chat.weidgets.MessageDateFormat
import com.pelvivio.lib.chat.AccountSignedOutAlertService
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.chat.error.ACError
import com.pelvivio.lib.chat.model.Conversation
import com.pelvivio.lib.chat.model.Conversationable
import com.pelvivio.lib.chat.utils.RoomUpdatedBroadcastReceiver
import com.pelvivio.lib.network.Result
import com.pelvivio.lib.product.selectactivity.domain.Product
import com.pelvivio.lib.product.selectactivity.view.ProductType
import com.pelvivio.lib.product.selectactivity.view.SearchProductsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseConversationListFragment : ContentPageFragment(), IChatSearchViewParent {


    /**
     * Jid of a room that was just picked or created, paired with true only when the room is new,
     * so resp.existing = false gives Pair(jid, true). The access-check observer compares it with
     * the opened room to set isNewCreatedGroup, then clears it.
     */
    internal var newCreatedChatRoom: Pair<String, Boolean>? = null

    /**
     * Set in onResume and cleared in onPause. Only dialogs that need the page on screen check it:
     * the connection-closed error and the force-logout alert.
     */
    private var isVisible = false

    /**
     * Assigned in onCreateView, so any use before the view exists throws.
     */
    internal lateinit var binding: ChatBizFragmentConversationsListBinding

    /**
     * Subclasses may override it to change how the list adapter formats message dates.
     */
    open val messageDateFormat: MessageDateFormat = MessageDateFormat()


    abstract val searchViewModel: ChatSearchVM

    /**
     * Built on first register. Any room-update broadcast goes to refreshRoomList, which does
     * nothing while the view model must show an error.
     */
    private val roomUpdatedBroadcastReceiver: RoomUpdatedBroadcastReceiver by lazy {
        RoomUpdatedBroadcastReceiver { _, _ ->
            refreshRoomList()
        }
    }

    /**
     * Handles the activity chosen in the picker started by onCreateChatForActivityClicked. If
     * roomJid is set and joined is false, the room is created with the loading text. If roomJid is
     * set and joined is null, the code falls through to the creating-group text.
     */
    private val selectActivitiesLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val bundle = result.data
            val product = bundle?.getParcelableExtra<Product>(
                "KEY_PRODUCT"
            )
            if (product != null) {
                if (product.roomJid != null && product.joined == true) {
                    // false here means the chat page treats the room as an existing group.
                    newCreatedChatRoom = Pair(product.roomJid!!, false)
                    ChatManager.pendingChatRoomJid = product.roomJid
                    // This opens the room only if chatConversations already holds it; otherwise
                    // the pending jid is simply cleared.
                    handleNotification()
                } else {
                    if (product.roomJid != null && product.joined == false) {
                        // The outcome comes back through the viewModel.createRoom observer, which
                        // sets the pending jid and refreshes the list.
                        viewModel.createChatRoom(
                            product.id,
                            getString(R.string.chat_loading)
                        )
                    } else {
                        viewModel.createChatRoom(
                            product.id,
                            getString(R.string.chat_creating_chat_group)
                        )
                    }
                }
            }
        }
    }

    /**
     * Protected so subclasses can start a create-chat screen with it. A private-chat result opens
     * right away, while any other type follows the pending-jid and refresh path so that the room
     * opens once the list holds it.
     */
    protected var createChatResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK &&
            result.data?.hasExtra("KEY_CREATE_CHAT_RESULT") == true
        ) {
            val resp = result.data?.getParcelableExtra<CreateChatResp>("KEY_CREATE_CHAT_RESULT")
            if (resp != null) {
                if (resp.type == ChatType.PRIVATE.type) {
                    val user = result.data?.getParcelableExtra<ChatUser>("KEY_PRIVATE_CHAT_USER")
                    // For a private result, the intent must also carry KEY_PRIVATE_CHAT_USER.
                    onPrivateChatClicked(user!!)
                } else {
                    ChatManager.pendingChatRoomJid = resp.openfireRoomJid
                    newCreatedChatRoom = Pair(resp.openfireRoomJid, !resp.existing)
                    // The chatConversations observer then runs handleNotification, either directly
                    // or through the debounced callback, and that opens the pending room.
                    refreshRoomList()
                }
            }
        }
    }

    abstract val viewModel: ConversationListVM

    /**
     * Receives results from chat pages started by openChatPage and ignores any result that is not
     * OK. An error extra takes precedence over a create result. A create result is acted on only
     * for the custom chat type.
     */
    internal val chatActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

        if (result.resultCode != Activity.RESULT_OK)
            return@registerForActivityResult
        result.data?.also { data ->
            val error: ACError?
            if (data.hasExtra("EXTRA_ERROR")) {
                // API 33 and later use the typed overload of getParcelableExtra. Older releases
                // use the deprecated untyped one.
                error = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelableExtra(
                        "EXTRA_ERROR",
                        ACError::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableExtra("EXTRA_ERROR")
                }
                if (error != null) {
                    handleACError(error)
                }
            } else if (data.hasExtra("KEY_CREATE_CHAT_RESULT")) {
                val resp = data.getParcelableExtra<CreateChatResp>("KEY_CREATE_CHAT_RESULT")
                if (resp != null && resp.type == ChatType.CUSTOM.type) {
                    ChatManager.pendingChatRoomJid = resp.openfireRoomJid
                    newCreatedChatRoom = Pair(resp.openfireRoomJid, !resp.existing)
                    refreshRoomList()
                }
            }
        }
    }

    /**
     * The checks run in order, so an error that matches several is handled by the first. A force
     * logout shows a message error, and an auth error asks for the chat login info again. A
     * remote-closed connection shows a dialog only while the page is visible. Everything else
     * shows the generic connect message.
     */
    private fun handleACError(
        it: ACError
    ) {
        if (it.isForceLogoutError()) {
            viewModel.showMessageError(getString(R.string.chat_you_can_be_connected_to))
        } else if (it.isAuthError()) {
            viewModel.requestOpenfireInfo()
        } else if (it.isConnectionClosedByRemotePeerError()) {
            if (isVisible) {
                ACErrorDisplayHelper(
                    requireContext(),
                    it
                ) { _ ->

                }.showError()
            }
        } else {
            viewModel.showMessageError(getString(R.string.chat_to_connect_to_messages_on))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Setting the lifecycle owner lets the LiveData bound in the layout update the views.
        binding = ChatBizFragmentConversationsListBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the register done in onViewCreated.
        roomUpdatedBroadcastReceiver.unregister(requireContext())
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        roomUpdatedBroadcastReceiver.register(requireContext())

        val chatToReceiveErrorMsg = getString(R.string.chat_to_connect_to_messages_on)
        val chatToForceLogoutErrorMsg = getString(R.string.chat_you_can_be_connected_to)
        // The view model receives these localized texts before requestOpenfireInfo runs, so it can
        // show them itself.
        viewModel.configErrorMsg(chatToReceiveErrorMsg, chatToForceLogoutErrorMsg)
        viewModel.configContactRepo()
        // Clickable alert
        binding.setOnAlertClicked { _ ->
            binding.expanded = !(binding.expanded ?: false)
        }

        // Scrolling down by more than 10 px collapses the alert to one line and shows the down
        // arrow. The maxLines check keeps this from repeating on every later scroll event.
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 10) {
                    if (binding.chatAlertContent.maxLines > 1) {
                        binding.chatAlertContent.maxLines = 1
                        binding.chatAlertContent.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.chat_ic_arrow_down_white,
                            0
                        )
                    }
                }
            }
        })
        // Forwards the loaded flag to the host activity if it implements IConversationListParent.
        // Otherwise it goes to the parent fragment, and requireParentFragment throws when this
        // fragment has none.
        viewModel.openfireInfo.observe(viewLifecycleOwner) { isLoaded ->

            configMentionMe()
            // 设置是否有新建聊天室的权限
            val parent = requireActivity()
            if (parent is IConversationListParent) {
                parent.setHasCreateChatPermission(isLoaded)
            } else {
                requireParentFragment().let {
                    if (it is IConversationListParent) {
                        it.setHasCreateChatPermission(isLoaded)
                    }
                }
            }
        }

        // pair.first is the room jid and pair.second is the access-check result. The progress bar
        // shown at tap time is hidden here whatever the outcome.
        viewModel.checkRoomAccessibleResult.observe(viewLifecycleOwner) { pair ->
            binding.progressBar.hideProgress(requireActivity())
            pair.second.onSuccess { result ->
                if (result.isAccessibleForUser(viewModel.userJId())) {
                    // The group lookup runs on the IO dispatcher. If no group matches the jid,
                    // nothing opens and no message is shown.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        val group = ChatManager.instance?.groupRepo?.getGroupByRoomId(pair.first)
                            ?: return@launch
                        // A dismissed room is opened without entering it.
                        if (!result.dismissed) {
                            ChatManager.instance?.groupRepo?.tryEnterRoom(group.group.groupJid)
                        }
                        val conversation = Conversation.fromGroup(group)
                        withContext(Dispatchers.Main) {
                            // null when nothing was created, and false when another room was
                            // created. It is true only when the jids match and the flag is true,
                            // for example after Pair(jid, true) opens jid.
                            val isNewCreated =
                                newCreatedChatRoom?.let {
                                    (it.first == conversation.barJidStr) && it.second
                                }
                            openChatPage(chatActivityLauncher, conversation, isNewCreated)
                            // Cleared after one use, so later opens of the same room are not
                            // flagged as new.
                            newCreatedChatRoom = null
                        }
                    }
                } else {
                    // Without access, a dialog is shown, and pressing OK reloads the list.
                    ActiveAlertDialog.show(
                        requireContext(),
                        null,
                        getString(R.string.chat_no_permission_to_chat_room),
                        null,
                        false,
                        getString(com.pelvivio.lib.chat.R.string.ok),
                        { refreshRoomList() },
                        null,
                        null
                    )
                }
            }.onError {
                ErrorHelper(requireActivity(), it).showError()
            }
        }

        // List
        // The user's chat address is known once the chat info came, after the list was made.
        val adapter = ChatRoomListAdapter<Conversationable>(
            { viewModel.userJId() },
            layoutInflater,
            messageDateFormat
        ) {
            // Rooms go through the async access check with a progress bar. Private users open
            // immediately.
            when (it) {
                is ChatRoom -> {
                    binding.progressBar.showProgress(requireActivity())
                    viewModel.checkRoomAccessibleEvent.postValue(it.openfireRoomJid)
                }
                is ChatUser -> {
                    val conversation = Conversation.fromUser(chatUserToContact(it))
                    openChatPage(chatActivityLauncher, conversation)
                }
            }
        }

        binding.listView.adapter = adapter

        // Wrapped by debounce with a 2000 ms window on the view lifecycle scope. Only while the
        // content is still loading does it reveal the content and open any pending room. It always
        // stamps the refresh time and reports the rooms as loaded.
        val onRecentMessageLoaded = debounce<Boolean>(2000L, viewLifecycleOwner.lifecycleScope) { _ ->
            if (viewModel.contentLoading.value == true) {
                viewModel.showContent(true)
                handleNotification()
            }
            viewModel.updateRefreshDateTime()

            onRoomsLoaded()
        }

        // An empty list hides the content and reports loaded. If the last refresh has not timed
        // out, the content is shown, the pending room opened and the time stamped at once.
        // Otherwise the work goes to the debounced callback.
        viewModel.chatConversations.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                viewModel.showContent(false)
                onRoomsLoaded()
            } else if (!viewModel.isRefreshDateTimeout()) {
                viewModel.showContent(it.isNotEmpty())
                handleNotification()
                viewModel.updateRefreshDateTime()
                onRoomsLoaded()
            } else {
                onRecentMessageLoaded(true)
            }
            // Set after the branches in every case. handleNotification reads chatConversations
            // rather than the adapter, so this order does not affect it.
            adapter.dataList = it
        }

        binding.btnConnect.setOnClickListener {
            viewModel.requestOpenfireInfo()
        }

        binding.btnReload.setOnClickListener {
            viewModel.requestOpenfireInfo()
        }

        // Starts the initial load, and the openfireInfo observer reacts to the result.
        viewModel.requestOpenfireInfo()

        // Refresh the recent messages of the list when the unread count changes, throttled
        val onReceiveMessage = throttleLatest<Int>(300L, viewLifecycleOwner.lifecycleScope) { _ ->
            viewModel.viewModelScope.launch {
                val list = viewModel.chatConversations.value ?: listOf()
                adapter.dataList = viewModel.updateRecentMessages(list)
                adapter.notifyDataSetChanged()
                // While loading, the debounced callback is not triggered here, because the
                // chatConversations observer covers that stage.
                if (!viewModel.isLoading()) {
                    onRecentMessageLoaded(true)
                }
            }
        }
        viewModel.totalUnReadCount.observe(viewLifecycleOwner) { unReadCount ->
            onReceiveMessage(unReadCount)
        }

        // service login exception, show alert dialog
        viewModel.showForceLogoutMessage.observe(viewLifecycleOwner) {
            // When the page is not visible, AccountSignedOutAlertService is started instead of
            // showing the dialog.
            if (isVisible) {
                ActiveAlertDialog.show(
                    requireContext(),
                    getString(R.string.chat_you_are_disconnected_from_messages),
                    getString(R.string.chat_you_can_be_connected_to),
                    null,
                    false,
                    getString(com.pelvivio.lib.chat.R.string.ok),
                    null,
                    null,
                    null
                )
            } else requireContext().startService(Intent(requireContext(), AccountSignedOutAlertService::class.java))
        }

        // A room gets a bell button whose icon follows its state: green when muted, red when not,
        // and transparent when dismissed. Tapping it posts the room to muteEvent, but only for
        // rooms that are not dismissed. Any other row gets a transparent button that does nothing.
        object : SwipeToDeleteHelper(requireContext(), binding.listView) {
            override fun instantiateUnderlayButton(
                viewHolder: RecyclerView.ViewHolder,
                underlayButtons: MutableList<UnderlayButton>,
                position: Int
            ) {
                val conversationable = adapter.dataList[position]
                if (conversationable is ChatRoom) {
                    val data = conversationable
                    val mute = if (!data.dismissed) {
                        if (data.mute) {
                            R.drawable.chat_ic_bell_green
                        } else {
                            R.drawable.chat_ic_bell_red
                        }
                    } else {
                        R.drawable.chat_ic_bell_tran
                    }
                    underlayButtons.add(
                        UnderlayButton(
                            mute,
                            18
                        ) {
                            if (!data.dismissed) {
                                binding.progressBar.showProgress(requireActivity())
                                viewModel.muteEvent.postValue(conversationable)
                                buttonsBuffer.clear()
                            }
                        }
                    )
                } else {
                    underlayButtons.add(
                        UnderlayButton(
                            R.drawable.chat_ic_bell_tran,
                            18
                        ) {
                        }
                    )
                }
            }
        }
        // On success, the row whose jid matches muteEvent is found and redrawn. The lookup is
        // posted to listView so it runs on the list's next pass, and indexOfFirst returns -1 for
        // no match, which the range check skips.
        viewModel.muteResult.observe(viewLifecycleOwner) { result ->
            binding.progressBar.hideProgress(requireActivity())
            if (result is Result.Error) {
                ErrorHelper(requireActivity(), result.error).showError()
            } else if (result is Result.Success) {
                binding.listView.post {
                    val idx = adapter.dataList.indexOfFirst {
                        it is ChatRoom && it.openfireRoomJid == viewModel.muteEvent.value?.openfireRoomJid
                    }
                    if (idx >= 0 && idx < adapter.dataList.size) {
                        adapter.notifyItemChanged(idx)
                    }
                }
            }
        }

        // Delivers createChatRoom results started from the activity picker. Success uses the same
        // pending-jid and refresh path as the other launchers.
        viewModel.createRoom.observe(viewLifecycleOwner, Observer { result ->
            if (result is Result.Success) {
                ChatManager.pendingChatRoomJid = result.data.openfireRoomJid
                newCreatedChatRoom = Pair(result.data.openfireRoomJid, !result.data.existing)
                refreshRoomList()
            } else if (result is Result.Error) {
                ErrorHelper(requireActivity(), result.error).showError()
            }
        })

        // Passes this fragment to the search layout as its IChatSearchViewParent.
        binding.searchLayout.init(this, searchViewModel)
    }

    /**
     * Uses the same lookup as the openfireInfo observer: the activity first, then the parent
     * fragment.
     */
    private fun onRoomsLoaded() {
        val parent = requireActivity()
        if (parent is IConversationListParent) {
            parent.onRoomsLoaded()
        } else {
            requireParentFragment().let {
                if (it is IConversationListParent) {
                    it.onRoomsLoaded()
                }
            }
        }
    }

    /**
     * Implementations should start the chat page through the given launcher so its result reaches
     * chatActivityLauncher.
     */
    abstract fun openChatPage(
        launcher: ActivityResultLauncher<Intent>,
        conversation: Conversation,
        isNewCreatedGroup: Boolean? = null
    )

    override fun onGroupChatClicked(roomJId: String) {
        binding.progressBar.showProgress(requireActivity())
        viewModel.checkRoomAccessibleEvent.postValue(roomJId)
    }

    /**
     * A user counts as related if already flagged or if any ChatUser in the list has the same jid.
     * For example, an unflagged user whose jid appears in the list becomes related.
     */
    override fun onPrivateChatClicked(user: ChatUser) {
        val isRelated = user.isRelated
            || (viewModel.chatConversations.value?.filterIsInstance<ChatUser>()
                ?.any { it.userJid == user.userJid } == true)
        user.isRelated = isRelated
        val conversation = Conversation.fromUser(chatUserToContact(user))
        openChatPage(chatActivityLauncher, conversation)
    }

    override fun getCurrentLoginUserJid(): String = viewModel.userJId()

    override fun getChatRooms(): List<ChatRoom> {
        return viewModel.chatConversations.value?.filterIsInstance<ChatRoom>() ?: listOf()
    }

    abstract fun onSelectPeopleToChatClicked()

    fun dismissSearchView(): Boolean {
        return binding.searchLayout.dismissSearchView()
    }

    fun dismissSearchViewByMotionEvent(ev: MotionEvent) {
        binding.searchLayout.dismissSearchListWhenTouchOutside(ev)
    }

    /**
     * While viewModel.needDisplayError is true, every refresh request is dropped.
     */
    fun refreshRoomList() {
        if (!viewModel.needDisplayError) {
            viewModel.swipeRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // On each resume the view model becomes ChatManager's login listener, if ChatManager has
        // an instance.
        val chat = ChatManager.instance
        chat?.let {
            chat.loginListener = viewModel
        }
        isVisible = true
    }

    override fun onPause() {
        // Cleared before leaving, so a pending room is not opened after the page is paused.
        ChatManager.pendingChatRoomJid = null
        super.onPause()
        isVisible = false
    }

    /**
     * Builds a bold HTML prefix in the mention colour. The 0xFFFFFF mask drops the alpha byte, so
     * 0xFF33AA55 formats as #33AA55.
     */
    private fun configMentionMe() {
        val str = resources.getString(R.string.chat_mention_me) + " "
        val mentionMeContent = "<font color='" + (
                String.format(
                    "#%06X",
                    0xFFFFFF and
                            resources.getColor(R.color.chat_metion_me_text_color, null)
                )
                ) + "'><b>" + str + "</b></font>"
        viewModel.configMentionMeText(mentionMeContent)
    }

    /**
     * Runs on the view model scope. A matching room goes through the access check, a matching user
     * opens as a private chat, and no match does nothing. The pending jid is cleared only when
     * ChatManager.instance is non-null, so it acts at most once; without an instance the jid is
     * kept for a later call.
     */
    private fun handleNotification() {
        viewModel.viewModelScope.launch {
            if (!ChatManager.pendingChatRoomJid.isNullOrEmpty()) {
                if (ChatManager.instance != null) {
                    // 判断通知的聊天室在当前用户
                    val conversation = viewModel.chatConversations.value?.firstOrNull {
                        it.getConversationJid() == ChatManager.pendingChatRoomJid
                    }

                    when (conversation) {
                        is ChatRoom -> {
                            binding.progressBar.showProgress(requireActivity())
                            viewModel.checkRoomAccessibleEvent.postValue(ChatManager.pendingChatRoomJid)
                        }
                        is ChatUser -> {
                            onPrivateChatClicked(conversation)
                        }
                    }
                    ChatManager.pendingChatRoomJid = null
                }
            }
        }
    }

    /**
     * Opens the product picker in single mode, and the chosen product comes back to
     * selectActivitiesLauncher.
     */
    fun onCreateChatForActivityClicked() {
        SearchProductsActivity.openSingleMode(
            requireContext(),
            selectActivitiesLauncher,
            ProductType.CHAT.value,
            getString(R.string.chat_are_you_sure_to_create_chat_room_format),
            getString(R.string.chat_create)
        )
    }
}
