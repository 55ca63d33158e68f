/*
 * Carries two lists from a room sync: new members and inactive members.
 */
package com.pelvivio.lib.biz.chat.repo.model

data class SyncRoomResp(
    val newUsers: List<RoomMember>,
    val inactiveUsers: List<InactiveRoomMember>,
)
