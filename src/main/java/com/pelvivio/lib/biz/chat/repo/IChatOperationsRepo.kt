/*
 * Declares the suspend operations that create, join, configure and close chat rooms, each
 * returning its outcome wrapped in the network Result type.
 */
package com.pelvivio.lib.biz.chat.repo

import com.pelvivio.lib.biz.chat.repo.model.ChatRoom
import com.pelvivio.lib.biz.chat.repo.model.CreateChatResp
import com.pelvivio.lib.biz.chat.repo.model.SyncRoomResp
import com.pelvivio.lib.network.Result

interface IChatOperationsRepo {

    /**
     * A private chat yields only a success flag, while multi-user and activity chats return a
     * CreateChatResp.
     */
    suspend fun createPrivateChat(friendJId: String): Result<Boolean>

    suspend fun createMultiUserChat(userJIds: List<String>): Result<CreateChatResp>

    suspend fun createActivityChat(productId: Long): Result<CreateChatResp>

    suspend fun muteRoom(roomJId: String, mute: Boolean): Result<Boolean>

    /**
     * On success, the room's ChatRoom model comes back inside the Result.
     */
    suspend fun checkRoomAccessible(roomJid: String): Result<ChatRoom>

    suspend fun addMember(roomJid: String, userJIds: List<String>): Result<Boolean>

    suspend fun syncRoom(roomJid: String): Result<SyncRoomResp>

    suspend fun chatRoomsTreeModelMember(roomJid: String): Result<ChatRoom>

    suspend fun dismissChatRoom(roomJid: String): Result<Boolean>

    /**
     * The same call blocks or unblocks a member, depending on the block flag.
     */
    suspend fun blockRoomMember(roomJid: String, memberJid: String, block: Boolean): Result<Boolean>

    suspend fun changeCustomGroupName(groupName: String, roomJId: String): Result<Boolean>

    suspend fun changeMemberNickName(nickName: String, roomJId: String, userJId: String): Result<Boolean>

}
