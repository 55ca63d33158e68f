/*
 * Turns a ChatRoom into database entities. The group keeps the room's JSON form, created time and
 * jid, and each member becomes a member entity linked to the room by id and jid.
 */
@file:JvmName("ChatRoomKt")

package com.pelvivio.lib.biz.chat.repo.model

import com.pelvivio.lib.chat.database.entities.GroupEntity
import com.pelvivio.lib.chat.database.entities.GroupEntityWithGroupMembers
import com.pelvivio.lib.chat.database.entities.GroupMemberEntity
import com.pelvivio.lib.chat.utils.toJsonString

fun roomToGroup(room: ChatRoom): GroupEntityWithGroupMembers {
    return GroupEntityWithGroupMembers(
            GroupEntity().also {
                it.bizJsonObjString = room.toJsonString()
                it.createdDate = room.createdTime
                // The stored subject comes from the product name, not the room's subject, and a
                // null name becomes "".
                it.subject = room.prodName.orEmpty()
                it.groupJid = room.openfireRoomJid
                it.visible = true
            },
            room.members.map { roomMemberToGroupMember(room.id, room.openfireRoomJid, it) }
    )
}


fun roomMemberToGroupMember(roomId: Long, roomJid: String, member: RoomMember): GroupMemberEntity {
    return GroupMemberEntity().also { entity ->

        entity.groupId = roomId
        entity.groupJid = roomJid

        // Null jid and name fields are stored as empty strings; userId is copied as it is.
        entity.memberJid = member.userJid.orEmpty()

        entity.userId = member.userId
        entity.nickName = member.nickName.orEmpty()
        entity.firstName = member.firstName.orEmpty()
        entity.lastName = member.lastName.orEmpty()

        // The full member is also kept as JSON.
        entity.bizJsonObjString = member.toJsonString()
    }
}
