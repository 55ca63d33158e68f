/*
 * Shows the chat conversation list by giving the base list fragment its view models, date
 * formatting and navigation targets. Dependencies are resolved from the closest Kodein container.
 * The item store, the date format and both view models are built lazily on first use, and the
 * conversation view model's factory reads the item store, so the store is created at that point.
 * Both view model lazies are added to contentPageVMList while the fragment is being constructed.
 * Choosing people opens the chat creation screen, and opening a conversation passes the current
 * agency name to the chat screen.
 */
package com.quarolor.chat

import android.content.Intent
import android.content.SharedPreferences
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelLazy
import com.pelvivio.lib.arch.storage.ItemSharedPreferences
import com.pelvivio.lib.biz.chat.BaseConversationListFragment
import com.pelvivio.lib.biz.chat.vm.ChatSearchVM
import com.pelvivio.lib.biz.chat.vm.ConversationListVM
import com.pelvivio.lib.biz.chat.vm.SearchChatVMFactory
import com.pelvivio.lib.biz.chat.weidgets.MessageDateFormat
import com.pelvivio.lib.chat.model.Conversation
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.networkmodule.network.GsonInstance
import com.quarolor.chat.repo.ChatOperationsRepo
import com.quarolor.chat.repo.ChatRepo
import com.quarolor.chat.repo.ChatUserRepo
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

class ConversationListFragment : BaseConversationListFragment(), DIAware {

    override val di by closestDI()

    /**
     * The third argument joins the customer id and agency code with an underscore, so each
     * customer and agency pair gets its own key; for example, customer 42 at agency AB gives
     * 42_AB.
     */
    private val itemSharedPreferences by lazy {
        val agencyCache: IAgencyCache by instance()
        val sharedPreferences: SharedPreferences by instance()
        val userCache: IUserCache by instance()
        ItemSharedPreferences(
            sharedPreferences,
            GsonInstance.gson,
            userCache.customerId() + "_" + agencyCache.getAgencyCode()
        )
    }

    // The lazy view model is registered with the content page's view model list.
    override val viewModel: ConversationListVM by ViewModelLazy(
        ConversationListVM::class,
        { viewModelStore },
        {
            val userCache: IUserCache by instance()
            // With no cached user, the id falls back to 0L instead of failing.
            ConversationListVM.ConversationListVMFactory(
                itemSharedPreferences,
                ChatOperationsRepo(),
                ChatRepo(),
                requireActivity().application,
                userCache.user()?.id ?: 0L
            )
        }
    ).also { contentPageVMList.add(it) }

    /**
     * Time and date formats are read from system settings once, on first use, so later settings
     * changes do not reach this instance.
     */
    override val messageDateFormat: MessageDateFormat by lazy {
        val systemSettingsRepo: ISystemSettingsRepo by instance()
        MessageDateFormat(
            systemSettingsRepo.timeFormat,
            "EEE",
            systemSettingsRepo.dateFormat
        )
    }

    /**
     * Search has its own view model in this fragment's store, built from a fresh ChatUserRepo.
     */
    override val searchViewModel: ChatSearchVM by ViewModelLazy(
        ChatSearchVM::class,
        { viewModelStore },
        { SearchChatVMFactory(ChatUserRepo()) }
    ).also { contentPageVMList.add(it) }

    override fun onSelectPeopleToChatClicked() {
        ChatCreationActivity.open(
            requireContext(),
            createChatResultLauncher
        )
    }

    override fun openChatPage(
        launcher: ActivityResultLauncher<Intent>,
        conversation: Conversation,
        isNewCreatedGroup: Boolean?
    ) {
        // The agency name is read on every call, so each chat page gets the current value.
        val agencyCache: IAgencyCache by instance()
        ChatActivity.open(
            requireContext(),
            launcher,
            conversation,
            agencyCache.getAgencyName(),
            isNewCreatedGroup,
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(): ConversationListFragment {
            return ConversationListFragment()
        }
    }
}
