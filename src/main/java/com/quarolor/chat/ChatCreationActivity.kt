/*
 * Opens a chat-creation screen for a result and builds its CreateChatVM from intent extras. The
 * companion open writes an optional room JID and a default user list under two string keys, and
 * the view model factory reads them back under the same keys. When the list is missing or empty,
 * the factory falls back to the logged-in user's jabber ID. Resources are wrapped in ChatResource
 * so that color lookups follow the app theme.
 */
package com.quarolor.chat

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelLazy
import com.pelvivio.lib.biz.chat.BaseChatCreationActivity
import com.pelvivio.lib.biz.chat.vm.CreateChatVM
import com.pelvivio.lib.biz.chat.vm.CreateChatVMFactory
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.theme.Theme
import com.quarolor.chat.repo.ChatOperationsRepo
import com.quarolor.chat.repo.ChatUserRepo

class ChatCreationActivity : BaseChatCreationActivity() {

    private var chatResources: ChatResource? = null

    /**
     * The .also runs when the activity is constructed and adds the lazy holder to
     * contentPageVMList; the factory lambda itself runs only on the first access of viewModel.
     */
    override val viewModel: CreateChatVM by ViewModelLazy(
        CreateChatVM::class,
        { viewModelStore },
        {
            // If the chat manager or its login manager is absent, this yields an empty string
            // instead of null.
            val jabberId = ChatManager.instance?.loginManager?.jabberId.orEmpty()
            // For example, open(ctx, launcher) stores an empty list, which takeIf rejects, so the
            // default users become listOf(jabberId).
            val factory = CreateChatVMFactory(
                ChatUserRepo(), ChatOperationsRepo(),
                intent.getStringExtra("KEY_CHAT_ROOM_JID"),
                jabberId,
                intent.getStringArrayListExtra("KEY_DEFAULT_USER_LIST")?.takeIf { it.isNotEmpty() }
                    ?: listOf(jabberId)
            )
            factory
        }
    ).also { contentPageVMList.add(it) }

    /**
     * The wrapper is built on the first call and then reused, so all later lookups share one
     * ChatResource.
     */
    override fun getResources(): Resources {
        if (chatResources == null) {
            chatResources = ChatResource(super.getResources())
        }
        return chatResources!!
    }


    companion object {

        /**
         * The extra keys must match those read in the view model factory; a null roomJId is stored
         * as a null string extra.
         */
        fun open(
            context: Context,
            launcher: ActivityResultLauncher<Intent>,
            roomJId: String? = null,
            defaultUsers: List<String> = emptyList()
        ) {
            val intent = Intent(context, ChatCreationActivity::class.java)
            intent.putExtra("KEY_CHAT_ROOM_JID", roomJId)
            intent.putStringArrayListExtra("KEY_DEFAULT_USER_LIST", ArrayList(defaultUsers))
            launcher.launch(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Theme.colorTheme.colorPrimary
    }
}
