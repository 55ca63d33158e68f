/*
 * Declares a paged suspend lookup of chat users, where keywords is optional and defaults to null.
 */
package com.pelvivio.lib.biz.chat.repo

import com.pelvivio.lib.biz.chat.repo.model.ChatUser
import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.Result

interface IChatUserRepo {

    suspend fun requestChatUsers(keywords: String? = null, page: Int): Result<RecordsEntity<ChatUser>>

}
