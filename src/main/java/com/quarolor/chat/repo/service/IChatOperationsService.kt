/*
 * Declares Retrofit endpoints that change chat rooms and their members. Each method is a suspend
 * call that Retrofit turns into one HTTP request, and each reply comes back wrapped in
 * ResultEntity. Brace segments in a path are filled from the @Path argument of the same name.
 */
package com.quarolor.chat.repo.service

import com.pelvivio.lib.biz.chat.repo.model.ChatRoom
import com.pelvivio.lib.biz.chat.repo.model.CreateChatResp
import com.pelvivio.lib.biz.chat.repo.model.SyncRoomResp
import com.pelvivio.lib.network.ResultEntity
import com.quarolor.chat.repo.model.ChangeGroupNameReq
import com.quarolor.chat.repo.model.NickNameReq
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IChatOperationsService {
    /**
     * The room id goes into the path and the wanted state goes in the mute query flag, so one
     * endpoint both mutes (true) and unmutes (false).
     */
    @POST("portal/chat/rooms/{room_jid}/mute")
    suspend fun muteRoom(
        @Path("room_jid") roomJid: String,
        @Query("mute") mute: Boolean
    ): ResultEntity<Boolean>

    /**
     * Both ids are path segments, and block=false undoes a block through the same endpoint.
     */
    @POST("portal/chat/rooms/{room_jid}/block/{member_jid}")
    suspend fun blockRoomMember(
        @Path("room_jid") roomJid: String,
        @Path("member_jid") memberJid: String,
        @Query("block") block: Boolean
    ): ResultEntity<Boolean>

    @POST("portal/chat/private")
    suspend fun createPrivateChat(@Query("friendJid") friendJid: String): ResultEntity<Boolean>

    /**
     * parentNode falls back to "parent", so callers that pass only the room still send a
     * parent_node value.
     */
    @GET("portal/chat/rooms/{room_jid}/tree-model-member")
    suspend fun chatRoomsTreeModelMember(
        @Path("room_jid") roomJid: String,
        @Query("parent_node") parentNode: String = "parent"
    ): ResultEntity<ChatRoom>

    @POST("portal/chat/room/info")
    suspend fun changeGroupName(@Body req: ChangeGroupNameReq): ResultEntity<Boolean>

    /**
     * The whole JID list is serialized as the request body, not as a query or form field.
     */
    @POST("portal/chat/multiuser/room")
    suspend fun createMultiUserChat(@Body userJIdList: List<String>): ResultEntity<CreateChatResp>

    @POST("portal/chat/room")
    suspend fun createActivityChat(@Query("prodId") prodId: Long): ResultEntity<CreateChatResp>

    @POST("portal/chat/rooms/userinfo")
    suspend fun changeMemberNickName(@Body req: NickNameReq): ResultEntity<Boolean>

    @POST("portal/chat/rooms/{room_jid}/sync")
    suspend fun syncRoom(@Path("room_jid") roomJid: String): ResultEntity<SyncRoomResp>

    /**
     * The request is form-encoded, so both values go out as form fields and every member travels
     * inside the single memberJids string.
     */
    @FormUrlEncoded
    @POST("portal/chat/customroom/addmember")
    suspend fun addMember(
        @Field("roomJid") roomJid: String,
        @Field("memberJids") memberJids: String,
    ): ResultEntity<Boolean>

    @POST("portal/chat/customroom/{roomJid}/dismiss")
    suspend fun dismiss(@Path("roomJid") roomJid: String): ResultEntity<Boolean>

}
