package com.pelvivio.lib.chat.group

import com.pelvivio.lib.chat.database.entities.GroupEntity

/** Decides which stored groups the engine enters (the app's filter leaves out blocked and dismissed ones). */
interface GroupRepoFilter {
    fun isGroupNotBlocked(group: GroupEntity): Boolean
}

/** Told when the signed-in user lost a room: removed from it (no permission) or the room was destroyed. */
interface GroupDestructionListener {
    fun groupNoPermission(roomJidStr: String)

    fun groupDismissed(roomJidStr: String)
}

/** Told when the user is invited to a room (by the room's local part). */
interface GroupInvitationListener {
    fun didReceivedInvitation(groupName: String)
}

/** Told when a member left or was removed from a room the user is in (the room's JID). */
fun interface GroupMemberStatusListener {
    fun memberRemoved(reason: String?)
}

/** Told when the signed-in user is put out of a room (kicked, banned, membership revoked) or it is destroyed. */
interface GroupUserStatusListener {
    fun removedFromRoom(reason: String?)

    fun roomDestroyed(reason: String?)
}

/** Told when the user left a room. */
interface LeaveRoomListener {
    fun didLeaveRoom(roomJid: String)
}
