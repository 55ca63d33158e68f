package com.pelvivio.link.home

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.addCallback
import androidx.activity.viewModels
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.network.Result
import com.pelvivio.link.AppTrack
import com.pelvivio.link.R
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.category.ContainerFragmentRegister
import com.pelvivio.link.category.webview.ActiveWebViewFragment
import com.pelvivio.link.common.common.app.CommonApplication
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.permission.PermissionUtils
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.link.common.feature.repo.Actions
import com.pelvivio.link.common.feature.repo.UnreadMessageCountManger
import com.pelvivio.link.common.feature.utils.SecurityLoggerUtil
import com.pelvivio.link.common.feature.view.IMainTab
import com.pelvivio.link.common.feature.view.IMainTabRefresh
import com.pelvivio.link.common.version.VersionHelper
import com.pelvivio.link.databinding.AppActivityHomeBinding
import com.pelvivio.link.notification.repo.domain.NotificationType
import com.pelvivio.link.user.permission.ActivePermission
import com.pelvivio.link.user.permission.Permissive
import com.pelvivio.theme.bottomNavColorStateList
import com.quarolor.chat.ChatResource
import com.quarolor.chat.ConversationListFragment
import com.beltarix.basic.fitness.HealthConnectPermissionActivity
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class MainActivity : HealthConnectPermissionActivity(), DIAware, IMainTab {

    companion object {
        private const val UNREAD_BADGE_MAX_CHARACTER_COUNT = 3
    }

    override val di by closestDI()
    private val viewModel: MainActivityVM by viewModels { MainActivityVM.MainActivityVMFactory(di) }

    private lateinit var binding: AppActivityHomeBinding

    private val adapter by lazy {
        MainPageAdapter(
            viewModel.bottomTabList.map { it.createFragment },
            supportFragmentManager,
            lifecycle
        )
    }
    private var chatResources: ChatResource? = null

    // Resources are served through a lazily created ChatResource wrapper.
    override fun getResources(): Resources {
        // The wrapper is built once per activity instance, from the first resources returned by
        // super.
        if (chatResources == null) {
            val res = super.getResources()
            chatResources = ChatResource(res)
        }
        return chatResources!!
    }

    private val pushNotificationPermission =
        PermissionUtils(this, owner = this) { isGranted ->
            if (isGranted) {
                val messagesFragment =
                    supportFragmentManager.fragments.filterIsInstance<MessagesFragment>()
                        .firstOrNull()
                // When permission is granted, the messages tab hides its notification settings.
                // The result is logged whether or not it was granted.
                messagesFragment?.hideNotificationSettings()
            }
            SecurityLoggerUtil.Permission.RECEIVE_NOTIFICATION.log(isGranted)
        }

    private val unreadCountStateReceiver: BroadcastReceiver =
        object : Actions.NotificationUnReadCountReceiver() {
            override fun onReceiveUnReadCount(unreadCount: Int) {
                updateBadgeNum(unreadCount)
            }
        }

    private val signOutReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contest: Context, intent: Intent) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so fragments restored there start from a cleared unread
        // count.
        UnreadMessageCountManger.sharedManager.reset()
        super.onCreate(savedInstanceState)

        binding = AppActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val chatRegionSwitch = intent?.getBooleanExtra("KEY_SWITCH_REGION", false) ?: false
        if (chatRegionSwitch) {
            ChatManager.instance?.logout()
            ChatManager.instance = null
        }
        initBottomNav()
        initNotification()
        initSignOutFilter()
        checkVersionUpgrade()
        initTrackEvent()
        // An open web view gets the chance to handle back navigation first.
        onBackPressedDispatcher.addCallback(this) {
            val activeWebViewFragment = supportFragmentManager.fragments
                .filterIsInstance<ContainerFragmentRegister>()
                .firstOrNull()?.childFragmentManager?.fragments
                ?.filterIsInstance<ActiveWebViewFragment>()
                ?.firstOrNull()

            // A web view that consumes back navigation stops the activity from finishing.
            if (activeWebViewFragment?.onBackPressed() == true) {
                return@addCallback
            }
            finish()
        }
    }

    private fun initNotification() {
        pushNotificationPermission.checkAndRequestPermission(Manifest.permission.POST_NOTIFICATIONS)
        // The role must be a Permissive, otherwise the cast throws.
        if (ActivePermission.SHOW_NOTIFICATION.isGranted(viewModel.userCache.role as Permissive)) {
            intent?.let { handleNotificationIntent(it) }
            viewModel.loadNotificationUnreadCountResult.observe(this) { result ->
                if (result is Result.Success) {
                    UnreadMessageCountManger.sharedManager.post(
                        context = this,
                        count = result.data,
                        isChatServiceAvailable = viewModel.hasChatPermission()
                    )
                }
            }
            // The receiver is registered before the load event is posted, so the first count
            // broadcast is not missed.
            Actions.registerNotificationUnReadCount(this, unreadCountStateReceiver)
            viewModel.loadNotificationUnreadCountEvent.postValue(null)
        }
    }

    private fun initSignOutFilter() {
        val signOutFilter = IntentFilter()
        // Not exported, so only broadcasts from this app can finish the activity.
        signOutFilter.addAction("FINISH_MAIN_ACTIVITY_ACTION")
        registerReceiver(
            signOutReceiver,
            signOutFilter,
            Context.RECEIVER_NOT_EXPORTED
        )
    }

    private fun isFloatByMenuItemId(menuItemId: Int): Boolean {
        val agencyCache by instance<IAgencyCache>()
        return if (agencyCache.isCCM()) {
            true
        } else {
            when (menuItemId) {
                BottomTabItem.REGISTER.id -> false
                else -> true
            }
        }
    }

    private fun initBottomNav() {
        // All tab fragments stay alive, so getFragmentByPosition can always find a tab's fragment
        // in supportFragmentManager.
        binding.viewPager.offscreenPageLimit = adapter.itemCount
        binding.viewPager.adapter = adapter
        // Swiping is disabled, so pages change only through the bottom navigation.
        binding.viewPager.isUserInputEnabled = false

        viewModel.bottomTabList.forEach {
            binding.navView.menu.add(0, it.id, 0, getString(it.title).unify())
                .setIcon(it.icon)
        }
        binding.navView.itemIconTintList = bottomNavColorStateList()
        binding.navView.itemTextColor = bottomNavColorStateList()
        viewModel.restartByLanguageChange = intent
            .getBooleanExtra("is_restart_by_language_change", false)

        // Falls back to the first tab when none was saved; this requires a non-empty tab list.
        val currentTab = viewModel.lastSelectedTab ?: viewModel.bottomTabList.first()
        binding.viewPager.setCurrentItem(currentTab.position, false)
        selectBottomNavMenu(currentTab.id)

        // Returning false leaves the current selection unchanged. That happens when the tapped tab
        // is already shown, or when the current tab's fragment refuses the change. If no tab
        // matches the item id, first throws.
        binding.navView.setOnItemSelectedListener { item ->
            val position = binding.viewPager.currentItem

            viewModel.bottomTabList.first {
                if (item.itemId == it.id) {
                    if (it.position == position) {
                        return@setOnItemSelectedListener false
                    }
                    getFragmentByPosition(position)?.let { fragment ->
                        if (fragment.shouldChangeTab(item.itemId, this@MainActivity).not()) {
                            return@setOnItemSelectedListener false
                        }
                    }
                    // For a CCM agency the layout always floats; otherwise only the REGISTER tab
                    // turns floating off.
                    binding.isFloat = isFloatByMenuItemId(item.itemId)
                    binding.viewPager.setCurrentItem(it.position, false)
                    // Deferred to a later message, so the refresh and onFragmentTabbed run after
                    // the page switch has been applied.
                    binding.viewPager.post {
                        if (ActivePermission.SHOW_NOTIFICATION.isGranted(viewModel.userCache.role as Permissive)) {
                            viewModel.loadNotificationUnreadCountEvent.postValue(null)
                        }
                        getFragmentByPosition(it.position)?.onFragmentTabbed()
                    }
                    return@setOnItemSelectedListener true
                } else {
                    return@first false
                }
            }
            true
        }
        // The listener is attached only after the initial selectBottomNavMenu call, so the float
        // state for the starting tab has to be set here by hand.
        binding.isFloat = isFloatByMenuItemId(currentTab.id)
    }

    private fun getFragmentByPosition(position: Int): IMainTabRefresh? {
        if (supportFragmentManager.fragments.isEmpty()) return null
        return supportFragmentManager.fragments
            .filterIsInstance<IMainTabRefresh>()
            .firstOrNull { it.getPosition() == position }
    }

    /**
     * The visible tab is saved on every stop, so the next creation reopens it.
     */
    override fun onStop() {
        viewModel.bottomTabList.firstOrNull { it.position == binding.viewPager.currentItem }?.let {
            viewModel.saveLastSelectedTab(it)
        }
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        CommonApplication.mainActivityIsRunning = true
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregistering must match the registration in initNotification, because unregistering a
        // receiver that was never registered throws IllegalArgumentException.
        if (ActivePermission.SHOW_NOTIFICATION.isGranted(viewModel.userCache.role as Permissive)) {
            unregisterReceiver(unreadCountStateReceiver)
        }
        unregisterReceiver(signOutReceiver)
        CommonApplication.mainActivityIsRunning = false

        // The shared chat instance is logged out and cleared when the activity is destroyed.
        ChatManager.instance?.logout()
        ChatManager.instance = null
    }

    private fun updateBadgeNum(num: Int) {
        binding.navView.getOrCreateBadge(BottomTabItem.MESSAGES.id).apply {
            // With three characters, the badge caps large counts; for example, 150 is shown as
            // "99+".
            maxCharacterCount = UNREAD_BADGE_MAX_CHARACTER_COUNT
            number = num
            // A zero or negative count hides the badge instead of showing "0".
            isVisible = num > 0
            horizontalOffset = 10
            verticalOffset = 0
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) {
            return
        }
        // A region switch drops the chat session and the unread count, and skips notification
        // handling for this intent.
        val chatRegionSwitch = intent.getBooleanExtra("KEY_SWITCH_REGION", false)
        if (chatRegionSwitch) {
            ChatManager.instance?.logout()
            ChatManager.instance = null
            UnreadMessageCountManger.sharedManager.reset()
            return
        }
        handleNotificationIntent(intent, true)
    }

    override fun selectBottomNavMenu(itemId: Int): Boolean {
        val item = binding.navView.menu.findItem(itemId)
        // Returns false for an item that is already checked. The CHALLENGE branch relies on this
        // to refresh the home fragment directly.
        return if (item != null && item.isVisible && !item.isChecked) {
            item.isChecked = true
            // Setting selectedItemId goes through the item-selected listener, so page switching
            // and the fragment veto happen there.
            binding.navView.selectedItemId = itemId
            true
        } else {
            false
        }
    }

    private fun handleNotificationIntent(intent: Intent, onNewIntent: Boolean = false) {
        val type = intent.getIntExtra("notification_type", -1)
        if (type == NotificationType.NOTIFICATION.type) {
            startActivity(intent)
        } else if (type == NotificationType.CHAT.type) {
            // A missing jid is treated the same as an empty one.
            val jid = intent.getStringExtra("chat_room_jid") ?: ""
            if (jid.isNotEmpty()) {
                if (viewModel.hasChatPermission()) {
                    ChatManager.pendingChatRoomJid = jid
                    selectBottomNavMenu(BottomTabItem.MESSAGES.id)
                    supportFragmentManager.fragments.firstOrNull {
                        it is MessagesFragment
                    }?.childFragmentManager?.fragments?.firstOrNull {
                        it is ConversationListFragment
                    }?.let {
                        (it as ConversationListFragment).refreshRoomList()
                    }
                } else {
                    ActiveAlertDialog.build(
                        this, message = getString(R.string.app_chat_is_not_available)
                            .unify(), positiveButton = getString(R.string.theme_ok).unify()
                    ).show()
                    // The stored jid is cleared so it is not acted on later while chat is
                    // unavailable.
                    ChatManager.pendingChatRoomJid = null
                }
            } else if (ChatManager.pendingChatRoomJid?.isNotEmpty() == true) {
                if (viewModel.hasChatPermission()) {
                    selectBottomNavMenu(BottomTabItem.MESSAGES.id)
                } else {
                    ActiveAlertDialog.build(
                        this, message = getString(R.string.app_chat_is_not_available),
                        positiveButton = getString(R.string.theme_ok)
                    ).show()
                    ChatManager.pendingChatRoomJid = null
                }
            }
        } else if (type == NotificationType.CHALLENGE.type) {
            if (onNewIntent) {
                if (!selectBottomNavMenu(BottomTabItem.HOME.id)) {
                    // Position 0 is treated as the home tab. If home is already selected, it is
                    // refreshed directly.
                    getFragmentByPosition(0)?.onFragmentTabbed()
                }
            }
        } else if (intent.getBooleanExtra("KEY_VISIT_FACILITIES", false)) {
            selectBottomNavMenu(BottomTabItem.FACILITY.id)
        }
    }

    private fun checkVersionUpgrade() {
        // The result is observed only while the upgrade check has not yet been done.
        if (!VersionHelper.isVersionUpgradeChecked) {
            viewModel.checkVersionResult.observe(this) { result ->
                if (result is Result.Success) {
                    viewModel.showAlert(this, result.data)
                }
            }
        }
    }

    private fun initTrackEvent() {
        AppTrack.startTrack(di)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_UP is forwarded, so the conversation list can close its search view. The
        // event still reaches super in every case.
        if (event?.action == MotionEvent.ACTION_UP) {
            val messageFragment =
                supportFragmentManager.fragments.firstOrNull { it is MessagesFragment }
            val conversationFragment =
                messageFragment?.childFragmentManager?.fragments?.firstOrNull { it is ConversationListFragment }
            (conversationFragment as? ConversationListFragment)?.dismissSearchViewByMotionEvent(
                event
            )
        }
        return super.dispatchTouchEvent(event)
    }
}
