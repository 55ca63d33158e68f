package com.pelvivio.lib.biz.chat.repo.model

/**
 * Indicates whether this room member is active, new or inactive in the room
 *
 */
enum class RoomMemberType {
    /**
     * Parcelled by constant name via valueOf, not by ordinal.
     */
    ACTIVE, NEW, INACTIVE
}
