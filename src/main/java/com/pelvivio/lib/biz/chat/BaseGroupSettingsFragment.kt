/*
 * Bottom-sheet settings screen for a group chat, plus two data-binding adapters that rebuild the
 * category and location rows. Subclasses supply a GroupSettingsVM. onViewCreated reads the room
 * from it, wires buttons that post events or call the view model, and observes its result LiveData
 * to update the mute switch, the member list adapter, toasts and the host activity when it
 * implements IGroupSettingsParent. After successful changes it sends RoomUpdatedBroadcastSender's
 * broadcast so other screens can refresh. The member list is ordered by ChatRoom's sort helpers,
 * and every listed member is marked ACTIVE.
 */
package com.pelvivio.lib.biz.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.BindingAdapter
import com.pelvivio.lib.arch.page.ContentPageBottomSheetFragment
import com.pelvivio.lib.arch.weidgets.ActiveAlertDialog
import com.pelvivio.lib.arch.weidgets.ActiveToast
import com.pelvivio.lib.arch.weidgets.ErrorHelper
import com.pelvivio.lib.arch.weidgets.ex.hideProgress
import com.pelvivio.lib.arch.weidgets.ex.showKeyboard
import com.pelvivio.lib.arch.weidgets.ex.showProgress
import com.pelvivio.lib.biz.chat.databinding.ChatBizFragmentGroupSettingsBinding
import com.pelvivio.lib.biz.chat.databinding.ChatBizLayoutChangeNickNameBinding
import com.pelvivio.lib.biz.chat.databinding.ChatBizListCellCategoryBinding
import com.pelvivio.lib.biz.chat.databinding.ChatBizListCellLocationBinding
import com.pelvivio.lib.biz.chat.repo.model.BlockMemberReq
import com.pelvivio.lib.biz.chat.repo.model.ChatRoom
import com.pelvivio.lib.biz.chat.repo.model.ChatType
import com.pelvivio.lib.biz.chat.repo.model.RoomCategory
import com.pelvivio.lib.biz.chat.repo.model.RoomLocation
import com.pelvivio.lib.biz.chat.repo.model.RoomMember
import com.pelvivio.lib.biz.chat.repo.model.RoomMemberType
import com.pelvivio.lib.biz.chat.repo.model.SyncRoomResp
import com.pelvivio.lib.biz.chat.vm.GroupSettingsVM
import com.pelvivio.lib.chat.utils.RoomUpdatedBroadcastSender
import com.pelvivio.lib.network.Result
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Binding adapter for the "chatCategories" attribute. It rebuilds the flexbox from scratch on
 * every bind, adding one inflated cell that shows each category's name. A null or empty list hides
 * and empties the layout.
 */
@BindingAdapter("chatCategories")
fun FlexboxLayout.bindGroupCategories(chatCategories: List<RoomCategory>?) {
    if (chatCategories.isNullOrEmpty()) {
        this.visibility = View.GONE
        this.removeAllViews()
    } else {
        // Views are cleared before adding, so binding the same list twice does not show duplicate
        // chips.
        this.removeAllViews()
        this.visibility = View.VISIBLE
        val layoutInflater = LayoutInflater.from(this.context)
        for (category in chatCategories) {
            val categoryViewItemBinding = 
                ChatBizListCellCategoryBinding.inflate(layoutInflater, this, false)
            categoryViewItemBinding.category = category.name
            this.addView(categoryViewItemBinding.root)
        }
    }
}

/**
 * Same rebuild-on-bind pattern as the categories, applied to locations in a LinearLayout; a null
 * or empty list hides and clears it.
 */
@BindingAdapter("chatLocations")
fun LinearLayout.bindGroupLocations(chatLocations: List<RoomLocation>?) {
    if (chatLocations.isNullOrEmpty()) {
        this.visibility = View.GONE
        this.removeAllViews()
    } else {
        this.removeAllViews()
        this.visibility = View.VISIBLE
        val layoutInflater = LayoutInflater.from(this.context)
        for (location in chatLocations) {
            val locationViewItemBinding = 
                ChatBizListCellLocationBinding.inflate(layoutInflater, this, false)
            locationViewItemBinding.location = location.name
            this.addView(locationViewItemBinding.root)
        }
    }
}

abstract class BaseGroupSettingsFragment : ContentPageBottomSheetFragment() {

    /**
     * Assigned in onViewCreated; reading it earlier, e.g. through handleBlockedRoomMemberWithJid,
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: MemberListAdapter<Any>
    /**
     * Registered in init because the Activity Result API requires registration before the fragment
     * is created; the callback runs when the create-chat page returns.
     */
    private lateinit var addUserToChatResultLauncher: ActivityResultLauncher<Intent>
    lateinit var binding: ChatBizFragmentGroupSettingsBinding
    /**
     * Holds the member option dialog opened most recently, so the blockMemberResult observer can
     * stop its loading state and dismiss it; each showOptionDialog replaces it.
     */
    internal var optionDialog: ChatOptionDialog? = null

    /**
     * Set only when the host activity implements IGroupSettingsParent; otherwise every call on it
     * below is skipped through the safe call.
     */
    internal var groupSettingsParent: IGroupSettingsParent? = null

    /**
     * Called many times below; events posted through one call's LiveData are observed through
     * another's, so implementations are expected to return the same instance every time.
     */
    abstract fun getViewModel(): GroupSettingsVM


    init {
        addUserToChatResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                // Only RESULT_OK reloads the members and broadcasts the room update; a cancelled
                // or other result changes nothing.
                if (it.resultCode == Activity.RESULT_OK) {
                    getViewModel().reloadChatRoomMemberList()
                    RoomUpdatedBroadcastSender.send(requireContext())
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChatBizFragmentGroupSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (requireActivity() is IGroupSettingsParent) {
            groupSettingsParent = (requireActivity() as IGroupSettingsParent)
        }
        binding.lifecycleOwner = viewLifecycleOwner
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // The room is captured once. The click handlers and observers below keep using this
        // object, even after the reload observer binds a newer room to the layout.
        val chatRoom: ChatRoom = getViewModel().chatRoom
        binding.chatRoom = chatRoom
        binding.currentUserJId = getViewModel().userJId
        binding.viewModel = getViewModel()
        // isChecked is not used: the listener shows progress and posts the room itself to
        // muteEvent, and the outcome comes back through muteResult.
        val muteListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            binding.progressBar.showProgress(requireActivity())
            getViewModel().muteEvent.postValue(chatRoom)
        }
        // The switch is set before the listener is attached, so showing the current state does not
        // post a mute event.
        binding.muteSwitch.isChecked = chatRoom.mute
        binding.muteSwitch.setOnCheckedChangeListener(muteListener)

        binding.setOnDismissClicked {
            // Dismissing asks for confirmation first; OK calls dismissChatRoom, and its outcome
            // arrives in the dismissChatRoom observer further down.
            ActiveAlertDialog.show(
                requireContext(),
                message = getString(R.string.chat_dismiss_this_chat_group),
                positiveButton = getString(com.pelvivio.lib.chat.R.string.ok),
                positiveButtonBlock = { getViewModel().dismissChatRoom(getString(R.string.chat_please_wait)) },
                negativeButton = getString(R.string.chat_biz_cancel)
            )
        }
        binding.setOnAddMemberClicked {
            // Existing members' JIDs are passed to the create-chat page; null JIDs become "" and
            // are filtered out, so members [a, null, b] pass [a, b].
            groupSettingsParent?.openCreateChatPage(
                addUserToChatResultLauncher,
                chatRoom.openfireRoomJid,
                chatRoom.members.map {
                    it.userJid ?: ""
                }.filter {
                    it.isNotEmpty()
                })
        }
        getViewModel().muteResult.observe(viewLifecycleOwner) {
            // Progress is hidden on every outcome, both success and error.
            binding.progressBar.hideProgress(requireActivity())
            if (it is Result.Error) {
                // The listener is detached while the switch reverts to chatRoom.mute; otherwise
                // setting isChecked would fire it and post another mute event.
                binding.muteSwitch.setOnCheckedChangeListener(null)
                binding.muteSwitch.isChecked = chatRoom.mute
                binding.muteSwitch.setOnCheckedChangeListener(muteListener)
                requireActivity().let { act ->
                    ErrorHelper(act, it.error).showError()
                }
            } else if (it is Result.Success) {
                // On success the room is rebound, then the parent and the broadcast receivers are
                // told it changed.
                binding.chatRoom = chatRoom
                groupSettingsParent?.onChatRoomUpdated(chatRoom)
                RoomUpdatedBroadcastSender.send(requireContext())
            }
        }

        // True for custom-group admins and for activity-group instructors or admins; it is passed
        // to the adapter as canViewMemberFamilyRelationship.
        val showBlock = chatRoom.isCustomGroupAdmin(getViewModel().userJId)
                || chatRoom.isActivityGroupInstructorOrAdmin(getViewModel().userJId)

        adapter =
            MemberListAdapter(
                lifecycleOwner = viewLifecycleOwner,
                canViewMemberFamilyRelationship = showBlock,
                userJid = getViewModel().userJId,
                chatType = chatRoom.type,
                layoutInflater = layoutInflater,
                onEditClicked = { position, member ->
                    if (member is RoomMember) {
                        showEditNickNameDialog(position, member, chatRoom.openfireRoomJid)
                    }
                },
                onOptionClicked = { member ->
                    if (member is RoomMember) {
                        showOptionDialog(member, chatRoom.openfireRoomJid)
                    }
                }

            )
        // Custom rooms sort all members; other types drop admins first. For example, an activity
        // room with members [admin A, B, C] lists only B and C, ordered by
        // sortActivityChatGroupMembers.
        var orderedList: List<RoomMember> = if (chatRoom.type == ChatType.CUSTOM.type) {
            ChatRoom.sortCustomChatGroupMembers(chatRoom.members, getViewModel().userJId)
        } else {
            val filteredMembers = chatRoom.members.filter {
                !it.isAdmin()
            }.toList()
            ChatRoom.sortActivityChatGroupMembers(filteredMembers, getViewModel().userJId)
        }
        // This mutates the room's own member objects, marking each listed member ACTIVE before the
        // adapter receives them.
        for (m in orderedList) {
            m.roomMemberType = RoomMemberType.ACTIVE
        }
        adapter.setDataList(orderedList)
        binding.list.adapter = adapter
        getViewModel().changeNickName.observe(viewLifecycleOwner) {
            // first carries the edited row's position and second the Result; on success only that
            // row is refreshed.
            when (it.second) {
                is Result.Success -> {
                    adapter.notifyItemChanged(it.first.position)
                    ActiveToast.showSuccess(
                        requireActivity(),
                        getString(R.string.chat_updated_successfully)
                    )
                }
                is Result.Error -> {
                    val er = (it.second as Result.Error).error
                    ErrorHelper(requireActivity(), er).showError()
                }
            }
        }

        getViewModel().changeGroupName.observe(viewLifecycleOwner) {
            when (it.second) {
                is Result.Success -> {
                    binding.chatRoom = chatRoom
                    groupSettingsParent?.onChatRoomUpdated(chatRoom)
                    ActiveToast.showSuccess(
                        requireActivity(),
                        getString(R.string.chat_updated_successfully)
                    )
                    RoomUpdatedBroadcastSender.send(requireContext())
                }
                is Result.Error -> {
                    val er = (it.second as Result.Error).error
                    ErrorHelper(requireActivity(), er).showError()
                }
            }
        }

        // This is the idle label; the syncingMember observer below switches between the spinner
        // with the "syncing" text and the icon with this label.
        binding.syncTv.text = getString(R.string.chat_sync_members)
        binding.syncContainer.setOnClickListener {
            getViewModel().syncMemberEvent.postValue(chatRoom)
        }

        getViewModel().syncingMember.observe(viewLifecycleOwner) {
            if (it) {
                binding.syncLoading.visibility = View.VISIBLE
                binding.syncIv.visibility = View.GONE
                binding.syncTv.text = getString(R.string.chat_syncing)
            } else {
                binding.syncLoading.visibility = View.GONE
                binding.syncIv.visibility = View.VISIBLE
                binding.syncTv.text = getString(R.string.chat_sync_members)
            }
        }

        // Both flags are computed once from the captured room and the current user, and are not
        // recomputed when the room reloads.
        binding.canSyncMember = chatRoom.canSyncMember(getViewModel().userJId)
        binding.customerGroupOperationsEnabled =
            chatRoom.customerGroupOperationsEnabled(getViewModel().userJId)
        binding.setOnChangeGroupNameClicked {
            showChangeGroupNameDialog()
        }
        getViewModel().syncMemberResult.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Error -> {
                    ErrorHelper(requireActivity(), it.error).showError()
                }
                is Result.Success -> {
                    binding.toastView.showText(
                        status = 2,
                        message = getString(R.string.chat_all_member_synced_successfully),
                        enableClose = true,
                        autoCloseSeconds = 3
                    )
                    // The data is cast to SyncRoomResp; any other payload type throws
                    // ClassCastException here.
                    adapter.handleSyncResult(
                        data = it.data as SyncRoomResp,
                        userJId = getViewModel().userJId
                    )
                    // Posted so that the scroll runs after the list has laid out the rows the sync
                    // added; the member reload follows in the same step.
                    binding.list.post {
                        binding.scrollContent.fullScroll(View.FOCUS_DOWN)
                        binding.list.smoothScrollToPosition(adapter.getDataList().size)
                        getViewModel().reloadChatRoomMemberList()
                    }
                }
            }
        }
        getViewModel().blockMemberResult.observe(viewLifecycleOwner) {
            // The dialog's loading state stops on every outcome. Success(true) dismisses the
            // dialog, reloads the members and updates the row; Success(false) shows a generic
            // error; an error shows that error.
            optionDialog?.showLoading(false)
            it.onSuccess { success ->
                if (success) {
                    optionDialog?.dismiss()
                    getViewModel().reloadChatRoomMemberList()
                    // The toast text is chosen from the request still held in blockMemberEvent; a
                    // missing request or block flag counts as an unblock.
                    val text = if (getViewModel().blockMemberEvent.value?.block == true) {
                        getString(R.string.chat_user_blocked)
                    } else {
                        getString(R.string.chat_user_unblocked)
                    }
                    ActiveToast.showInfo(requireActivity(), text)
                    getViewModel().blockMemberEvent.value?.member?.userJid?.let {
                        adapter.handleBlockUserResultJid(it)
                    }
                } else {
                    ErrorHelper(
                        requireActivity(),
                        Throwable(getString(com.pelvivio.lib.arch.R.string.common_an_error_occurred_please_try_again))
                    ).showError()
                }
            }.onError {
                ErrorHelper(requireActivity(), it).showError()
            }
        }
        // The reload observer is registered only for custom rooms, so reloads of other room types
        // do not refresh this list. The inner type check uses the reloaded room's type.
        if (chatRoom.type == ChatType.CUSTOM.type) {
            getViewModel().reloadChatRoomMemberListResult.observe(viewLifecycleOwner) {
                it.onSuccess { chatRoom ->
                    binding.chatRoom = chatRoom
                    var orderedList: List<RoomMember> =
                        if (chatRoom.type == ChatType.CUSTOM.type) {
                            ChatRoom.sortCustomChatGroupMembers(
                                chatRoom.members,
                                getViewModel().userJId
                            )
                        } else {
                            val filteredMembers = chatRoom.members.filter { user ->
                                !user.isAdmin()
                            }.toList()
                            ChatRoom.sortActivityChatGroupMembers(filteredMembers, getViewModel().userJId)
                        }
                    for (m in orderedList) {
                        m.roomMemberType = RoomMemberType.ACTIVE
                    }
                    adapter.setDataList(orderedList)
                }
            }
        }
        getViewModel().dismissChatRoom.observe(viewLifecycleOwner) {
            it.onSuccess { blocked ->
                getViewModel().chatRoom.block = blocked
                groupSettingsParent?.groupDismissed(chatRoom.openfireRoomJid)
                // Broadcast and dismiss are posted, so they run after this observer callback
                // returns.
                binding.root.post {
                    RoomUpdatedBroadcastSender.send(requireContext())
                    dismiss()
                }
            }.onError {
                ErrorHelper(requireActivity(), it).showError()
            }
        }
    }

    /**
     * Called from ChatBlockReceiverAction; onViewCreated must already have run, because adapter is
     * lateinit.
     */
    fun handleBlockedRoomMemberWithJid(memberJid: String) {
        adapter.handleBlockUserResultJid(memberJid)
    }

    /**
     * The input is prefilled with the nickname, or with the first name when there is none; the
     * first name is also the hint, and 40 is bound as the layout's maxLength.
     */
    private fun showEditNickNameDialog(position: Int, item: RoomMember, roomJId: String) {
        val binding = ChatBizLayoutChangeNickNameBinding.inflate(layoutInflater)
        val dialog = ActiveAlertDialog.build(requireContext(),
            title = getString(R.string.chat_set_your_alias_in_group),
            view = binding.root,
            positiveButton = getString(R.string.chat_biz_save),
            positiveButtonBlock = {
                // Leaving the prefilled first name untouched is not a change of alias
                if (!item.nickName.isNullOrEmpty() || !TextUtils.equals(
                        binding.input.text.toString(),
                        item.firstName
                    )
                ) {
                    // This compares the untrimmed text but sends the trimmed text: with nickName
                    // "Ann", the input "Ann " passes the check and sends "Ann".
                    if (binding.input.text.toString() != item.nickName) {
                        getViewModel().changeNickName(
                            position,
                            item,
                            binding.input.text.toString().trim(),
                            roomJId
                        )
                    }
                }
            },
            negativeButton = getString(R.string.chat_biz_cancel), negativeButtonBlock = {
            })
        binding.maxLength = 40

        binding.input.hint = item.firstName
        if (item.nickName.isNullOrEmpty()) {
            binding.input.setText(item.firstName)
        } else {
            binding.input.setText(item.nickName)
        }
        // Focus is requested when the dialog shows; after 50 ms the keyboard opens and the cursor
        // moves to the end of the text.
        dialog.setOnShowListener {
            binding.input.requestFocus()
            binding.input.postDelayed({
                binding.input.showKeyboard()
                binding.input.setSelection(binding.input.length())
            }, 50)

        }
        dialog.show()
    }

    /**
     * A null subject is compared as "", so saving an empty name on an unnamed room sends nothing;
     * the name is trimmed before comparison.
     */
    private fun showChangeGroupNameDialog() {
        val binding = ChatBizLayoutChangeNickNameBinding.inflate(layoutInflater)
        val dialog = ActiveAlertDialog.build(requireContext(),
            title = getString(R.string.chat_biz_set_group_name),
            view = binding.root,
            positiveButton = getString(R.string.chat_biz_save),
            positiveButtonBlock = {
                val name = binding.input.text.toString().trim()
                if (name != (getViewModel().chatRoom.subject ?: "")) {
                    getViewModel().changeGroupName(name)
                }
            },
            negativeButton = getString(R.string.chat_biz_cancel), negativeButtonBlock = {
            })
        // 80 is bound as maxLength; the input stays empty when the room has no subject.
        binding.maxLength = 80

        if (!getViewModel().chatRoom.subject.isNullOrEmpty()) {
            binding.input.setText(getViewModel().chatRoom.subject)
        }
        dialog.setOnShowListener {
            binding.input.requestFocus()
            binding.input.postDelayed({
                binding.input.showKeyboard()
                binding.input.setSelection(binding.input.length())
            }, 50)

        }
        dialog.show()
    }

    /**
     * Each call builds a new dialog. Its block action shows loading and posts a BlockMemberReq;
     * the outcome comes back through the blockMemberResult observer.
     */
    private fun showOptionDialog(item: RoomMember, roomJId: String) {
        optionDialog = ChatOptionDialog(
            requireContext(),
            lifecycleOwner = viewLifecycleOwner,
            member = item,
            onBlockActionClicked = { block ->
                optionDialog?.showLoading(true)
                getViewModel().blockMemberEvent.postValue(
                    BlockMemberReq(
                        roomJid = roomJId,
                        member = item,
                        block = block
                    )
                )
            }

        )
        optionDialog?.show()
    }
}
