package com.pelvivio.lib.chat.group.xmpp

import com.pelvivio.lib.chat.database.entities.GroupEntity
import com.pelvivio.lib.chat.group.GroupMemberStatusListener
import com.pelvivio.lib.chat.group.GroupUserStatusListener
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.jivesoftware.smackx.muc.MultiUserChat
import org.jivesoftware.smackx.muc.ParticipantStatusListener
import org.jivesoftware.smackx.muc.UserStatusListener
import org.jxmpp.jid.EntityFullJid
import org.jxmpp.jid.Jid
import org.jxmpp.jid.parts.Resourcepart

/** A room to enter, with the time of its latest message (rooms are entered newest first). */
data class RoomEnterItem(val timestamp: Date?, val groupEntity: GroupEntity)

/** The scope the room manager enters and leaves rooms in: IO threads, one failure not ending the rest. */
fun createCoroutineScope(): CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

/** Hands on what happens to the signed-in user in a room. */
class XMPPChatRoomUserStatusHandler(private val listener: GroupUserStatusListener) : UserStatusListener {
    override fun kicked(actor: Jid?, reason: String?) = listener.removedFromRoom(reason)

    override fun voiceGranted() = Unit

    override fun voiceRevoked() = Unit

    override fun banned(actor: Jid?, reason: String?) = listener.removedFromRoom(reason)

    override fun membershipGranted() = Unit

    override fun membershipRevoked() = listener.removedFromRoom(null)

    override fun moderatorGranted() = Unit

    override fun moderatorRevoked() = Unit

    override fun ownershipGranted() = Unit

    override fun ownershipRevoked() = Unit

    override fun adminGranted() = Unit

    override fun adminRevoked() = Unit

    override fun roomDestroyed(alternateMUC: MultiUserChat?, reason: String?) = listener.roomDestroyed(reason)
}

/** Tells the listener the room (its JID) of each member who left, was kicked or banned. */
class XMPPChatRoomParticipantStatusHandler(private val listener: GroupMemberStatusListener) : ParticipantStatusListener {
    private fun removed(participant: EntityFullJid) = listener.memberRemoved(participant.asBareJid().toString())

    override fun joined(participant: EntityFullJid) = Unit

    override fun left(participant: EntityFullJid) = removed(participant)

    override fun kicked(participant: EntityFullJid, actor: Jid?, reason: String?) = removed(participant)

    override fun voiceGranted(participant: EntityFullJid) = Unit

    override fun voiceRevoked(participant: EntityFullJid) = Unit

    override fun banned(participant: EntityFullJid, actor: Jid?, reason: String?) = removed(participant)

    override fun membershipGranted(participant: EntityFullJid) = Unit

    override fun membershipRevoked(participant: EntityFullJid) = Unit

    override fun moderatorGranted(participant: EntityFullJid) = Unit

    override fun moderatorRevoked(participant: EntityFullJid) = Unit

    override fun ownershipGranted(participant: EntityFullJid) = Unit

    override fun ownershipRevoked(participant: EntityFullJid) = Unit

    override fun adminGranted(participant: EntityFullJid) = Unit

    override fun adminRevoked(participant: EntityFullJid) = Unit

    override fun nicknameChanged(participant: EntityFullJid, newNickname: Resourcepart?) = Unit
}
