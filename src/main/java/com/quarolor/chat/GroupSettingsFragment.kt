/*
 * Builds a group-settings screen for one ChatRoom. instance() stores the room in the fragment's
 * arguments, and the view model factory reads it back, with a new ChatOperationsRepo, when
 * getViewModel() is first called.
 */
package com.quarolor.chat

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import com.pelvivio.lib.biz.chat.BaseGroupSettingsFragment
import com.pelvivio.lib.biz.chat.repo.model.ChatRoom
import com.pelvivio.lib.biz.chat.vm.GroupSettingsVM
import com.quarolor.chat.repo.ChatOperationsRepo

class GroupSettingsFragment : BaseGroupSettingsFragment() {

    companion object {
        private const val KEY_CHAT_ROOM = "KEY_CHAT_ROOM"

        /**
         * Create the fragment through this method rather than the constructor, because the view
         * model factory below needs the room under KEY_CHAT_ROOM.
         */
        fun instance(chatRoom: ChatRoom): BaseGroupSettingsFragment {
            return GroupSettingsFragment().apply {
                val args = Bundle()
                args.putParcelable(KEY_CHAT_ROOM, chatRoom)
                arguments = args
            }
        }
    }

    // The view model lives in this fragment's own store and is registered with the content page.
    private val viewModelDelegate =
        ViewModelLazy(
            GroupSettingsVM::class,
            { viewModelStore },
            {
                // The factory runs only when the lazy value is first read, so the arguments must
                // be set by then. A fragment built without instance() throws here.
                val room = requireArguments().getParcelable<ChatRoom>(KEY_CHAT_ROOM)!!
                GroupSettingsVM.GroupSettingsVMFactory(ChatOperationsRepo(), room)
            }
        ).also { contentPageVMList.add(it) }

    override fun getViewModel(): GroupSettingsVM = viewModelDelegate.value
}
