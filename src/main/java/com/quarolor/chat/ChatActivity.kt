/*
 * Chat screen for this app, built on a shared chat base activity that it fills in with launch
 * code, a date format, view models backed by this app's repositories, and navigation to creation
 * and group settings pages. open() packs the conversation and agency code into the intent, and
 * privacyPolicyVM later reads that agency code back. privacyPolicyVM depends on
 * itemSharedPreferences, whose storage key combines the current customer id and agency code taken
 * from DI.
 */
package com.quarolor.chat

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelLazy
import com.pelvivio.lib.arch.storage.ItemSharedPreferences
import com.pelvivio.lib.biz.chat.BaseChatActivity
import com.pelvivio.lib.biz.chat.repo.model.ChatRoom
import com.pelvivio.lib.biz.chat.vm.ChatViewModel
import com.pelvivio.lib.biz.chat.vm.PrivacyPolicyVM
import com.pelvivio.lib.biz.chat.weidgets.MessageDateFormat
import com.pelvivio.lib.chat.model.Conversation
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.common.feature.utils.SecurityLoggerUtil
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.theme.Theme
import com.quarolor.chat.repo.ChatOperationsRepo
import com.quarolor.chat.repo.PrivacyPolicyRepo
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class ChatActivity : BaseChatActivity(), DIAware {

    companion object {
        /**
         * Starts the screen through the caller's launcher, so the result goes back to that caller;
         * the extra keys must match the ones read back in this activity.
         */
        fun open(
            context: Context, launcher: ActivityResultLauncher<Intent>,
            conversation: Conversation, agencyName: String, isNewCreatedGroup: Boolean? = null
        ) {
            val data = Intent(context, ChatActivity::class.java).apply {
                // The new-group flag is only added when given, so a null argument leaves the extra
                // absent.
                isNewCreatedGroup?.let {
                    putExtra("EXTRA_NEW_CREATED", it)
                }
                putExtra("EXTRA_CONVERSATION", conversation)
                putExtra("KEY_AGENCY_CODE", agencyName)
            }
            launcher.launch(data)
        }
    }

    override val di by closestDI()

    /**
     * Built on first access, so the time and date formats are read from system settings once per
     * activity instance.
     */
    override val messageDateFormat: MessageDateFormat by lazy {
        val systemSettingsRepo: ISystemSettingsRepo by instance()
        MessageDateFormat(
            systemSettingsRepo.timeFormat,
            "EEE", systemSettingsRepo.dateFormat
        )
    }

    // The lazy is also registered in the page's view-model list.
    override val viewModel: ChatViewModel by ViewModelLazy(
        ChatViewModel::class,
        { viewModelStore },
        { ChatViewModel.ChatViewModelFactory(ChatOperationsRepo()) }
    ).also { contentPageVMList.add(it) }

    /**
     * The factory runs only when the view model is first created; a missing agency extra gives an
     * empty agency code.
     */
    override val privacyPolicyVM: PrivacyPolicyVM by viewModels<PrivacyPolicyVM> {
        PrivacyPolicyVM.PrivacyPolicyVMFactory(
            PrivacyPolicyRepo(itemSharedPreferences),
            intent.getStringExtra("KEY_AGENCY_CODE") ?: ""
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after the base setup, giving the status bar the theme's primary color.
        window.statusBarColor = Theme.colorTheme.colorPrimary
    }

    override fun recordChatAgreementLog(granted: Boolean) {
        SecurityLoggerUtil.Agreement.CHAT_AGREEMENT.log(granted = granted)
    }

    override fun openCreateChatPage(
        launcher: ActivityResultLauncher<Intent>,
        roomJId: String?,
        defaultUsers: List<String>
    ) {
        ChatCreationActivity.open(this, launcher, roomJId, defaultUsers)
    }

    override fun openGroupSettingsPage(chatRoom: ChatRoom) {
        // Shown as a dialog fragment tagged with its class name.
        val fragment = GroupSettingsFragment.instance(chatRoom)
        fragment.show(supportFragmentManager, "GroupSettingsFragment")
    }

    /**
     * Storage key is customerId_agencyCode, for example customer 42 in agency AB gives 42_AB, so
     * stored items are kept apart per user and agency.
     */
    private val itemSharedPreferences by lazy {
        val agencyCache: IAgencyCache by instance()
        val sharedPreferences: SharedPreferences by instance()
        val userCache: IUserCache by instance()
        ItemSharedPreferences(
            sharedPreferences,
            GsonInstance.gson,
            "${userCache.customerId()}_${agencyCache.agencyCode}"
        )
    }

    private var chatResources: ChatResource? = null
    /**
     * The base resources are wrapped once and cached, so every later call returns the same
     * wrapper.
     */
    override fun getResources(): Resources {
        if (chatResources == null) {
            chatResources = ChatResource(super.getResources())
        }
        return chatResources as Resources
    }
}
