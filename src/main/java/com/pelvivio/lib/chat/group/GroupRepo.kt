/*
 * Keeps group chat rooms stored in the local database in step with a remote group list and with
 * the XMPP connection. saveRemoteGroups replaces the stored groups and members, drops messages of
 * groups missing from the remote list, keeps that list in memory in groupItems, then tries to
 * enter the rooms; each connection change reported to update triggers another try. Room operations
 * (invitation, quit, dismiss) run on a background executor through runInRoom and report to their
 * callbacks on the main thread. Bulk entering and leaving happen only while the connection is
 * CONNECTED and groupItems is non-empty, and the shared groupRepoFilter can exclude groups.
 */
package com.pelvivio.lib.chat.group

import android.util.Log
import com.pelvivio.lib.chat.common.Callback
import com.pelvivio.lib.chat.common.thread.ExecutorSupplier
import com.pelvivio.lib.chat.connections.ConnectionObservable
import com.pelvivio.lib.chat.connections.MessageConnectionStatus
import com.pelvivio.lib.chat.database.ChatDatabase
import com.pelvivio.lib.chat.database.entities.GroupEntity
import com.pelvivio.lib.chat.database.entities.GroupEntityWithGroupMembers
import com.pelvivio.lib.chat.database.entities.GroupMemberEntity
import com.pelvivio.lib.chat.error.ACError
import com.pelvivio.lib.chat.group.xmpp.XMPPChatRoomManager
import com.pelvivio.lib.chat.history.IMessageRepo
import com.pelvivio.lib.chat.history.RecentMessageRepo
import com.pelvivio.lib.chat.login.repo.LoginManager
import com.pelvivio.lib.chat.xmppsmack.XMPPSmackConnection
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.Observable
import java.util.Observer

class GroupRepo internal constructor(
    daoSession: ChatDatabase,
    private val loginManager: LoginManager,
    private val xmppChatRoomManager: XMPPChatRoomManager,
    private val recentMessageRepo: RecentMessageRepo,
    private val messageRepo: IMessageRepo,
    private val smackConnection: XMPPSmackConnection
) : Observer {

    companion object {
        /**
         * Shared by every instance; when null no group is excluded, because the check
         * `groupRepoFilter?.isGroupNotBlocked(it) != false` is then true.
         */
        var groupRepoFilter: GroupRepoFilter? = null
        private val TAG = "ActiveChat: ${javaClass.simpleName}"
    }

    /**
     * Holds at most one listener; quitGroup notifies it after leaving a room.
     */
    private var leaveRoomListener: LeaveRoomListener? = null

    private val groupMemberDBStore = GroupMemberDBStore(daoSession)
    private val groupDBStore = GroupDBStore(daoSession)
    /**
     * In-memory copy of the latest remote group list and the source for bulk entering and leaving;
     * it is replaced by a new list rather than changed in place.
     */
    private var groupItems = mutableListOf<GroupEntityWithGroupMembers>()

    init {
        // Registers for connection changes so update runs on each one; if there is no
        // ConnectionObservable instance, no updates arrive.
        ConnectionObservable.instance?.addObserver(this)
    }

    /** Hands the callback the stored group whose server room id is groupId, or null. */
    fun fetchGroup(groupId: Long, callback: Callback) {
        GlobalScope.launch {
            // Matches on the members' groupId, not on a field of the group itself, so a stored
            // group with no members can never be found.
            callback.completion(groupDBStore.allGroups().firstOrNull { group -> group.members.any { it.groupId == groupId } }, null)
        }
    }

    /** Enters the stored room an invitation names (by its local part); an unknown room is an error. */
    fun handleInvitation(groupName: String?, callback: Callback) {
        GlobalScope.launch {
            // The stored jid is cut at the first "@", so a jid of the form name@domain matches the
            // invitation name "name".
            val group = groupDBStore.allGroups().firstOrNull { it.group.groupJid.substringBefore("@") == groupName }
            if (group == null) {
                callback.completion<GroupEntityWithGroupMembers>(null, ACError(ACError.TYPE_CONNECTION_ESTABLISH, "No room $groupName"))
            } else {
                // The enter call is given an empty completion; the outcome reaches the callback
                // through runInRoom instead.
                runInRoom(group.group.groupJid, callback) { xmppChatRoomManager.enterRoomSync(loginManager.getJabberId(), it, true) {} }
            }
        }
    }

    suspend fun fetchGroupDetail(groupJid: String, callback: Callback) {
        // Passes null to the callback when no stored group has that jid.
        callback.completion(groupDBStore.getGroupByRoomId(groupJid), null)
    }

    /**
     * Leaves the group's room for good (its registration with the room cancelled) and stops entering it; the
     * callback runs on the main thread (the caller then cleans the group out of the database).
     */
    fun quitGroup(group: GroupEntity?, callback: Callback?) {
        runInRoom(group?.groupJid, callback) { groupJid ->
            xmppChatRoomManager.leaveRoomSync(groupJid)
            // Builds a new list without the room so later bulk entering does not rejoin it.
            groupItems = Collections.synchronizedList(groupItems.filter { it.group.groupJid != groupJid })
            leaveRoomListener?.didLeaveRoom(groupJid)
        }
    }

    /** Destroys the group's room on the server (its owner only); the callback runs on the main thread. */
    fun dismissGroup(group: GroupEntity?, callback: Callback?) {
        runInRoom(group?.groupJid, callback) { xmppChatRoomManager.destroyRoomSync(it) }
    }

    /**
     * A null jid skips the action and reports success; any exception is logged and turned into a
     * connection error, and the success flag sent to the callback is simply whether no error
     * occurred.
     */
    private fun runInRoom(groupJid: String?, callback: Callback?, action: (String) -> Unit) {
        val executors = ExecutorSupplier.getInstance()
        executors.forBackgroundTasks().execute {
            val error = try {
                groupJid?.let(action)
                null
            } catch (e: Exception) {
                Log.e(TAG, "room operation on $groupJid failed: $e")
                ACError.connectionEstablishError(e)
            }
            executors.responseInMainThread(callback, error == null, error)
        }
    }

    suspend fun getGroupByRoomId(roomId: String): GroupEntityWithGroupMembers? =
        groupDBStore.getGroupByRoomId(roomId)

    suspend fun getGroupMemberByMemberId(memberJid: String, groupJid: String): GroupMemberEntity? =
        groupMemberDBStore.findGroupMemberBy(memberJid, groupJid)

    suspend fun insertGroupMembers(groupMembers: List<GroupMemberEntity>) {
        groupMemberDBStore.insertGroupMembers(groupMembers)
    }

    /**
     * Any status other than CONNECTED counts as disconnected.
     */
    private fun isXmppConnected(): Boolean {
        return smackConnection.connectionStatus() == MessageConnectionStatus.CONNECTED
    }

    suspend fun saveRemoteGroups(remoteGroups: List<GroupEntityWithGroupMembers>) {
        // The database is written first, then the memory list, then rooms are entered. An empty
        // remote list leaves the database untouched but still empties groupItems, so no rooms are
        // entered.
        saveRemoteGroupsToDB(remoteGroups)
        groupItems = Collections.synchronizedList(remoteGroups)

        tryEnterRooms()
    }

    private suspend fun saveRemoteGroupsToDB(remoteGroups: List<GroupEntityWithGroupMembers>) {
        // An empty remote list keeps the stored groups instead of wiping them.
        if (remoteGroups.isEmpty()) return

        // Must run before the delete calls below, because it compares the remote list with the
        // groups still stored.
        findDeletedGroupsAndCleanData(remoteGroups)

        // Members go first, then groups: the stored data is fully replaced, not merged.
        groupMemberDBStore.deleteAllGroupMembers()
        groupDBStore.deleteAllGroups()

        groupDBStore.saveGroupItems(remoteGroups)

        for (entity in remoteGroups) {
            groupDBStore.updateGroupNameIfNoNaturalName(entity)
        }

        // Creates recent-message entries for every remote group.
        recentMessageRepo.createRecentGroupMessages(remoteGroups.map { it.group })
    }

    suspend fun updateGroupMemberNickNameByJId(memberJId: String, groupJID: String, nickName: String) {
        val groupMember = groupMemberDBStore.findGroupMemberBy(memberJId, groupJID)
        // An unknown member is ignored.
        groupMember?.let {
            it.nickName = nickName
            groupMemberDBStore.update(it)
        }
    }

    suspend fun updateGroup(groupEntityWithGroupMembers: GroupEntityWithGroupMembers) {
        val group = groupDBStore.getGroupByRoomId(groupEntityWithGroupMembers.group.groupJid)
        // Only groups already stored are updated; a new group is not inserted here.
        group?.let {
            groupDBStore.updateGroup(groupEntityWithGroupMembers)
        }
    }

    // Locally cached groups missing from the remote list have their messages removed.
    private suspend fun findDeletedGroupsAndCleanData(remoteGroups: List<GroupEntityWithGroupMembers>) {
        val cachedLocalGroups = groupDBStore.allGroups()

        val cachedLocalGroupJids = mutableListOf<String>()
        for (localGroup in cachedLocalGroups) {
            cachedLocalGroupJids.add(localGroup.group.groupJid)
        }

        val remoteGroupJids = mutableListOf<String>()
        for (remoteGroup in remoteGroups) {
            remoteGroupJids.add(remoteGroup.group.groupJid)
        }
        // Example: stored jids {a, b, c} and remote jids {b, c, d} give {a}.
        val deletedGroupJids = cachedLocalGroupJids.toSet().subtract(remoteGroupJids.toSet())

        val deletedGroups = deletedGroupJids.mapNotNull { groupJid ->
            cachedLocalGroups.firstOrNull { it.group.groupJid == groupJid }
        }

        if (deletedGroups.isEmpty()) {
            return
        }

        // Only messages and recent entries are deleted here; the group rows disappear in the
        // caller's delete-all that follows.
        deleteGroupsRelated(deletedGroups.map { it.group })
    }

    /**
     * Removes member rows before the group row.
     */
    private suspend fun deleteGroup(group: GroupEntity) {
        groupMemberDBStore.deleteAllGroupMembers(group.groupJid)
        groupDBStore.deleteGroup(group)
    }

    private suspend fun deleteGroupsRelated(deletedGroups: List<GroupEntity>) {
        messageRepo.deleteGroupMessages(deletedGroups)
        recentMessageRepo.deleteRecentGroupMessages(deletedGroups)
    }

    suspend fun queryAllGroups() = groupDBStore.allGroups()

    /**
     * Returns groupJid whether or not the group was stored, and deletes only its messages and
     * recent entries; the group row stays.
     */
    suspend fun removeGroup(groupJid: String): String? {
        val myGroup = groupDBStore.getGroupByRoomId(groupJid)
        if (myGroup == null) {
            return groupJid
        }
        val group = myGroup.group
        removeGroupData(group)
        return groupJid
    }

    private suspend fun removeGroupData(groupEntity: GroupEntity) {
        val groups = mutableListOf<GroupEntity>()
        groups.add(groupEntity)
        messageRepo.deleteGroupMessages(groups)
        recentMessageRepo.deleteRecentGroupMessages(groups)
    }

    /**
     * Removes members, the group row, every message of the group and its recent entry, which is
     * the full cleanup after quitGroup.
     */
    suspend fun cleanGroupInDB(group: GroupEntity) {
        deleteGroup(group)
        messageRepo.removeAllMessagesOfGroup(group)
        recentMessageRepo.deleteRecentMessage(group.groupJid)
    }

    override fun update(observer: Observable?, param: Any?) {
        GlobalScope.launch {
            // The flag is only logged; tryEnterRooms checks the live status itself, so a
            // disconnect event also leads to an attempt that then does nothing.
            val isConnected = param as Boolean
            Log.d(TAG, "update: isConnected: $isConnected")
            tryEnterRooms()
        }
    }

    fun tryLeaveRooms(completionHandler: (error: Throwable?) -> Unit) {
        Log.d(
            TAG,
            "tryLeaveRooms isXmppConnected : ${isXmppConnected()}, groupItems.isNotEmpty :${groupItems.isNotEmpty()}"
        )
        // Otherwise the handler is called at once with null, so callers always get a completion.
        if (isXmppConnected() && groupItems.isNotEmpty()) {
            Log.d(TAG, "tryLeaveRooms")
            // Groups rejected by the filter are skipped.
            xmppChatRoomManager.leaveRoomsAsync(
                groupItems.map { it.group }.filter { groupRepoFilter?.isGroupNotBlocked(it) != false },
                completionHandler
            )
        } else {
            completionHandler(null)
        }
    }

    suspend fun tryEnterRooms() {
        Log.d(TAG, "tryEnterRooms isXmppConnected : ${isXmppConnected()}, groupItems.isNotEmpty :${groupItems.isNotEmpty()}")
        if (isXmppConnected() && groupItems.isNotEmpty()) {
            Log.d(TAG, "tryEnterRooms")
            // The timestamps map is keyed by group jid, as tryEnterRoom's lookup shows.
            xmppChatRoomManager.enterRoomsAsync(
                loginManager.getJabberId(),
                groupItems.map { it.group }.filter { groupRepoFilter?.isGroupNotBlocked(it) != false },
                recentMessageRepo.recentMessageTimestamps()
            )
        }
    }

    // Only enters the room when a recent message timestamp exists for it.
    suspend fun tryEnterRoom(groupJid: String) {
        val timeStamps = recentMessageRepo.recentMessageTimestamps()
        if (null != timeStamps[groupJid]) {
            xmppChatRoomManager.enterRoomsAsync(
                loginManager.getJabberId(),
                groupItems.filter { it.group.groupJid == groupJid }.map { it.group }.filter { groupRepoFilter?.isGroupNotBlocked(it) != false },
                recentMessageRepo.recentMessageTimestamps()
            )
        }
    }

    fun tryForceEnterRoom(groupJid: String) {
        // Skips the connection check, the filter and the timestamp check, and runs on the caller's
        // thread.
        xmppChatRoomManager.enterRoomSync(loginManager.getJabberId(), groupJid, true) {}
    }

    fun addLeaveRoomListener(listener: LeaveRoomListener) {
        // Replaces any listener set earlier.
        this.leaveRoomListener = listener
    }

    fun removeLeaveRoomListener() {
        this.leaveRoomListener = null
    }

}
