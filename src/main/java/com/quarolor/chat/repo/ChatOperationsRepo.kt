package com.quarolor.chat.repo

import android.util.Log
import com.pelvivio.lib.biz.chat.repo.IChatOperationsRepo
import com.pelvivio.lib.biz.chat.repo.model.ChatRoom
import com.pelvivio.lib.biz.chat.repo.model.CreateChatResp
import com.pelvivio.lib.biz.chat.repo.model.SyncRoomResp
import com.pelvivio.lib.biz.chat.repo.model.roomToGroup
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.network.Result
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import com.quarolor.chat.repo.model.ChangeGroupNameReq
import com.quarolor.chat.repo.model.NickNameReq
import com.quarolor.chat.repo.service.IChatOperationsService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Repository implementing chat-related actions such as creating, managing, and
 * interacting with chat rooms and their members.
 */
class ChatOperationsRepo: IChatOperationsRepo {

    /**
     * Built once on first use, so the base URL is read from NetworkConfig.server at that moment.
     * Later changes to the server config do not reach this service, and the log line appears only
     * once.
     */
    private val service by lazy {
        Log.i("OkHttpClient", "createApiService IChatOperationsService")
        RetrofitFactory.buildClient(ApiInterceptor()).run {
            Retrofit.Builder()
                .baseUrl(NetworkConfig.server.apiBaseUrl())
                .client(this)
                .addConverterFactory(
                    GsonConverterFactory.create(GsonInstance.gson)
                )
                .build()
                .create(IChatOperationsService::class.java)
        }
    }

    /**
     * Creates a new chat room associated with a specific activity.
     *
     * @param  productId products Id
     * @return A result containing the details of the newly created chat room if successful, or
     *         an error if the operation fails.
     */
    override suspend fun createActivityChat(
        productId: Long
    ): Result<CreateChatResp> = try {
        // The shared result handler, when one is registered, sees the raw response before
        // handleSuccess converts it. With no handler, the safe call skips it. Every call in this
        // class follows the same order.
        service.createActivityChat(productId).also {
            CommonResultHandler.handler?.handleResult(it)
        }.handleSuccess()
    } catch (e: Throwable) {
        // Catching Throwable means no failure from the request or the conversion reaches the
        // caller as an exception. Every failure comes back as a Result instead.
        e.handleException()
    }

    /**
     * Creates a multi-user chat room with the specified list of user JIDs.
     *
     * @param  userJIds A list of user JIDs that will be added to the chat room.
     * @return A result containing the details of the created chat room as a `CreateChatResp` object
     *         if the operation is successful, or an error if it fails.
     */
    override suspend fun createMultiUserChat(
        userJIds: List<String>
    ): Result<CreateChatResp> = try {
        service.createMultiUserChat(userJIds).also {
            CommonResultHandler.handler?.handleResult(it)
        }.handleSuccess()
    } catch (e: Throwable) {
        e.handleException()
    }

    /**
     * Creates a private chat using the friend's JID.
     *
     * @param friendJId The JID of the friend to chat with.
     * @return A result with a boolean value indicating the outcome of the creation,
     *         or an error if the operation fails.
     */
    override suspend fun createPrivateChat(
        friendJId: String
    ): Result<Boolean> = try {
        service.createPrivateChat(friendJId).also {
            CommonResultHandler.handler?.handleResult(it)
        }.handleSuccess()
    } catch (e: Throwable) {
        e.handleException()
    }

    /**
     * Adds a member to a specified chat room.
     *
     * @param roomJid The JID of the chat room where the user will be added.
     * @param userJIds The list of JIDs of the users to be added.
     * @return A `Result` object indicating the success or failure of the operation.
     */
    override suspend fun addMember(
        roomJid: String,
        userJIds: List<String>
    ): Result<Boolean> = try {
        // Member JIDs travel as one comma-joined string. For example, ["a@x", "b@x"] becomes
        // "a@x,b@x", and an empty list becomes an empty string.
        service.addMember(
            roomJid,
            userJIds.joinToString(separator = ",")
        ).also {
            CommonResultHandler.handler?.handleResult(it)
        }.handleSuccess()
    } catch (e: Throwable) {
        e.handleException()
    }

    /**
     * Verifies whether a chat room with the specified JID is accessible by fetching it.
     *
     * @param roomJid The JID of the chat room to be checked for accessibility.
     * @return A result containing the chat room if it is accessible, otherwise an error result.
     */
    override suspend fun checkRoomAccessible(roomJid: String) =
        chatRoomsTreeModelMember(roomJid)

    /**
     * Changes the nickname of a member within a specified chat room.
     *
     * @param nickName The new nickname to be assigned to the member.
     * @param roomJId The JID of the chat room where the member belongs.
     * @param userJId The user JID ( IM ) of the member whose nickname is to be changed.
     * @return A `Result<Boolean>` indicating the success or failure of the operation.
     */
    override suspend fun changeMemberNickName(
        nickName: String,
        roomJId: String,
        userJId: String
    ): Result<Boolean> = try {
        // Room, user and new nickname go together in one request body rather than as separate
        // parameters.
        service.changeMemberNickName(
            NickNameReq(
                nickName = nickName,
                roomJid = roomJId,
                userJid = userJId
            )
        ).also {
            CommonResultHandler.handler?.handleResult(it)
        }.handleSuccess()
    } catch (e: Throwable) {
        e.handleException()
    }

    /**
     * Changes the name of a custom group chat room.
     *
     * @param  groupName The new name to be assigned to the group.
     * @param  roomJId The JID of the chat room.
     * @return A Result object indicating success with a boolean value or an error.
     */
    override suspend fun changeCustomGroupName(
        groupName: String,
        roomJId: String
    ): Result<Boolean> = try {
        service.changeGroupName(
            ChangeGroupNameReq(
                groupName = groupName,
                roomJid = roomJId
            )
        ).also {
            CommonResultHandler.handler?.handleResult(it)
        }.handleSuccess()
    } catch (e: Throwable) {
        e.handleException()
    }

    /**
     * Mutes or unmutes a chat room for the current user.
     *
     * @param roomJId The JID of the chat room to be muted or unmuted.
     * @param mute A boolean indicating whether to mute (`true`) or unmute (`false`) the chat room.
     * @return A `Result<Boolean>` indicating the success or failure of the operation.
     */
    override suspend fun muteRoom(
        roomJId: String,
        mute: Boolean
    ): Result<Boolean> = try {
        // Named arguments keep roomJId and mute bound to the matching service parameters even if
        // their order there differs.
        service.muteRoom(
            roomJid = roomJId,
            mute = mute
        ).also {
            CommonResultHandler.handler?.handleResult(it)
        }.handleSuccess()
    } catch (e: Throwable) {
        e.handleException()
    }

    /**
     * Synchronizes the chat room data for the specified room JID.
     *
     * @param roomJid The unique identifier of the chat room to be synchronized.
     * @return A `Result` containing a `SyncRoomResp` object with synchronization details.
     */
    override suspend fun syncRoom(
        roomJid: String
    ): Result<SyncRoomResp> = try {
        service.syncRoom(
            roomJid = roomJid
        ).also {
            CommonResultHandler.handler?.handleResult(it)
        }.handleSuccess()
    } catch (e: Throwable) {
        e.handleException()
    }

    /**
     * Fetches the room with its members and, on success, updates the locally stored group.
     */
    override suspend fun chatRoomsTreeModelMember(
        roomJid: String
    ): Result<ChatRoom> = try {
        // The explicit type arguments here and in the catch branch are needed because the try
        // expression is the receiver of alsoSuccess. As a receiver it gets no expected type from
        // the declared return type to infer them from.
        service.chatRoomsTreeModelMember(
            roomJid = roomJid
        ).also {
            CommonResultHandler.handler?.handleResult(it)
        }.handleSuccess<ChatRoom>()
    } catch (e: Throwable) {
        e.handleException<ChatRoom>()
    }
        .alsoSuccess {
            // Also runs for checkRoomAccessible, since it delegates here, so an accessibility
            // check refreshes the stored group too. If ChatManager.instance or its groupRepo is
            // null, the local update is skipped silently and the fetched result is still returned.
            ChatManager.instance?.groupRepo?.updateGroup(roomToGroup(it))
        }

    /**
     * Blocks a member from a specified room.
     *
     * @param  roomJid The JID of the room where the member is to be blocked.
     * @param  memberJid The JID of the member to be blocked.
     * @param  block A Boolean indicating whether to block (true) or unblock (false) the member.
     * @return A Result object containing the success status of the operation.
     */
    override suspend fun blockRoomMember(
        roomJid: String,
        memberJid: String,
        block: Boolean
    ): Result<Boolean> = try {
        // The block flag is sent as the block parameter: true blocks the member and false
        // unblocks.
        service.blockRoomMember(
            roomJid = roomJid,
            memberJid = memberJid,
            block = block
        ).also {
            CommonResultHandler.handler?.handleResult(it)
        }.handleSuccess()
    } catch (e: Throwable) {
        e.handleException()
    }

    /**
     * Dismisses the chat room with the specified room JID.
     *
     * @param roomJid The JID of the room to be dismissed.
     * @return A `Result` containing the outcome if the request succeeded, or an error result if it
     * fails.
     */
    override suspend fun dismissChatRoom(
        roomJid: String
    ): Result<Boolean> = try {
        // The service method is named dismiss; it takes only the room JID, so the result does not
        // name a member.
        service.dismiss(roomJid).also {
            CommonResultHandler.handler?.handleResult(it)
        }.handleSuccess()
    } catch (e: Throwable) {
        e.handleException()
    }
}
