/*
 * Loads one page of messages for a chat view model, then emits it to a LiveData scope. The page
 * comes from one of two repository queries, for one-to-one or group chats, and the author fields
 * are filled in for each chat type. The first page resets the view model's paging state, the view
 * model keeps a list of the messages it has shown, and at most one failed message gets a failure
 * prompt.
 */
package com.pelvivio.lib.biz.chat.vm

import androidx.lifecycle.LiveDataScope
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.chat.database.entities.extension.displayName
import com.pelvivio.lib.chat.database.entities.extension.nameForInitial
import com.pelvivio.lib.chat.transfer.MessageStatus
import com.pelvivio.lib.chat.utils.ACAuthorUtil
import java.util.ArrayList
import java.util.Date

internal suspend fun LiveDataScope<ChatViewModel.LoadMessageResult>.loadMessagesFor(
    param: ChatViewModel.LoadMessageParam,
    viewModel: ChatViewModel
) {
    // A zero count means the first page, so paging restarts from a new launch date with an empty
    // shown list and no counted inserts.
    if (param.currentDataCount == 0) {
        viewModel.viewLaunchDate = Date()
        viewModel.displayedMessages = ArrayList()
        viewModel.newInsertMessagesCount = 0
    }

    // The offset leaves out messages inserted since launch; for example, 40 loaded rows with 3
    // inserts start the query at 37.
    val downcasts = if (!viewModel.isGroupChat) {
        viewModel.messageRepo.loadPagedMessagesOf(
            jid = viewModel.conversation.barJidStr,
            date = viewModel.viewLaunchDate,
            start = param.currentDataCount - viewModel.newInsertMessagesCount,
            pageSize = param.pageSize
        )
            .map {
                val am = viewModel.toActiveMessage(it)
                val contact = viewModel.contactRepo.findContactBy(am.authorJidString)
                // If no contact matches the author JID, the message keeps the user fields that
                // toActiveMessage gave it.
                contact?.let { c ->
                    am.user.apply {
                        displayName = c.displayName()
                        avatarUrl = c.nameForInitial()
                    }
                }
                am
            }
    } else {
        viewModel.messageRepo.loadGroupMessagesOf(
            jid = viewModel.targetJid,
            chatThreadId = viewModel.chatThreadId,
            date = viewModel.viewLaunchDate,
            start = param.currentDataCount - viewModel.newInsertMessagesCount,
            pageSize = param.pageSize
        ).map { groupMessage ->
            viewModel.toActiveMessage(groupMessage).apply {
                // The group author is looked up by the author JID together with the message's own
                // barJidString.
                ACAuthorUtil.getAuthorBy(user.authorJidStr, barJidString).also { a ->
                    user.displayName = a.displayName
                    user.avatarUrl = a.avatarUrl
                }

                // Member details are set only while a ChatManager context exists; an author
                // missing from the room's members gets null.
                ChatManager.instance?.context?.let { context ->
                    val member = viewModel.chatRoom.members.find { it.userJid == user.authorJidStr }
                    user.additionalInformation = member?.additionalInfo(
                        context = context,
                        canViewFamily = viewModel.chatRoom.canViewMemberFamilyRelationship(
                            viewModel.userJabberId
                        ),
                        chatType = viewModel.chatRoom.type
                    )
                }
            }
        }
    }

    // Only messages not already in displayedMessages, compared with contains, are added to it, but
    // the emitted page still holds every loaded message.
    val new = downcasts.filter {
        !viewModel.displayedMessages.contains(it)
    }

    viewModel.displayedMessages.addAll(new)

    // Only the most recent failed message gets the failure prompt, and only once.
    if (viewModel.lastMessageShownFailurePrompt == null) {
        // The last FAILED message in this page is marked, and the stored id and time keep any
        // later page from marking another.
        downcasts.lastOrNull {
            it.status == MessageStatus.FAILED
        }?.let { message ->
            message.showFailedPrompt = true
            viewModel.lastMessageShownFailurePrompt = message.id to Date()
        }
    }

    // The view is told to scroll to the bottom only for the first page.
    emit(
        ChatViewModel.LoadMessageResult(
            messages = downcasts,
            scrollToTop = param.scrollToTop,
            scrollToBottom = param.currentDataCount == 0
        )
    )
}
