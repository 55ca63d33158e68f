/*
 * Declares a paged Retrofit search for chat users. The keywords go out as name, and Retrofit
 * leaves a null name out of the query. The page is sent as current, and pageSize defaults to
 * PAGE_SIZE.
 */
package com.quarolor.chat.repo.service

import com.pelvivio.lib.biz.chat.repo.model.ChatUser
import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.ResultEntity
import retrofit2.http.POST
import retrofit2.http.Query

interface IChatUserService {
    @POST("portal/chat/search/users")
    suspend fun chatUsers(
        @Query("name") keywords: String? = null,
        @Query("current") page: Int,
        @Query("size") pageSize: Int = PAGE_SIZE
    ): ResultEntity<RecordsEntity<ChatUser>>

}
