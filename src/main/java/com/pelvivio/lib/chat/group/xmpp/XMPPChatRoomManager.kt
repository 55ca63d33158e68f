/*
 * Manages XMPP multi-user chat rooms for the client. It enters and leaves batches of rooms in
 * background coroutine jobs, enters, leaves and destroys single rooms on the calling thread, and
 * reacts to invitations and to presences that show the client was removed from a room or the room
 * was destroyed. setupXMPPChatRoomManager must run first: until then the batch and single-room
 * calls do nothing or report null, while destroyRoomSync and invitationReceived throw. Each room
 * that is entered gets this object as its presence listener and is saved in XMPPMessageTransfer,
 * and handleGroupDismissed checks that saved room before it acts.
 */
package com.pelvivio.lib.chat.group.xmpp

import android.content.Context
import android.util.Log

import com.pelvivio.lib.chat.database.entities.GroupEntity
import com.pelvivio.lib.chat.group.GroupDestructionListener
import com.pelvivio.lib.chat.group.GroupInvitationListener
import com.pelvivio.lib.chat.group.GroupMemberStatusListener
import com.pelvivio.lib.chat.group.GroupUserStatusListener
import com.pelvivio.lib.chat.transfer.XMPPMessageTransfer
import com.pelvivio.lib.chat.utils.RoomUpdatedBroadcastSender

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import org.jivesoftware.smack.PresenceListener
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.XMPPException
import org.jivesoftware.smack.packet.IQ
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.packet.StanzaError
import org.jivesoftware.smackx.iqregister.packet.Registration
import org.jivesoftware.smackx.muc.InvitationListener
import org.jivesoftware.smackx.muc.MultiUserChat
import org.jivesoftware.smackx.muc.MultiUserChatManager
import org.jivesoftware.smackx.muc.packet.MUCUser
import org.jxmpp.jid.EntityJid
import org.jxmpp.jid.impl.JidCreate
import org.jxmpp.jid.parts.Resourcepart

class XMPPChatRoomManager(
    private val context: Context,
    private val xmppMessageTransfer: XMPPMessageTransfer
) : InvitationListener, PresenceListener {
    private val TAG = "XMPPChatRoomManager"
    private var multiUserChatManager: MultiUserChatManager? = null
    private var userEventHandler: XMPPChatRoomUserStatusHandler? = null
    private var participantEventHandler: XMPPChatRoomParticipantStatusHandler? = null
    private var groupInvitationListener: GroupInvitationListener? = null
    /**
     * Both batch jobs are kept so that starting either kind of batch first cancels any unfinished
     * one.
     */
    private var enterRoomJob: Job? = null
    private var leaveRoomJob: Job? = null
    /**
     * Built on first use, so a scope exists only once a batch job is launched, and both kinds of
     * job share it.
     */
    private val scope: CoroutineScope by lazy {
        createCoroutineScope()
    }
    private var groupDestructionListener: GroupDestructionListener? = null

    /**
     * A null user or member listener leaves the earlier handler in place, but null invitation or
     * destruction listeners overwrite the earlier ones.
     */
    fun setupXMPPChatRoomManager(
        multiUserChatManager: MultiUserChatManager,
        groupInvitationListener: GroupInvitationListener?,
        groupUserEventListener: GroupUserStatusListener?,
        groupMemberEventListener: GroupMemberStatusListener?,
        groupDestructionListener: GroupDestructionListener?
    ) {
        this.multiUserChatManager = multiUserChatManager
        this.groupInvitationListener = groupInvitationListener
        this.groupDestructionListener = groupDestructionListener
        groupUserEventListener?.let { listener ->
            this.userEventHandler = XMPPChatRoomUserStatusHandler(listener)
        }
        groupMemberEventListener?.let {
            this.participantEventHandler = XMPPChatRoomParticipantStatusHandler(it)
        }
    }


    /**
     * Rooms are left one after another, and a failure in one room does not stop the rest.
     * completionHandler gets the job's cancellation cause if there is one, otherwise the first
     * leave error, otherwise null. For example, with three joined rooms where the second leave
     * throws, all three are tried and the handler gets the second room's exception. Without a
     * manager the handler is called at once with null.
     */
    fun leaveRoomsAsync(groupItems: List<GroupEntity>, completionHandler: (Throwable?) -> Unit) {
        multiUserChatManager?.let { manager ->
            if ((enterRoomJob?.isCompleted) == false) {
                Log.w(TAG, "enter room job is not complete, cancel for leave job")
                enterRoomJob?.cancel()
            }
            if ((leaveRoomJob?.isCompleted) == false) {
                Log.w(TAG, "leave room job is not complete, cancel current leave room")
                leaveRoomJob?.cancel()
            }
            // A malformed groupJid throws here, on the caller's thread, before any job is
            // launched.
            val chatRooms = groupItems.map {
                val groupJid = JidCreate.entityBareFrom(it.groupJid)
                manager.getMultiUserChat(groupJid)
            }
            var totalProcessCount = 0
            var leaveError: Throwable? = null
            // Rooms the client has not joined are skipped, so total counts only the rooms it will
            // actually leave.
            val joinedChatRooms = chatRooms.filter { it.isJoined }
            val total = joinedChatRooms.size
            leaveRoomJob = joinedChatRooms.asFlow()
                .cancellable()
                .onEach { muc ->
                    totalProcessCount++
                    Log.d(TAG, "leave room $totalProcessCount/$total")
                    try {
                        muc.leave()
                    } catch (e: Exception) {
                        Log.e(TAG, "error leave room: ${muc.room} $e")
                        // Only the first per-room error is kept; later ones are only logged.
                        leaveError = leaveError ?: e
                    }
                }.catch { throwable ->
                    Log.e(TAG, "error leave room:$throwable")
                    // This is reached only by throwables that the try block above lets through,
                    // and it replaces any error stored earlier.
                    leaveError = throwable
                }.onCompletion { cause ->
                    Log.d(TAG, "leave room finished")
                    // cause is set when the job was cancelled, for example by a later leave or
                    // enter call, so the handler then gets a CancellationException instead of a
                    // leave error.
                    completionHandler.invoke(cause ?: leaveError)
                }
                .launchIn(scope)
        } ?: completionHandler(null)
    }

    /**
     * Fire-and-forget: there is no completion callback, and errors from a single room are logged
     * and skipped. When no manager is set, the filter keeps no rooms and the job finishes without
     * entering any.
     */
    fun enterRoomsAsync(
        userJidStr: String,
        groupItems: List<GroupEntity>,
        timestamps: Map<String, Date?>,
    ) {
        if ((leaveRoomJob?.isCompleted) == false) {
            Log.w(TAG, "leave room job is not complete, cancel for leave job")
            leaveRoomJob?.cancel()
        }
        var totalProcessCount = 0
        var total = 0
        if (enterRoomJob?.isCompleted == false) {
            Log.w(TAG, "enter room job is not complete, cancel current enter room")
            enterRoomJob?.cancel()
        }
        val availableGroups = groupItems.filter {
            val groupJid = JidCreate.entityBareFrom(it.groupJid)
            val multiUserChat = multiUserChatManager?.getMultiUserChat(groupJid) ?: return@filter false
            Log.d(TAG, "room $totalProcessCount isJoined ${multiUserChat.isJoined}")
            !multiUserChat.isJoined
        }
        // Groups missing from timestamps get a null timestamp. Because null sorts below any Date,
        // the descending sort puts them last: 12:00, 10:00 and null come out in that order.
        val prepareGroups = availableGroups.map { groupItem ->
            val timestamp = timestamps[groupItem.groupJid]
            RoomEnterItem(timestamp, groupItem)
        }.sortedByDescending { roomEnterItem ->
            roomEnterItem.timestamp
        }
        total = prepareGroups.size
        enterRoomJob = prepareGroups.asFlow()
            .cancellable()
            .onStart {
                Log.d(TAG, "enter room start")
            }
            .onEach { roomEnterItem ->
                totalProcessCount++
                Log.d(TAG, "enter room $totalProcessCount/$total")
                try {
                    // forceJoin is left false here, so a room joined after the filter ran is
                    // skipped inside performEnterRoom.
                    performEnterRoom(roomEnterItem.groupEntity.groupJid, userJidStr)
                } catch (e: Exception) {
                    Log.e(TAG, "enter room error: ${roomEnterItem.groupEntity.groupJid} $e")
                }
            }
            .catch { throwable ->
                Log.d(TAG, "enter room error:$throwable")
            }
            .onCompletion {
                Log.d(TAG, "enter room finished")
            }
            .launchIn(scope)
    }

    /**
     * Blocks until the join finishes. The callback runs at once if the room is already joined and
     * forceJoin is false. It never runs if no manager is set or if the join throws, and in the
     * second case the exception reaches the caller.
     */
    fun enterRoomSync(
        userJidStr: String,
        roomJid: String,
        forceJoin: Boolean = false,
        doAfterJoinRoom: () -> Unit
    ) {
        val groupJid = JidCreate.entityBareFrom(roomJid)
        val chatRoom = multiUserChatManager?.getMultiUserChat(groupJid) ?: return
        if (chatRoom.isJoined && !forceJoin) {
            doAfterJoinRoom.invoke()
        } else {
            performEnterRoom(roomJid, userJidStr, forceJoin)
            doAfterJoinRoom.invoke()
        }
    }

    /**
     * Leaves the room if it was entered, then cancels the user's registration with it (XEP-0045's unregister), so
     * that the members-only room no longer holds them as a member.
     */
    fun leaveRoomSync(roomJid: String) {
        // Returns quietly when setup has not run.
        val room = multiUserChatManager?.getMultiUserChat(JidCreate.entityBareFrom(roomJid)) ?: return
        if (room.isJoined) room.leave()
        // A registration IQ of type set with a remove child is the unregister request, and it is
        // addressed to the room's bare JID.
        val unregister = Registration(mapOf("remove" to "")).apply {
            type = IQ.Type.set
            to = room.room
        }
        try {
            // Waits for the server's reply, and throws on an error reply or when no reply arrives
            // in time.
            room.xmppConnection.createStanzaCollectorAndSend(unregister).nextResultOrThrow<IQ>()
        } catch (e: XMPPException.XMPPErrorException) {
            // Not registered (a blocked member, say): there is nothing to cancel.
            if (e.stanzaError.condition != StanzaError.Condition.registration_required) throw e
        }
    }

    /** Destroys the room on the server; only its owner may. */
    fun destroyRoomSync(roomJid: String) {
        // Passes no reason and no alternate room. This throws if setup has not run.
        multiUserChatManager!!.getMultiUserChat(JidCreate.entityBareFrom(roomJid)).destroy(null, null)
    }

    /**
     * Listeners are removed before they are added, so a room entered again with forceJoin ends up
     * with one copy of each rather than two. The nickname used is the local part of the user's
     * JID, which handleGroupDismissed relies on to recognise the client's own presence. The room
     * is saved in XMPPMessageTransfer only after join returns without throwing.
     */
    private fun performEnterRoom(
        roomJidStr: String,
        userJidStr: String,
        forceJoin: Boolean = false
    ) {
        val jid = JidCreate.entityBareFrom(roomJidStr)
        // Callers only reach this after finding a manager, since enterRoomSync returns early and
        // enterRoomsAsync keeps no rooms without one.
        val room = multiUserChatManager!!.getMultiUserChat(jid)
        if (room.isJoined && !forceJoin) {
            Log.e(TAG, "skip enter room: $roomJidStr isJoined : ${room.isJoined}")
            return
        }
        val userJid = JidCreate.entityBareFrom(userJidStr)
        room.removeUserStatusListener(userEventHandler)
        room.removeParticipantStatusListener(participantEventHandler)
        room.removeParticipantListener(this)
        room.addUserStatusListener(userEventHandler)
        room.addParticipantStatusListener(participantEventHandler)
        room.addParticipantListener(this)
        // join blocks until the server confirms the entry, or it throws.
        room.join(
            room.getEnterConfigurationBuilder(
                Resourcepart.from(userJid.localpart.toString())
            ).build()
        )
        xmppMessageTransfer.saveXMPPRoom(roomJidStr, room)
        Log.d(TAG, "⛳️success enter room: $roomJidStr")
    }

    /**
     * Only the room's local part, the text before the @, is passed on. This throws if setup gave
     * no invitation listener.
     */
    override fun invitationReceived(
        conn: XMPPConnection,
        room: MultiUserChat,
        inviter: EntityJid,
        reason: String,
        password: String,
        message: Message,
        invitation: MUCUser.Invite
    ) {
        Log.d(TAG, "invitationReceived")
        groupInvitationListener!!.didReceivedInvitation(
            room.room.localpart.toString()
        )
    }

    /**
     * Receives the presences of rooms entered through performEnterRoom, because that method
     * registers this object as their participant listener.
     */
    override fun processPresence(presence: Presence) {
        handleGroupDismissed(presence)
    }

    /**
     * Acts only on an unavailable presence about the client's own occupant whose affiliation has
     * dropped to none. A presence with a destroy element is reported as a dismissal, and any other
     * such presence as lost permission. After either report, a room-updated broadcast is sent.
     */
    private fun handleGroupDismissed(presence: Presence) {
        if (presence.type != Presence.Type.unavailable) {
            return
        }
        // It is not the presence for myself.
        val toRoomJida = presence.to.localpartOrNull
        // The sender's resource is the occupant nickname, which performEnterRoom set to the user's
        // local part, so a match with the recipient's local part means the presence is about the
        // client.
        val fromResource = presence.from.resourceOrEmpty
        if (toRoomJida.toString() != fromResource.toString()) {
            return
        }

        // Extract the MUCUser from the presence for further inspection.
        val mucUser =
            presence.getExtension(ELEMENT_NAME_X, NAMESPACE_USER) as MUCUser

        // Check if the group was dismissed.
        // Kicked group...
        if (mucUser.item.affiliation.toString() != TYPE_NONE) {
            // Owner, admin, member and outcast affiliations all return here; only none goes on.
            return
        }

        //if it is not group of client will no nothing
        val roomJid = presence.from.asBareJid().toString()
        // Rooms not saved by performEnterRoom are ignored, so no listener is told and no broadcast
        // is sent.
        xmppMessageTransfer.getXMPPRoom(roomJid) ?: return
        // A destroy element means the room itself was destroyed; without one, the client only lost
        // its affiliation.
        if (mucUser.destroy == null) {
            groupDestructionListener?.groupNoPermission(roomJid)
        } else {
            groupDestructionListener?.groupDismissed(roomJid)
        }
        context.let {
            RoomUpdatedBroadcastSender.send(it)
        }
    }


    companion object {
        /**
         * The namespace used by MUC (group chat) to send extended presence information about users.
         */
        private const val NAMESPACE_USER = "http://jabber.org/protocol/muc#user"
        /**
         * Compared with the text form of the occupant's affiliation in handleGroupDismissed.
         */
        private const val TYPE_NONE = "none"

        /**
         * element name used by MUC (group chat)
         */
        private const val ELEMENT_NAME_X = "x"
    }
}
