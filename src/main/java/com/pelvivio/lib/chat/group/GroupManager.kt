package com.pelvivio.lib.chat.group

import android.util.Log
import com.pelvivio.lib.chat.common.Callback
import com.pelvivio.lib.chat.error.ACError
import com.pelvivio.lib.chat.group.xmpp.XMPPChatRoomManager
import org.jivesoftware.smackx.muc.MultiUserChatManager

/**
 * Joins the group repo to the MUC manager of each new connection: invitations, the user's and the
 * members' status in rooms, and rooms lost, handed on to the listeners the chat screen sets.
 */
class GroupManager(
    private val groupRepo: GroupRepo,
    private val xmppChatRoomManager: XMPPChatRoomManager
) : GroupInvitationListener, GroupUserStatusListener, GroupDestructionListener {

    /** The chat screen's listener; the room manager calls this manager, which hands on to it. */
    var groupDestructionListener: GroupDestructionListener? = null

    private var groupMemberStatusListener: GroupMemberStatusListener? = null

    fun setGroupMemberStatusListener(listener: GroupMemberStatusListener?) {
        groupMemberStatusListener = listener
    }

    fun setup(multiUserChatManager: MultiUserChatManager) {
        xmppChatRoomManager.setupXMPPChatRoomManager(
            multiUserChatManager,
            this,
            this,
            GroupMemberStatusListener { groupMemberStatusListener?.memberRemoved(it) },
            this
        )
        multiUserChatManager.removeInvitationListener(xmppChatRoomManager)
        multiUserChatManager.addInvitationListener(xmppChatRoomManager)
    }

    override fun didReceivedInvitation(groupName: String) {
        groupRepo.handleInvitation(groupName, object : Callback {
            override fun <T> completion(result: T?, error: ACError?) {
                Log.d(TAG, "invitation to $groupName handled: ${error?.message ?: "ok"}")
            }
        })
    }

    // The rooms lost reach the screen through groupNoPermission / groupDismissed; these only log.
    override fun removedFromRoom(reason: String?) {
        Log.d(TAG, "removed from a room: $reason")
    }

    override fun roomDestroyed(reason: String?) {
        Log.d(TAG, "a room was destroyed: $reason")
    }

    override fun groupNoPermission(roomJidStr: String) {
        groupDestructionListener?.groupNoPermission(roomJidStr)
    }

    override fun groupDismissed(roomJidStr: String) {
        groupDestructionListener?.groupDismissed(roomJidStr)
    }

    companion object {
        private const val TAG = "GroupManager"
    }
}
