package com.pelvivio.lib.biz.chat.repo.model

/**
 * Builds an INACTIVE RoomMember with placeholder ids. A null role maps to 0 and null names to "".
 */
class InactiveRoomMember(
    private val firstName: String?,
    private val lastName: String?,
    private val nickName: String?,
    private val roomMemberRole: Int?,
) {
    /**
     * Convert to [RoomMember]
     */
    fun toRoomMember(): RoomMember =
        RoomMember(
            // use empty string as no user jid available
            userJid = "",
            // use 0 as no user id available
            userId = 0,
            roomMemberRole = roomMemberRole ?: 0,
            firstName = firstName.orEmpty(),
            lastName = lastName.orEmpty(),
            nickName = nickName,
            roomMemberType = RoomMemberType.INACTIVE,
            block = false
        )
}
