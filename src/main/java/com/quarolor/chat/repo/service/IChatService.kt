/*
 * Declares two Retrofit GET calls, one for the chat room list and one for the Openfire info, and
 * wraps each reply in ResultEntity.
 */
package com.quarolor.chat.repo.service

import com.pelvivio.lib.biz.chat.repo.model.ChatListResp
import com.pelvivio.lib.biz.chat.repo.model.OpenfireInfo
import com.pelvivio.lib.network.ResultEntity
import retrofit2.http.GET

interface IChatService {
    @GET("portal/chat/list")
    suspend fun chatRooms(): ResultEntity<ChatListResp>

    @GET("portal/chat/openfire/info")
    suspend fun openfireInfo(): ResultEntity<OpenfireInfo>

}
