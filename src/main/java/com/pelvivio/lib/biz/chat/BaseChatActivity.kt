/*
 * Runs a chat screen for either a one-to-one user conversation or a group. onCreate reads a
 * Conversation from the intent and decodes the matching ChatUser or ChatRoom JSON into the shared
 * viewModel. It then wires LiveData observers and a channel consumer that fill a
 * MessagesListAdapter, with position 0 holding the newest message and history pages added at the
 * far end. Sending goes through the input bar and is gated by privacy-policy consent; for an
 * unrelated user the private chat is created first. @-mentions are matched against room members
 * and sent as a JSON extension.
 */
package com.pelvivio.lib.biz.chat

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.lib.arch.weidgets.ActiveAlertDialog
import com.pelvivio.lib.arch.weidgets.ActiveToast
import com.pelvivio.lib.biz.chat.databinding.ChatActivityChatBinding
import com.pelvivio.lib.biz.chat.databinding.ChatBizLayoutPrivacyPolicyBinding
import com.pelvivio.lib.biz.chat.databinding.ChatBizLayoutPrivateChatMenuBinding
import com.pelvivio.lib.biz.chat.repo.model.ChatRoom
import com.pelvivio.lib.biz.chat.repo.model.ChatType
import com.pelvivio.lib.biz.chat.repo.model.ChatUser
import com.pelvivio.lib.biz.chat.repo.model.RoomMember
import com.pelvivio.lib.biz.chat.viewholder.GroupIncipientHeaderViewHolder
import com.pelvivio.lib.biz.chat.viewholder.OutgoingMessageViewHolder
import com.pelvivio.lib.biz.chat.vm.ChatViewModel
import com.pelvivio.lib.biz.chat.vm.PrivacyPolicyVM
import com.pelvivio.lib.biz.chat.weidgets.AvatarPlaceholder
import com.pelvivio.lib.biz.chat.weidgets.MessageDateFormat
import com.pelvivio.lib.biz.chat.weidgets.OptionsDialog
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.chat.common.Callback
import com.pelvivio.lib.chat.connections.ConnectionIndicatorStateCollector
import com.pelvivio.lib.chat.connections.IndicatorState
import com.pelvivio.lib.chat.error.ACError
import com.pelvivio.lib.chat.group.GroupDestructionListener
import com.pelvivio.lib.chat.group.GroupMemberStatusListener
import com.pelvivio.lib.chat.mention.Mention
import com.pelvivio.lib.chat.mention.MessageExtension
import com.pelvivio.lib.chat.model.Conversation
import com.pelvivio.lib.chat.model.Conversation.ConversationType
import com.pelvivio.lib.chat.transfer.ACGroupHeaderMessage
import com.pelvivio.lib.chat.transfer.ACMessage
import com.pelvivio.lib.chat.transfer.MessageStatus
import com.pelvivio.lib.chat.utils.RoomBlockedBroadcastReceiver
import com.pelvivio.lib.chat.utils.RoomUpdatedBroadcastSender
import com.pelvivio.lib.chat.utils.toJsonString
import com.pelvivio.lib.chatkit.messages.IMessage
import com.pelvivio.lib.chatkit.messages.IncomingTextMessageViewHolder
import com.pelvivio.lib.chatkit.messages.MessageHolders
import com.pelvivio.lib.chatkit.messages.MessagesListAdapter
import com.pelvivio.lib.network.Result
import com.google.gson.Gson
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.mentions.MentionsEditable
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

/**
 * Subclasses supply both view models and the two abstract hooks. The activity also serves as its
 * own mention query receiver, suggestion visibility manager and group event listener.
 */
abstract class BaseChatActivity : ActiveChatBaseActivity(), GroupDestructionListener, GroupMemberStatusListener, SuggestionsResultListener, QueryTokenReceiver,
    IGroupSettingsParent, SuggestionsVisibilityManager
{

    // Holds the screen's shared state. onCreate sets conversation and assigns only one of chatUser
    // or chatRoom, chosen by conversation.type, so any code that reads either one first checks the
    // type or isGroupChat.
    abstract val viewModel: ChatViewModel
    abstract val privacyPolicyVM: PrivacyPolicyVM

    // Created on first use; onCreate registers it and onDestroy unregisters it, and any block
    // broadcast it receives shows the blocked state.
    private val chatBlockReceiver: RoomBlockedBroadcastReceiver by lazy { RoomBlockedBroadcastReceiver { _, _ -> showBlockedAlert() } }
    // Open so a subclass can swap the formatter used for the date headers in the message list.
    open val messageDateFormat = MessageDateFormat()

    // Created in configureMessageList, so every use goes through ?. calls.
    private var messageListAdapter: MessagesListAdapter<IMessage>? = null
    private lateinit var binding: ChatActivityChatBinding
    // An explicit '@' starts a mention query, and up to two keywords, split on comma or space,
    // make up the query text passed to onQueryReceived.
    private val tokenizerConfig = WordTokenizerConfig
        .Builder()
        .setExplicitChars("@")
        .setMaxNumKeywords(2)
        .setWordBreakChars(", ")
        .setThreshold(100)
        .build()
    // Built only for group chats. The loadMessages observer deletes and re-adds this same
    // instance, so the list holds at most one copy of it.
    private var groupHeader: ACGroupHeaderMessage? = null

    // Registered while the activity is being constructed, as the result API requires. On RESULT_OK
    // it broadcasts the room change, hands the returned data back to its own caller and closes;
    // any other result code leaves the screen as it is.
    private val inviteMemberToChatResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            RoomUpdatedBroadcastSender.send(this)
            setResult(Activity.RESULT_OK, it.data)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a conversation extra, setup stops here: no content view is set and no observers
        // are registered.
        val conversation = intent.getParcelableExtra<Conversation>("EXTRA_CONVERSATION") ?: return

        // Set before anything else, because the title, the menu, mention options and sending all
        // read viewModel.conversation.
        viewModel.conversation = conversation

        binding = ChatActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this

        when (conversation.type) {
            ConversationType.USER -> {
                // A missing biz JSON string or a null decode result ends onCreate at this point,
                // leaving the rest of the screen unwired.
                viewModel.chatUser = Gson().fromJson(conversation.contact?.bizJsonObjString ?: return, ChatUser::class.java) ?: return
                binding.isMute = false
                binding.privateNameInitials = viewModel.chatUser.nameInitial
                // The menu appears only when the login manager reports creation permission; a null
                // ChatManager or loginManager counts as no permission.
                binding.showMenu = ChatManager.instance?.loginManager?.hasChatCreationPermission == true
            }
            ConversationType.GROUP -> {
                // Same decode-or-stop rule as the user branch, this time for the group's room
                // JSON.
                viewModel.chatRoom = Gson().fromJson(conversation.group?.group?.bizJsonObjString ?: return, ChatRoom::class.java) ?: return
                binding.isMute = viewModel.chatRoom.mute
                binding.privateNameInitials = ""
                // Groups always get the menu, which opens the subclass's group settings page.
                binding.showMenu = true
                // The header above a group's first visit: who is in it, and (for all but its owner) leaving it.
                groupHeader = ACGroupHeaderMessage(
                    SpannableString(getString(R.string.chat_search_member_name_format, viewModel.chatRoom.members.joinToString { it.name() })),
                    viewModel.chatRoom.prodName,
                    viewModel.chatRoom.isCustomGroupAdmin(viewModel.userJabberId)
                )
            }
        }

        binding.chatType = viewModel.chatType

        // Presence of the extra decides whether any toast is shown at all: true means a group was
        // just created, and false means an existing one was opened.
        if (intent.hasExtra("EXTRA_NEW_CREATED")) {
            if (intent.getBooleanExtra("EXTRA_NEW_CREATED", false)) {
                ActiveToast.showSuccess(this, getString(R.string.chat_biz_group_created))
            } else {
                ActiveToast.showInfo(this, getString(R.string.chat_biz_group_exists))
            }
        }

        binding.unreadCountLayout.visibility = View.GONE

        // The observer does nothing itself; it only gives unreadMessageCount an observer tied to
        // this lifecycle, while the value is read through getUnreadCount.
        viewModel.unreadMessageCount.observe(this) { }

        binding.messagesList.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if(getUnreadCount() > 0) {
                    val layoutManager = binding.messagesList.layoutManager as LinearLayoutManager
                    // Unread messages sit at positions 0 to unread-1. For example, with 5 unread
                    // and last visible position 4, the result is 5-4-1=0, so the oldest unread
                    // message is on screen and the float is cleared.
                    if (getUnreadCount() - layoutManager.findLastVisibleItemPosition() - 1 <= 0) {
                        dismissUnreadFloatAnchorButton()
                    }
                }
            }
        })

        binding.setOnUnreadCountClicked {
            // If every unread message is already loaded, the oldest one sits at position unread-1
            // and is scrolled to. Otherwise only the missing part is requested: with 30 unread and
            // 20 loaded, loadHistoryMessage(20, 10, true) asks for 10 more starting at offset 20.
            if(getUnreadCount() < (messageListAdapter?.messagesCount ?: 0)){
                binding.messagesList.smoothScrollToPosition(getUnreadCount() - 1)
            } else {
                val layoutManager = (binding.messagesList.layoutManager as LinearLayoutManager)
                val loadedCount = (messageListAdapter?.messagesCount ?: 0)
                val newUnreadCount = getUnreadCount() - loadedCount
                Log.d("ChatPageData", "unreadCount:${getUnreadCount()},loadedCount:${loadedCount},newUnreadCount:${newUnreadCount}")
                viewModel.loadHistoryMessage((messageListAdapter?.messagesCount?:0), newUnreadCount, true)
            }
        }

        // The loop runs in viewModelScope and ends when onDestroy closes the channel. The
        // addToStart flag is true only while position 0 is fully visible, that is, while the
        // reader is already at the newest message.
        viewModel.viewModelScope.launch{
            viewModel.incomingMessage.consumeEach{
                val lastVisibleCompletelyItemPosition = (binding.messagesList.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                messageListAdapter?.addToStart(it, lastVisibleCompletelyItemPosition == 0)
                viewModel.handleNewInsertMessage()
                dismissUnreadFloatAnchorButton()
            }
        }
        // History pages hold older messages, so they are appended at the far end of the list.
        viewModel.loadMessages.observe(this){
            messageListAdapter?.addToEnd(it.messages, false)
            // check if should insert group-chat-header
            if (it.messages.isNotEmpty() || messageListAdapter?.isEmpty == true) {
                // onDestroy marks the group as visited, so the header is built into the list only
                // until the first time the screen closes.
                if (viewModel.isGroupChat && !viewModel.hasVisitedThisGroupChat(this)) {
                    // keep the header after the oldest loaded message
                    groupHeader?.let { messageHeader ->
                        messageListAdapter?.delete(messageHeader)
                        // Deleting and re-adding moves the header behind the oldest message each
                        // time a page loads, keeping it at the top of the conversation.
                        messageListAdapter?.addToEnd(listOf(messageHeader), false)
                    }
                }
            }
            if (it.scrollToBottom) {
                val layoutManager = binding.messagesList.layoutManager as LinearLayoutManager
                layoutManager.scrollToPosition(0)
                // Shows how many unread messages lie above the viewport. With 12 unread and last
                // visible position 7, it shows 12-7-1=4.
                binding.unreadCount = getUnreadCount() - layoutManager.findLastVisibleItemPosition() - 1
            } else if (it.scrollToTop){
                // Posted so the scroll runs after the list has laid out the page just added.
                binding.messagesList.post {
                    binding.messagesList.smoothScrollToPosition(getUnreadCount() - 1)
                    dismissUnreadFloatAnchorButton()
                }
            }
        }
        // Runs after the unread observers and loadMessages observer are in place, so they receive
        // the count it produces.
        viewModel.readUnreadMessageCount()

        // The user's own message goes to the newest end with scrolling on, and the unread float is
        // cleared.
        viewModel.sentMessage.observe(this) { message ->
            messageListAdapter?.addToStart(message, true)
            viewModel.handleNewInsertMessage()
            dismissUnreadFloatAnchorButton()
        }

        viewModel.changedMessageStatus2.observe(this) { message ->
            message?.let {
                if (message.status == MessageStatus.SENT) {
                    // OutgoingMessageViewHolder.lastSentMessage is a static slot shared by every
                    // outgoing holder. The previous occupant is re-bound after the slot moves to
                    // this message, so both rows reflect the change.
                    val lastSentMessage = OutgoingMessageViewHolder.lastSentMessage
                    OutgoingMessageViewHolder.lastSentMessage = message
                    lastSentMessage?.let {
                        // refresh the previously last sent message
                        messageListAdapter?.update(it)
                    }

                    val lastMessage = messageListAdapter?.getItemMessage(0)
                    // An empty list or a match at position 0 means the message is already newest
                    // and is updated in place; otherwise it is moved to the start.
                    if (lastMessage == null || lastMessage.id == message.id) {
                        messageListAdapter?.update(message)
                    } else {
                        // changed message is not the newest one: move it to the start
                        messageListAdapter?.deleteById(message.id)
                        messageListAdapter?.addToStart(message, true)
                        dismissUnreadFloatAnchorButton()
                    }
                } else {
                    // Any status other than SENT only refreshes the row. The scroll to position 0
                    // is delayed 100 ms so the update is laid out first.
                    messageListAdapter?.update(message)
                    // scroll to the bottom for messages that are not sent yet
                    binding.messagesList.postDelayed({ binding.messagesList.scrollToPosition(0) }, 100)
                }
            }
        }
        ConnectionIndicatorStateCollector.getSharedInstance().connectionStatusResult.observe(this) { state ->
            Log.d(TAG, "ChatActivity Chat indicator state is: $state")
            // CONNECTING and RECONNECTING replace the title with a status text, NONE restores the
            // real title, and any other state leaves the title as it is.
            when (state) {
                IndicatorState.CONNECTING -> binding.actionBarTitle.text = getString(R.string.chat_connecting)
                IndicatorState.NONE -> binding.actionBarTitle.text = viewModel.title()
                IndicatorState.RECONNECTING -> binding.actionBarTitle.text = getString(R.string.chat_reconnecting)
                else -> Unit
            }
        }
        viewModel.messageNeedToRemove2.observe(this){ messageId ->
            messageListAdapter?.deleteById(messageId)
        }
        // Returning true lets the send go ahead. Without logged consent, the keyboard is hidden,
        // the policy dialog is shown and this send is dropped.
        binding.input.actionBeforeSend = {
            if(privacyPolicyVM.isPrivacyPolicyLogged()){
                true
            }else{
                hideKeyboard(this)
                showPrivacyPolicyDialog()
                false
            }
        }
        // The observers above receive values only once the lifecycle reaches STARTED, after
        // onCreate returns, so the adapter that configureMessageList creates already exists when
        // they run.
        configureChatTitle()
        configureMessageList()
        configureInputBar()
        privacyPolicyVM.privacyPolicy.observe(this) { }
        // The policy is fetched only when consent has not been logged yet; the empty observers
        // around this call just keep both LiveData objects observed for this lifecycle.
        if(!privacyPolicyVM.isPrivacyPolicyLogged()){
            privacyPolicyVM.requestPrivacyPolicy()
        }
        privacyPolicyVM.privacyPolicyAcceptAnceLogs.observe(this) { }

        // Replaces the cached room so that later mute, block, dismissed and title reads use the
        // updated data.
        viewModel.updateChatRoomResult.observe(this) { chatRoom ->
            viewModel.chatRoom = chatRoom
            binding.isMute = viewModel.chatRoom.mute
            binding.actionBarTitle.text = viewModel.title()
        }

        viewModel.reloadChatRoomMemberListResult.observe(this) {
            viewModel.reloadGroupConversation()
            binding.actionBarTitle.text = viewModel.title()
        }

        chatBlockReceiver.register(this)

        // On success the user is marked related, so calling sendMessage again passes the input
        // listener's check and sends the text that started this creation. An error shows a dialog,
        // and any other state is ignored.
        viewModel.createPrivateChat.observe(this) { (_, loadingResult) ->
            if (loadingResult is Result.Success) {
                viewModel.chatUser.isRelated = true
                binding.input.sendMessage()
                RoomUpdatedBroadcastSender.send(this)
            } else if (loadingResult is Result.Error) {
                ActiveAlertDialog.show(
                    this,
                    null,
                    getString(R.string.chat_opps_something_wrong),
                    null,
                    false,
                    getString(com.pelvivio.lib.chat.R.string.ok)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs every time the screen resumes, so the list is reloaded when the cache is empty or
        // newer messages exist.
        viewModel.viewModelScope.launch {
            loadMessagesWhenActivityResumed()
        }

        viewModel.bindTransferManager()
        // The group listeners are set on every resume and cleared in onDestroy. The block and
        // dismissed flags are refreshed from the cached room.
        if (viewModel.isGroupChat) {
            viewModel.setGroupDismissListener(this)
            viewModel.setGroupMemberStatusListener(this)
            binding.isBlocked = viewModel.chatRoom.block
            binding.isDismissed = viewModel.chatRoom.dismissed
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closing the channel ends the consumer loop started in onCreate, and marking the group as
        // visited stops the header from being added next time.
        viewModel.incomingMessage.close()
        viewModel.setGroupChatHasBeenVisited(this)
        viewModel.setGroupDismissListener(null)
        viewModel.setGroupMemberStatusListener(null)
        chatBlockReceiver.unregister(this)
    }

    // Reads 0 whenever the count has not been set yet.
    private fun getUnreadCount() = viewModel.unreadMessageCount.value ?: 0

    // Also called from memberRemoved, so the title and click handlers are set again after the
    // member list changes. The initial title comes from the conversation, while later updates use
    // viewModel.title().
    private fun configureChatTitle() {
        viewModel.conversationUpdatedResult.observe(this) { }
        binding.actionBarTitle.text = viewModel.conversation.titleName

        binding.setOnBackClicked {
            finish()
        }

        binding.setOnMenuClicked {
            when (viewModel.conversation.type) {
                ConversationType.USER -> showCreateChatPopup()
                ConversationType.GROUP -> openGroupSettingsPage(viewModel.chatRoom)
                else -> Unit
            }
        }
    }

    private fun showCreateChatPopup() {
        val viewDialog = ChatBizLayoutPrivateChatMenuBinding.inflate(layoutInflater)
        // Because the popup is focusable, it takes input while shown. It is offset right by
        // padding_xxxl and lifted by padding_xl relative to the menu anchor.
        val popupWindow = PopupWindow(viewDialog.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.showAsDropDown(binding.actionBarMenu,
            resources.getDimensionPixelOffset(com.pelvivio.lib.arch.R.dimen.padding_xxxl),
            -resources.getDimensionPixelOffset(com.pelvivio.lib.arch.R.dimen.padding_xl), Gravity.CENTER)
        viewDialog.setOnInviteMemberToGroupClicked {
            popupWindow.dismiss()
            // Opens the chat-creation page with both current participants, the other user and this
            // user, passed in; the result returns through inviteMemberToChatResultLauncher.
            openCreateChatPage(inviteMemberToChatResultLauncher, null, listOf(viewModel.chatUser.userJid, viewModel.userJabberId))
        }
        viewDialog.root.setOnClickListener {
            popupWindow.dismiss()
        }
        viewDialog.lifecycleOwner = this
    }

    private fun configureMessageList() {
        val outgoingViewHolderPayload = OutgoingMessageViewHolder.Payload()
        // A failed message can be resent at any time in a user chat, but in a group only while the
        // room is not dismissed.
        outgoingViewHolderPayload.resendListener = {
            when (viewModel.conversation.type) {
                ConversationType.USER -> viewModel.send(it!!)
                ConversationType.GROUP -> if (!viewModel.chatRoom.dismissed) viewModel.send(it!!)
                else                   -> Unit
            }
        }

        val holdersConfig = MessageHolders()
            .setOutcomingTextConfig(
                OutgoingMessageViewHolder::class.java,
                R.layout.chat_biz_outgoing_message_item,
                outgoingViewHolderPayload
            )
            .setIncomingTextConfig(
                IncomingTextMessageViewHolder::class.java,
                com.pelvivio.lib.chatkit.R.layout.item_incoming_text_message
            )

        // Must be registered before the adapter is built from holdersConfig, so the group header
        // has a holder.
        registerGroupHeaderViewHolder(holdersConfig)

        // A null or empty sender name gets the unknown-user icon; any other name gets an
        // AvatarPlaceholder built from that name with size 50.
        messageListAdapter = MessagesListAdapter<IMessage>(viewModel.userJabberId, holdersConfig){ imageView, name, _ ->
            if (name.isNullOrEmpty()) {
                imageView.setImageDrawable(getDrawable(R.drawable.chat_biz_ic_user_unknown))
            } else {
                imageView.setImageDrawable(AvatarPlaceholder(imageView.context, name, 50))
            }
        }.apply {
            setDateHeadersFormatter { date: Date ->
                messageDateFormat.formatMessageDate(date, getString(R.string.chat_yesterday))
            }
        }

        // loadedCount becomes the offset for the next page of older history.
        messageListAdapter?.setLoadMoreListener { _: Int, loadedCount: Int ->
            viewModel.viewModelScope.launch { viewModel.loadHistoryMessage(loadedCount) }
        }

        messageListAdapter?.let {
            binding.messagesList.setAdapter(it)
            (binding.messagesList.layoutManager as LinearLayoutManager).stackFromEnd = true
        }
        messageListAdapter?.setOnMessageLongClickListener { message ->
            val messageOptionsDialog = OptionsDialog()
            messageOptionsDialog.setOptionsTitleId(R.string.message_options_title)
            messageOptionsDialog.addAction(R.string.copy, R.color.defaultBlue) { copyMessage(message!!) }
            messageOptionsDialog.show(supportFragmentManager, "Message options")
        }

        // scroll state of messagesList
        binding.messagesList.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            // Any change in scroll state, including the start of a drag, hides the soft keyboard.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                hideKeyboard(this@BaseChatActivity)
            }
        })

        binding.messagesList.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // A smaller bottom means the list shrank, for example when the keyboard opens. The
                // scroll back to the newest message waits 100 ms so the new size has been laid
                // out.
                if (bottom < oldBottom) {
                    binding.messagesList.postDelayed(
                        Runnable {
                            binding.messagesList.scrollToPosition(0)
                        },
                        100
                    )
                }
            }
        })
    }


    private fun configureInputBar() {
        binding.input.inputEditText.hint = getString(R.string.chat_type_message_here_dots)
        binding.input.inputEditText.highlightColor = getColor(com.pelvivio.lib.arch.R.color.text_blue)
        // Returning false keeps the typed text. For a user not yet related, the chat is created
        // first, and the createPrivateChat observer calls sendMessage again, which re-enters here
        // and then takes the normal path.
        binding.input.setInputListener { it ->
            if (viewModel.conversation.type == ConversationType.USER && !viewModel.chatUser.isRelated) {
                viewModel.createPrivateChat(viewModel.conversation.barJidStr)
                return@setInputListener false
            }

            // The extension is an empty string when the text holds no mention spans.
            viewModel.send(it.toString(), parseMessageExtensionJsonString(it))
            true
        }
        binding.input.inputEditText.isFocusableInTouchMode = true
        // Initial value only; onResume and showBlockedAlert update it later.
        binding.isBlocked = viewModel.isBlocked

        configureMentionInput()
    }

    private fun configureMentionInput() {
        val mentionSpanConfig = MentionSpanConfig.Builder()
            .setMentionTextColor(getColor(R.color.chat_biz_standard_primary))
            .setSelectedMentionTextColor(getColor(R.color.chat_biz_text_white))
            .build()

        binding.input.inputEditText.setMentionSpanConfig(mentionSpanConfig)
        binding.input.inputEditText.setTokenizer(WordTokenizer(tokenizerConfig))
        binding.input.inputEditText.setQueryTokenReceiver(this)
        binding.input.inputEditText.setSuggestionsVisibilityManager(this)
        binding.chatMentionMemberList.initWith(viewModel.chatType) {
            // The trailing space closes the mention, so the next word the user types does not
            // become part of a new query.
            binding.input.inputEditText.insertMention(it)
            binding.input.inputEditText.text.append(" ")
        }
    }

    // Only a MentionsEditable carries mention spans. Each span gives its start and end offsets and
    // visible text; for example, a span over offsets 3 to 6 yields Mention(userJid, 3, 6, that
    // text). A suggestibleId with no matching member gets an empty userId, and no spans gives an
    // empty string.
    private fun parseMessageExtensionJsonString(input: CharSequence): String {
        if (input is MentionsEditable) {
            val mentionSpans = input.mentionSpans

            val mentionList = mentionSpans.map {
                val start = input.getSpanStart(it)
                val end = input.getSpanEnd(it)
                val mentionText = input.subSequence(start, end).toString()

                val suggestibleId = it.mention.suggestibleId
                val userId = getChatMentionOptions().firstOrNull { it.suggestibleId == suggestibleId }?.userJid ?: ""

                Mention(userId, start, end, mentionText)
            }

            if (mentionList.isNotEmpty()) {
                return MessageExtension(mentionList).toJsonString()
            }
        }

        return ""
    }

    // User chats have no mention candidates. Group members are sorted by the rule for the room's
    // type, and instructors or admins also get the mention-all item at the end.
    private fun getChatMentionOptions(): List<RoomMember> {
        return when (viewModel.conversation.type) {
            ConversationType.USER -> emptyList()
            ConversationType.GROUP -> {
                val mentionOptions = if (viewModel.chatRoom.type == ChatType.CUSTOM.type) {
                    ChatRoom.sortCustomChatGroupMembers(viewModel.chatRoom.members, viewModel.userJabberId)
                } else {
                    ChatRoom.sortActivityChatGroupMembers(viewModel.chatRoom.members, viewModel.userJabberId)
                }
                if (viewModel.chatRoom.isActivityGroupInstructorOrAdmin(viewModel.userJabberId)
                    || viewModel.chatRoom.isCustomGroupAdmin(viewModel.userJabberId)
                ) {
                    mentionOptions + RoomMember.getMentionAllItem(this)
                } else {
                    mentionOptions
                }
            }
        }
    }

    override fun onReceiveSuggestionsResult(result: SuggestionsResult, bucket: String) {
        val suggestions = result.suggestions
        // Only RoomMember suggestions reach the list, and the list is shown exactly when the
        // result is not empty.
        binding.chatMentionMemberList.updateList(suggestions.filterIsInstance<RoomMember>())
        displaySuggestions(suggestions.isNotEmpty())
    }

    // Suggestions are computed synchronously: the current user is excluded and each name is
    // matched by case-insensitive substring. For example, the query "an" matches both "Ann" and
    // "Dana". The returned bucket names the single result set that was just delivered.
    override fun onQueryReceived(queryToken: QueryToken): MutableList<String> {
        val bucket = BUCKET
        val queryString = queryToken.keywords.lowercase(Locale.ROOT)
        val options = getChatMentionOptions().filter { it.userJid != viewModel.userJabberId }
        val suggestions = options.filter { it.name().lowercase(Locale.ROOT).contains(queryString.lowercase(Locale.ROOT)) }
        onReceiveSuggestionsResult(SuggestionsResult(queryToken, suggestions), bucket)
        return mutableListOf(bucket)
    }

    override fun displaySuggestions(display: Boolean) {
        // The list's visibility is the only state behind both display methods.
        binding.chatMentionMemberList.visibility = if (display) View.VISIBLE else View.GONE
    }

    override fun isDisplayingSuggestions(): Boolean {
        return binding.chatMentionMemberList.visibility == View.VISIBLE
    }

    private fun showPrivacyPolicyDialog(){
        val binding = ChatBizLayoutPrivacyPolicyBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = privacyPolicyVM
        // Masking with 0xFFFFFF drops the alpha byte. For example, a color of 0xFF2196F3 becomes
        // "#2196F3".
        binding.primaryColor = String.format("#%06X", 0xFFFFFF and resources.getColor(R.color.chat_biz_standard_primary, null))
        ActiveAlertDialog.show(
            this,
            null,
            null,
            binding.root,
            false,
            getString(com.pelvivio.lib.arch.R.string.cancel),
            {
                // Cancel logs a refusal and leaves the send blocked.
                recordChatAgreementLog(false)
            },
            getString(com.pelvivio.lib.arch.R.string.ok),
            {
                // Accepting logs the grant and then requests the acceptance logs.
                recordChatAgreementLog(true)
                privacyPolicyVM.requestPrivacyPolicyAcceptAnceLogs()
            })
    }

    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        // If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            // Gives hideSoftInputFromWindow a view to take a window token from when nothing holds
            // focus.
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    // Called from the leave confirmation on the group header. The loading indicator is hidden
    // whatever the outcome; on error the screen stays open with a toast, and on success the
    // group's stored data is cleaned before the screen closes.
    internal fun quitGroup() {
        viewModel.showForegroundMessageLoading()
        viewModel.leaveGroup(object : Callback {
            override fun <T : Any?> completion(result: T?, error: ACError?) {
                viewModel.hideForegroundMessageLoading()
                if (error != null) {
                    ActiveToast.showError(this@BaseChatActivity, error.message!!)
                    return
                }

                // clean group related info if leave group successfully
                viewModel.cleanGroupInDB()
                finish()
            }
        })
    }

    // Called with false when the policy dialog is cancelled and true when it is accepted.
    abstract fun recordChatAgreementLog(granted: Boolean)

    // Reached from the menu button in group conversations.
    abstract fun openGroupSettingsPage(chatRoom: ChatRoom)

    private fun registerGroupHeaderViewHolder(messageHolder: MessageHolders) {
        // The leave action shows a confirmation first, and only its Leave button calls quitGroup.
        val payloadForLeavingGroup = GroupIncipientHeaderViewHolder.PayloadForLeavingGroup().apply {
            onLeaveListener = {
                ActiveAlertDialog.show(
                    this@BaseChatActivity,
                    getString(R.string.leave_group_confirm_title),
                    getString(R.string.leave_group_confirm_message),
                    null,
                    false,
                    getString(R.string.leave),
                    { quitGroup() },
                    getString(com.pelvivio.lib.arch.R.string.cancel),
                    {}
                )
            }
        }

        // Incoming and outgoing use the same holder, layout and payload, and the checker accepts
        // every message routed to this content type.
        messageHolder.registerContentType(
            INCIPIENT_GROUP_CHAT_HEADER,
            GroupIncipientHeaderViewHolder::class.java,
            payloadForLeavingGroup,
            R.layout.chat_biz_group_chat_incipient_header_item,
            GroupIncipientHeaderViewHolder::class.java,
            payloadForLeavingGroup,
            R.layout.chat_biz_group_chat_incipient_header_item,
            MessageHolders.ContentChecker<ACGroupHeaderMessage> { _, _ -> true }
        )
    }

    // Posted to the root view, so the block flag and the toast run on the UI thread.
    internal fun showBlockedAlert() {
        binding.root.post {
            binding.isBlocked = true
            ActiveToast.showError(this, getString(R.string.chat_you_ve_been_blocked_from_this_chat_please_contact_an_instructor_to_unblock))
        }
    }

    private suspend fun loadMessagesWhenActivityResumed() {
        // An empty adapter means nothing is cached, so the first page is loaded from offset 0.
        if (messageListAdapter != null && messageListAdapter?.messagesCount == 0) {
            // zero message in cache, first-time loading
            viewModel.loadHistoryMessage(0)
            return
        }

        // has cache message, need to check if has any new arrived data
        val adapter = messageListAdapter ?: return

        // find out the most recent message in cache
        val lastCachedMessage = adapter.getItemMessage(0) ?: return
        // Position 0 holds the newest item; if it is not an ACMessage, there is no timestamp to
        // compare and nothing is reloaded.
        if (lastCachedMessage !is ACMessage) return

        // check for messages that arrived after it
        val hasNewData = viewModel.hasNewArrivedMessagesSince(lastCachedMessage.createdAt)
        // New messages make the whole cache stale, so it is cleared and reloaded from offset 0
        // instead of merged.
        if (hasNewData) {
            adapter.clear()
            viewModel.loadHistoryMessage(0)
        }
    }

    override fun groupDismissed(roomJidStr: String) {
        // Events for other rooms are ignored. Setting dismissed also blocks resends through the
        // check in configureMessageList.
        if (roomJidStr == viewModel.conversation.barJidStr) {
            viewModel.chatRoom.dismissed = true
            binding.isDismissed = true
        }
    }

    override fun groupNoPermission(roomJidStr: String) {
        // Confirming closes the screen after broadcasting a room update.
        ActiveAlertDialog.show(
            this,
            null,
            resources.getString(R.string.chat_no_permission_to_chat_room),
            null,
            false,
            resources.getString(com.pelvivio.lib.chat.R.string.ok),
            {
                RoomUpdatedBroadcastSender.send(this)
                finish()
            }
        )
    }

    // Reloads the group's data and sets up the title again after a member leaves.
    override fun memberRemoved(reason: String?) {
        viewModel.reloadGroupConversation()
        configureChatTitle()
    }

    private fun dismissUnreadFloatAnchorButton() {
        // A count of zero is how the unread float is dismissed.
        binding.unreadCount = 0
    }

    override fun onChatRoomUpdated(chatRoom: ChatRoom) {
        // postValue allows this callback to run off the main thread.
        viewModel.updateChatRoomEvent.postValue(chatRoom)
    }

    companion object {
        const val TAG = "ActiveChat :ChatActivity"
        /**
         * Content-type id under which the group header holders are registered.
         */
        const val INCIPIENT_GROUP_CHAT_HEADER = 1.toByte()
        /**
         * Bucket name shared by onQueryReceived and the result it delivers.
         */
        const val BUCKET = "RoomMember"
    }
}
