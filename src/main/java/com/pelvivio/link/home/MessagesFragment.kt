package com.pelvivio.link.home

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.pelvivio.lib.biz.chat.IConversationListParent
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.chat.connections.ConnectionIndicatorStateCollector
import com.pelvivio.lib.chat.connections.IndicatorState
import com.pelvivio.lib.network.Result
import com.pelvivio.link.R
import com.pelvivio.link.common.common.extentions.hideProgress
import com.pelvivio.link.common.common.extentions.showProgress
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.permission.hasPermission
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.feature.repo.UnreadMessageCountManger
import com.pelvivio.link.common.feature.view.BaseMainTabFragment
import com.pelvivio.link.databinding.AppFragmentMessagesBinding
import com.pelvivio.link.databinding.AppLayoutCreateChatRoomBinding
import com.pelvivio.link.home.vm.MessagesVM
import com.pelvivio.link.home.vm.MessagesVMFactory
import com.pelvivio.link.my.account.api.IMyAccountApi
import com.pelvivio.link.notification.NotificationsFragment
import com.pelvivio.theme.Theme
import com.pelvivio.theme.colorDrawable
import com.pelvivio.theme.topNavColorStateList
import com.quarolor.chat.ConversationListFragment
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

class MessagesFragment : BaseMainTabFragment(), DIAware, IConversationListParent {
    override val di by closestDI()

    private val viewModel by viewModels<MessagesVM> { MessagesVMFactory(di) }

    private lateinit var binding: AppFragmentMessagesBinding

    private var closeNotificationClicked = false

    private var chatRoomsLoaded = false
    private var hasCreateChatPermission = false

    companion object {
        @JvmStatic
        fun newInstance(position: Int): Fragment = MessagesFragment().apply {
            arguments = Bundle().apply {
                putInt("KEY_TAB_POSITION", position)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppFragmentMessagesBinding.inflate(inflater, container, false)
        binding.root.background = colorDrawable(Theme.colorTheme.colorPrimary)
        return binding.root
    }

    fun hideNotificationSettings() {
        binding.showNotificationSettings = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.pager.adapter = MessageContainerPagerAdapter(childFragmentManager, lifecycle)
        binding.pager.isUserInputEnabled = false
        if (viewModel.hasChatPermission()) {
            binding.topBar.visibility = View.VISIBLE
            binding.pager.currentItem = 0
            binding.topBar.check(R.id.btn_chats)
            binding.topBar.setOnCheckedChangeListener { _, id ->
                when (id) {
                    R.id.btn_chats -> {
                        binding.pager.post {
                            refreshConversationListFragment()
                        }
                        binding.pager.currentItem = 0
                        binding.showReadAll = false
                        binding.showCreateChat = isCreateChatReady()
                    }
                    R.id.btn_notifications -> {
                        binding.pager.post {
                            refreshNotificationsFragment()
                        }
                        ChatManager.pendingChatRoomJid = null
                        binding.pager.currentItem = 1
                        binding.showReadAll = true
                        binding.showCreateChat = false
                    }
                }
            }
        } else {
            // Without chat permission only the notifications page is shown
            binding.topBar.visibility = View.GONE
            binding.pager.currentItem = 1
            binding.topBar.check(R.id.btn_notifications)
            binding.pager.apply {
                val lp = layoutParams as ConstraintLayout.LayoutParams
                lp.topMargin = 0
                layoutParams = lp
            }
            binding.showReadAll = true
            binding.showCreateChat = false
        }
        binding.btnReadAll.alpha = 0.5F
        binding.btnReadAll.isEnabled = false
        binding.onReadAllClicked = View.OnClickListener {
            binding.progressBar.showProgress(activity)
            viewModel.readAllEvent.postValue(null)
        }

        binding.onCreateChatRoomClicked = View.OnClickListener {
            showCreateChatPopup()
        }
        binding.btnChats.background = topNavColorStateList()
        binding.btnNotifications.background = topNavColorStateList()
        binding.tabBarLayout.setCardBackgroundColor(Theme.colorTheme.colorPrimaryLightness110)

        viewModel.unreadCountResult.observe(viewLifecycleOwner) {
            if (it is Result.Success) {
                val count = it.data
                binding.btnReadAll.alpha = if (count > 0) 1F else 0.5F
                binding.btnReadAll.isEnabled = count > 0
                UnreadMessageCountManger.sharedManager.post(requireContext(), count)
            }
        }

        viewModel.readAllResult.observe(viewLifecycleOwner) {
            binding.progressBar.hideProgress(activity)
            when (it) {
                is Result.Success -> {
                    refreshNotificationsFragment()
                    binding.btnReadAll.alpha = 0.5F
                    binding.btnReadAll.isEnabled = false
                    UnreadMessageCountManger.sharedManager.post(requireContext(), 0)
                }
                is Result.Error -> ErrorHelper(requireActivity(), it.error).showError()
            }
        }

        binding.onEnableNotificationSettingsClicked = View.OnClickListener {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                .also {
                    startActivity(it)
                }
            binding.showNotificationSettings = false
            closeNotificationClicked = true
        }
        binding.onCloseNotificationSettingsClicked = View.OnClickListener {
            binding.showNotificationSettings = false
            closeNotificationClicked = true
        }

        ConnectionIndicatorStateCollector.sharedInstance.connectionStatusResult.observe(viewLifecycleOwner) {
            Log.d("ActiveChat :", "MessagesFragment Chat indicator state is: = $it")
            when (it) {
                IndicatorState.CONNECTING -> {
                    binding.commonName.text = getString(R.string.chat_connecting).unify()
                }
                IndicatorState.RECONNECTING -> {
                    binding.commonName.text = getString(R.string.chat_reconnecting).unify()
                }
                IndicatorState.NONE -> {
                    binding.commonName.text = getString(R.string.notification_messages).unify()
                }
            }
        }

        viewModel.getUnreadCountEvent.postValue(null)
    }

    private fun showCreateChatPopup() {
        val binding = AppLayoutCreateChatRoomBinding.inflate(layoutInflater)
        val popupWindow = PopupWindow(
            binding.root,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            true
        )

        popupWindow.showAsDropDown(
            this.binding.btnCreateChatRoom,
            0,
            0,
            Gravity.CENTER
        )

        binding.onCreateActivityChatClicked = View.OnClickListener {
            popupWindow.dismiss()
            childFragmentManager.fragments
                .filterIsInstance<ConversationListFragment>()
                .firstOrNull()
                ?.onCreateChatForActivityClicked()
        }
        binding.onCreatePeopleChatClicked = View.OnClickListener {
            popupWindow.dismiss()
            childFragmentManager.fragments
                .filterIsInstance<ConversationListFragment>()
                .firstOrNull()
                ?.onSelectPeopleToChatClicked()
        }
        binding.root.setOnClickListener {
            popupWindow.dismiss()
        }
        binding.lifecycleOwner = this@MessagesFragment
    }

    override fun onResume() {
        super.onResume()

        ChatManager.pendingChatRoomJid?.let {
            binding.topBar.check(R.id.btn_chats)
            binding.pager.currentItem = 0
        }

        viewModel.userInfo.observe(viewLifecycleOwner) {
            binding.commonAvatar.setup(
                this,
                it,
                viewModel.agencyCache.agencySource,
                viewModel.agencyCache.agencyCode
            )
        }

        val myAccountApi: IMyAccountApi by instance()
        viewModel.userInfo.value?.let {
            if (myAccountApi.needUpdateProfileInMessages) {
                binding.commonAvatar.setup(
                    this,
                    it,
                    viewModel.agencyCache.agencySource,
                    viewModel.agencyCache.agencyCode,
                    true
                )
            }
        }

        if (!closeNotificationClicked) {
            binding.showNotificationSettings =
                !hasPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun onFragmentTabbed() {
        viewModel.getUnreadCountEvent.postValue(null)
        if (binding.pager.currentItem == 1) {
            refreshNotificationsFragment()
        }
        if (binding.pager.currentItem == 0) {
            refreshConversationListFragment()
        }
    }

    private fun refreshConversationListFragment() {
        childFragmentManager.fragments
            .firstOrNull {
                it is ConversationListFragment
            }?.let {
                (it as ConversationListFragment).refreshRoomList()
            }
    }

    private fun refreshNotificationsFragment() {
        childFragmentManager.fragments
            .firstOrNull {
                it is NotificationsFragment
            }?.let {
                (it as NotificationsFragment).forceUpdateNotifications()
            }
    }

    override fun onRoomsLoaded() {
        chatRoomsLoaded = true
        binding.showCreateChat = binding.topBar.checkedRadioButtonId == R.id.btn_chats && isCreateChatReady()
    }

    override fun setHasCreateChatPermission(hasCreateChatPermission: Boolean) {
        this.hasCreateChatPermission = hasCreateChatPermission
        binding.showCreateChat = binding.topBar.checkedRadioButtonId == R.id.btn_chats && isCreateChatReady()
    }

    private fun isCreateChatReady(): Boolean {
        return chatRoomsLoaded && hasCreateChatPermission
    }
}
