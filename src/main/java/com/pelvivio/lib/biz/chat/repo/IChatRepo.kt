/*
 * Declares suspend calls that fetch the chat room list and the Openfire connection info, each
 * wrapped in a Result.
 */
package com.pelvivio.lib.biz.chat.repo

import com.pelvivio.lib.biz.chat.repo.model.ChatListResp
import com.pelvivio.lib.biz.chat.repo.model.OpenfireInfo
import com.pelvivio.lib.network.Result

interface IChatRepo {
    suspend fun requestChatRooms(): Result<ChatListResp>
    suspend fun requestOpenfireInfo(): Result<OpenfireInfo>
}
