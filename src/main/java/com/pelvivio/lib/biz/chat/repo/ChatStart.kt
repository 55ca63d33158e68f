@file:JvmName("ChatStart")

package com.pelvivio.lib.biz.chat.repo

import android.content.Context
import com.pelvivio.lib.biz.chat.repo.model.ChatListResp
import com.pelvivio.lib.biz.chat.repo.model.OpenfireInfo
import com.pelvivio.lib.biz.chat.repo.model.chatUserToContact
import com.pelvivio.lib.biz.chat.repo.model.roomToGroup
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.chat.group.GroupRepo
import com.pelvivio.lib.chat.login.ActiveChatLoginListener
import com.pelvivio.lib.chat.login.repo.model.LoginEssentials

/**
 * The sign-in to the chat server that the server's chat info gives: the user's chat name, their token (the
 * XMPP password), the XMPP domain and host.
 */
fun loginEssentials(info: OpenfireInfo) = LoginEssentials(
    info.openfireUserName, info.passportAccessToken, info.openfireXmppDomain, info.openfireHostName,
    hasChatCreationPermission = info.hasChatCreationPermission == true
)

/**
 * Starts the signed-in user's chat once the conversation list has the chat info: the engine for this user
 * (ChatManager.init), the filter that keeps blocked and dismissed rooms out of it, and the sign-in, whose outcome
 * reaches the listener.
 */
fun startChat(context: Context, userId: Long, info: OpenfireInfo, listener: ActiveChatLoginListener): ChatManager {
    ChatManager.init(context.applicationContext, userId.toString())
    GroupRepo.groupRepoFilter = GroupRepoFilterImpl()
    return ChatManager.instance!!.also { it.login(loginEssentials(info), listener) }
}

/** Hands the chat list to the engine: the rooms are stored and entered, the private chats become contacts. */
suspend fun ChatManager.saveChatList(list: ChatListResp) {
    groupRepo.saveRemoteGroups(list.groupChat.map { roomToGroup(it) })
    contactRepo.saveRemoteContacts(list.privateChat.map { chatUserToContact(it) })
}
