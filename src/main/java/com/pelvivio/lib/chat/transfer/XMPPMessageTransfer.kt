/*
 * Sends one-to-one and group XMPP messages over a Smack TCP connection and reports each send's
 * outcome to one MessageTransferListener. One-to-one sends are confirmed by Smack's stanza-id
 * acknowledgement callback. For group sends, this object registers itself as both stanza listener
 * and filter, records the id in a concurrent pending set, and settles the send in processStanza
 * when a Message with that id comes back, with or without an error. A room must be stored through
 * saveXMPPRoom before sendGroupMessage can find its connection. setMessageTransferListener must be
 * called before the first send or incoming message, since every listener call here uses !!.
 */
package com.pelvivio.lib.chat.transfer

import android.util.Log
import com.pelvivio.lib.chat.connections.MessageConnectionStatus
import com.pelvivio.lib.chat.mention.MessageExtension
import com.pelvivio.lib.chat.mention.addMentions
import com.pelvivio.lib.chat.xmppsmack.XMPPMessageTransferListener
import com.pelvivio.lib.chat.xmppsmack.XMPPSmackConnection
import com.pelvivio.lib.chat.xmppsmack.isNoLongerConnected
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import org.jivesoftware.smack.MessageListener
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.filter.StanzaFilter
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smackx.muc.MultiUserChat

class XMPPMessageTransfer internal constructor(private val smackConnection: XMPPSmackConnection) : MessageTransfer,
    XMPPMessageTransferListener, StanzaListener, StanzaFilter {
    private val TAG = "ActiveChat: ${this.javaClass.simpleName}"
    /**
     * Null until setMessageTransferListener is called.
     */
    protected var listener: MessageTransferListener? = null

    init {
        Log.d(TAG, "smackConnection: $smackConnection")
        smackConnection.setXMPPMessageTransferListener(this)
    }

    /**
     * Rooms keyed by the JID string given to saveXMPPRoom. sendGroupMessage looks up its receiver
     * here.
     */
    private val multiUserChats = mutableMapOf<String, MultiUserChat>()

    /**
     * Ids of group messages that have been sent but not yet settled. The set is concurrent because
     * accept and processStanza run on Smack's async listener threads while sends add ids.
     */
    private val pendingGroupMessageIds: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap())

    override fun sendMessage(
        messageBody: String,
        messageId: String,
        threadId: String,
        receiver: String,
        messageExtensionJsonString: String
    ): Boolean {
        Log.d(TAG, "sendMessage")
        // When not connected, SendMessageError.connection is reported and false is returned
        // without building a stanza.
        if (!checkConnection(smackConnection, messageId)) {
            return false
        }
        val connection = smackConnection.connection as XMPPTCPConnection
        try {
            val message = Message(receiver, messageBody)
            message.type = Message.Type.chat
            // The caller's messageId becomes the stanza id, which the acknowledgement and error
            // callbacks are keyed on.
            message.stanzaId = messageId
            message.thread = threadId
            // An empty string skips parsing. Otherwise malformed JSON throws inside the try and is
            // reported through the catch block.
            if (messageExtensionJsonString.isNotEmpty()) {
                val messageExtension = Gson().fromJson(
                    messageExtensionJsonString,
                    object : TypeToken<MessageExtension>() {}.type
                ) as MessageExtension
                if (messageExtension.mentions.isNotEmpty()) {
                    message.addMentions(messageExtension.mentions)
                }
            }

            // Success is reported only once the server acknowledges this stanza id. The cast
            // expects the acknowledged stanza to be a Message. The listener is in place before the
            // stanza goes out, so an early acknowledgement is not missed.
            connection.addStanzaIdAcknowledgedListener(messageId) { stanza ->
                Log.d(TAG, "did send message: ${stanza.toXML(null)}")
                val msg = stanza as Message
                // A null stanza id produces no callback.
                msg.stanzaId?.let { didSendMessage(it) }
            }

            connection.sendStanza(message)

            Log.d(TAG, "sending message: $message")
            // true only means the stanza was handed to the connection. Delivery is reported later
            // through didSendMessage.
            return true
        } catch (e: Exception) {
            Log.d(TAG, "sendMessage caught exception: ${e.message}")
            // A dropped connection triggers a restore attempt and a connection error. Any other
            // exception becomes an unknown error. Both paths return false.
            if (e.isNoLongerConnected()) {
                smackConnection.tryRestoreConnection(true)
                listener!!.didSendMessageError(messageId, SendMessageError.connection)
            } else {
                listener!!.didSendMessageError(messageId, SendMessageError.unknown)
            }
            return false
        }
    }

    private fun checkConnection(
        connection: XMPPSmackConnection,
        messageId: String
    ): Boolean {
        // Any status other than CONNECTED counts as a failure.
        if (connection.connectionStatus() != MessageConnectionStatus.CONNECTED) {
            Log.e(TAG, "sendMessage: connection is not connected")
            listener!!.didSendMessageError(messageId, SendMessageError.connection)
            return false
        }
        return true
    }

    override fun sendGroupMessage(
        messageBody: String,
        messageId: String,
        threadId: String,
        receiver: String,
        messageExtensionJsonString: String
    ): Boolean {
        // If the room is unsaved or its connection is not TCP, this returns false before the
        // status check, so no error callback fires.
        val connection = multiUserChats[receiver]?.xmppConnection as? XMPPTCPConnection ?: return false
        // This checks the shared smackConnection, not the room's own connection.
        if (!checkConnection(smackConnection, messageId)) {
            return false
        }

        try {
            val message = Message(receiver, messageBody)
            message.type = Message.Type.groupchat
            message.stanzaId = messageId
            message.thread = threadId
            if (messageExtensionJsonString.isNotEmpty()) {
                val messageExtension = Gson().fromJson(
                    messageExtensionJsonString,
                    object : TypeToken<MessageExtension>() {}.type
                ) as MessageExtension
                if (messageExtension.mentions.isNotEmpty()) {
                    message.addMentions(messageExtension.mentions)
                }
            }

            // Group sends are confirmed (or rejected) through processStanza
            connection.removeAsyncStanzaListener(this)
            // Removing first leaves a single registration across repeated group sends. Because
            // this is passed as both listener and filter, accept decides which stanzas reach
            // processStanza.
            connection.addAsyncStanzaListener(this, this)
            // The id is recorded before sending so that a fast reply still passes accept.
            pendingGroupMessageIds.add(messageId)
            connection.sendStanza(message)
            return true
        } catch (e: Exception) {
            Log.d(TAG, "send message caught exception: ${e.message}")
            // Dropping the id stops processStanza from later settling a send that already failed.
            pendingGroupMessageIds.remove(messageId)
            if (e.isNoLongerConnected()) {
                smackConnection.tryRestoreConnection(true)
            }
            // Every exception here, including a lost connection, is reported as unknown.
            listener!!.didSendMessageError(messageId, SendMessageError.unknown)
            return false

        }
    }

    override fun setMessageTransferListener(listener: MessageTransferListener) {
        this.listener = listener
    }

    /**
     * Called from the acknowledgement listener in sendMessage and from processStanza for group
     * sends.
     */
    override fun didSendMessage(messageId: String) {
        listener!!.didSendMessage(messageId)
    }

    override fun didReceiveMessage(from: String, message: Message, date: Date) {
        listener!!.didReceiveMessage(from, message, date)
    }

    override fun didReceiveGroupMessage(message: Message, date: Date) {
        // The bare JID (with the resource stripped) is the group id, and the resource, or an empty
        // string when absent, is the sender id.
        val groupId = message.from.asBareJid().toString()
        val senderId = message.from.resourceOrEmpty.toString()
        listener!!.didReceiveGroupMessage(groupId,senderId,message, date)
    }

    fun saveXMPPRoom(roomJidStr: String, muc: MultiUserChat) {
        // Messages from the room are delivered to smackConnection as a MessageListener. Saving
        // again under the same JID replaces the stored room.
        muc.addMessageListener(smackConnection as MessageListener)
        multiUserChats[roomJidStr] = muc
    }

    /**
     * Returns null for a room never saved.
     */
    fun getXMPPRoom(roomJidStr: String) = multiUserChats[roomJidStr]

    override fun processStanza(packet: Stanza) {
        Log.d("test$TAG", "did send packet: ${packet.toXML(null)}")
        // Stanzas without an id are ignored.
        val messageId = packet.stanzaId ?: return
        // remove returns false for ids that are not pending, so each group send is settled at most
        // once and later stanzas with the same id are dropped.
        if (!pendingGroupMessageIds.remove(messageId)) return
        val error = packet.error
        // Any error on the returned stanza is reported as NotEnterRoom with the sender's bare JID.
        // A reply without an error counts as success.
        if (error != null) {
            val errorText = error.descriptiveText
            Log.e("test$TAG", "send message failed by : $errorText")
            val roomJid = packet.from.asBareJid().toString()
            listener!!.didSendMessageError(messageId, SendMessageError.notEnterRoom(roomJid))
        } else {
            didSendMessage(messageId)
        }
    }

    override fun accept(stanza: Stanza): Boolean {
        Log.d("test$TAG", "did send stanza: ${stanza.toXML(null)}")
        // Only stanzas whose id matches a pending group send from this class pass.
        val id = stanza.stanzaId ?: return false
        // Presence and IQ stanzas are rejected even if their id matches.
        return stanza is Message && pendingGroupMessageIds.contains(id)
    }
}
