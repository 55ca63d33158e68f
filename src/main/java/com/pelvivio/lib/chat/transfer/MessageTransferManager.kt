/*
 * Queues outgoing one-to-one and group chat messages and sends them one at a time through
 * MessageTransfer, and also records incoming messages into history. sendMessage queues an item,
 * records it and then calls trySendMessageFromQueue. That method takes the next item, marks it as
 * in flight in currentSendingMessage and starts a timeout Timer. The transfer callbacks or the
 * timer then settle that item: they update its stored status, notify
 * messageTransferManagerListener and clear the in-flight state through finishSendMessage, and
 * after a success they pull the next item. Incoming messages are handled on an IO coroutine scope
 * under one Mutex, so the duplicate check by stanza id and the insert run as one step.
 */
package com.pelvivio.lib.chat.transfer

import android.text.TextUtils
import android.util.Log
import com.pelvivio.lib.chat.connections.ConnectionManager
import com.pelvivio.lib.chat.connections.MessageConnectionStatus
import com.pelvivio.lib.chat.contacts.repo.ContactRepo
import com.pelvivio.lib.chat.group.GroupRepo
import com.pelvivio.lib.chat.history.MessageHistoryRepo
import com.pelvivio.lib.chat.history.MessageRepo
import com.pelvivio.lib.chat.login.repo.LoginManager
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.jivesoftware.smack.packet.Message

//message sending queue manager
class MessageTransferManager(
    private val messageTransfer: MessageTransfer,
    internal val connectionManager: ConnectionManager,
    private val messageHistory: MessageHistoryRepo,
    private val contactRepo: ContactRepo,
    internal val groupRepo: GroupRepo,
    private val loginManager: LoginManager,
    private val messageRepo: MessageRepo
) : MessageTransferListener {

    companion object {
        private const val TAG = "ActiveChat: MessageTransferManager"
        /**
         * Timer.schedule reads this value as milliseconds, so a send that gets no answer times out
         * after 20000 ms, which is 20 seconds.
         */
        private const val SEND_TIME_OUT_SECOND = 20000
    }

    var messageTransferManagerListener: MessageTransferManagerListener? = null
    /**
     * The field is read again on each use, so a listener that is set or cleared later takes effect
     * on the next callback.
     */
    private val listener get() = messageTransferManagerListener
    /**
     * Incoming senders are compared with this jid; only messages from it reach the listener, and
     * all others are only recorded.
     */
    var targetJidStr: String? = null

    /**
     * Holds the items waiting to be sent; items that fail to send go back to its head, so they
     * keep their place in the queue.
     */
    private val messageSendingQueue = MessageSendingQueue() //message pending queue
    private val mutex = Mutex()
    private val scope by lazy { CoroutineScope(Dispatchers.IO) }
    /**
     * Holds the single in-flight item; callbacks match their message id only against it, so
     * results for any other id are ignored.
     */
    private var currentSendingMessage: MessageSendingItem? = null
    /**
     * This flag is touched from IO coroutines and from the timer thread; the synchronized
     * check-and-set in trySendMessageFromQueue keeps two callers from both starting a send.
     */
    @Volatile
    private var isSendingMessage: Boolean = false
    private var timer: Timer? = null


    init {
        // Registers for callbacks at construction, so send results are routed here from the first
        // send on.
        messageTransfer.setMessageTransferListener(this)
    }

    /**
     * send message (User should call this method)
     */
    suspend fun sendMessage(message: ActiveMessage?, receiver: String?, isGroupMessage: Boolean) {
        val messageItem = MessageSendingItem(message, receiver)
        if (isGroupMessage) {
            messageItem.setGroupMessage()
        }
        // The item is queued and written to history before any send attempt, so it is stored even
        // if sending fails or the connection is down.
        messageSendingQueue.addMessage(messageItem)
        messageItem.sendingStatus = MessageStatus.UNSEND
        if (!isGroupMessage) {
            val messageEntity = messageItem.message.toData()
            // receiver must not be null: both branches apply !! to it, which throws
            // NullPointerException otherwise.
            val contact = contactRepo.getUserFromRoster(receiver!!)
            messageHistory.recordSentMessage(
                messageEntity,
                contact
            )
        } else {   //group message
            val messageEntity = messageItem.message.toData()
            val group = groupRepo.getGroupByRoomId(receiver!!)
            messageHistory.recordSentMessage(
                messageEntity,
                group?.group
            )

        }
        trySendMessageFromQueue()
    }

    /**
     * try to send message from the queue, be called multiple time
     */
    private suspend fun trySendMessageFromQueue() {
        // At most one message is in flight; the next one is taken only after a success, error or
        // timeout callback, or a failed send attempt, clears this flag.
        synchronized(this) {
            if (isSendingMessage) return
            isSendingMessage = true
        }
        if (connectionManager.connectionStatus() == MessageConnectionStatus.CONNECTED) {
            val nextMessageItem = messageSendingQueue.getNextMessage()
            if (nextMessageItem?.message != null) {
                // currentSendingMessage is set before the timer starts, so a timeout that fires
                // reports this item.
                currentSendingMessage = nextMessageItem
                startSendingMessageTimer()
                nextMessageItem.sendingStatus = MessageStatus.SENDING
                //notify listener that the message is being sent
                listener?.isSendingMessage(nextMessageItem.message)

                //send message by library
                val isSuccess = if (nextMessageItem.isGroupMessage()) { //group message
                    messageTransfer.sendGroupMessage(
                        nextMessageItem.message.text,
                        nextMessageItem.message.id,
                        nextMessageItem.message.threadId,
                        nextMessageItem.receiver,
                        nextMessageItem.message.messageExtensionJsonString
                    )
                } else {    //normal message
                    messageTransfer.sendMessage(
                        nextMessageItem.message.text,
                        nextMessageItem.message.id,
                        nextMessageItem.message.threadId,
                        nextMessageItem.receiver,
                        nextMessageItem.message.messageExtensionJsonString
                    )
                }
                //should handle message send failed
                if (!isSuccess) {
                    // The item returns to the queue head, and because currentSendingMessage still
                    // points at it, handleSendMessageError below finds it and either retries or
                    // fails it.
                    messageSendingQueue.addMessageToHead(nextMessageItem)
                    stopSendingMessageTimer()
                    // Handled here too, as a group room not yet stored reports nothing; a later
                    // error callback for this id then finds nothing in flight.
                    handleSendMessageError(nextMessageItem.message.id)
                }
            } else {
                // Nothing was taken, so only the flag is released and currentSendingMessage stays
                // as it was.
                isSendingMessage = false
            }

        } else {
            // When not connected, the next item is marked FAILED and reported, then the flag is
            // released; the rest of the queue waits for a later sendMessage call.
            val nextMessageItem = messageSendingQueue.getNextMessage()
            if (nextMessageItem != null) {
                setMessageToFailed(nextMessageItem)
            }
            //restore connection whenever sending is impossible
            connectionManager.tryRestoreConnection()
            finishSendMessage()
        }
    }

    /**
     * Writes the FAILED status to storage and tells the listener; this method does not touch the
     * in-flight state.
     */
    private suspend fun setMessageToFailed(messageItem: MessageSendingItem) {
        messageItem.sendingStatus = MessageStatus.FAILED
        val messageEntity = messageItem.message.toData()
        messageRepo.updateMessageItemEntity(messageEntity)
        listener?.didSendMessageError(messageItem.message)
    }

    //Get pending sending message with its Id.
    private fun getMessageItemByMessageId(messageId: String): MessageSendingItem? {
        val nextMessageItem = currentSendingMessage
        if (nextMessageItem != null && nextMessageItem.message.id == messageId) {
            return currentSendingMessage
        }
        return null
    }

    private fun startSendingMessageTimer() {
        Log.d(TAG, "startSendingMessageTimer")
        // A new Timer is made for each message; stopSendingMessageTimer must cancel it, because a
        // late run would fail whichever message is in flight at that moment.
        timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                // Runs on the Timer thread, reads currentSendingMessage when it fires and reports
                // it as an unknown error through the same path as transfer errors.
                currentSendingMessage?.let {
                    didSendMessageError(it.message.id, SendMessageError.unknown)
                }
            }
        }
        timer!!.schedule(task, SEND_TIME_OUT_SECOND.toLong())
    }

    private fun stopSendingMessageTimer() {
        Log.d(TAG, "stopSendingMessageTimer")
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    override fun didSendMessage(messageId: String) {
        Log.d(TAG, "didSendMessage: messageId: $messageId")
        scope.launch {
            // A callback whose id is no longer in flight, such as one that already timed out, is
            // dropped.
            val nextMessageItem = getMessageItemByMessageId(messageId) ?: return@launch
            stopSendingMessageTimer()
            nextMessageItem.sendingStatus = MessageStatus.SENT
            val messageEntity = nextMessageItem.message.toData()
            messageRepo.updateMessageItemEntity(messageEntity)
            if (listener != null) {
                listener?.didSendMessage(nextMessageItem.message)
            }
            // The flag is released before the next attempt; otherwise trySendMessageFromQueue
            // would return at its flag check.
            finishSendMessage()
            trySendMessageFromQueue()
        }
    }

    override fun didSendMessageError(messageId: String, error: SendMessageError) {
        Log.d(TAG, "didSendMessageError: messageId: $messageId, error: $error")
        scope.launch {
            // The timeout task and transfer errors both end up here, off the caller's thread.
            handleSendMessageError(messageId)
        }

    }

    internal suspend fun handleSendMessageError(messageId: String) {
        val nextMessageItem = getMessageItemByMessageId(messageId) ?: return
        stopSendingMessageTimer()
        // A retry happens only while sendErrorTimes is negative, and each retry adds one to it.
        // For example, a count of -1 gives one retry, and once the count reaches 0 the item is
        // marked FAILED.
        if (nextMessageItem.sendErrorTimes < 0) {
            nextMessageItem.sendErrorTimes++
            nextMessageItem.sendingStatus = MessageStatus.UNSEND
            messageSendingQueue.addMessageToHead(nextMessageItem)
            finishSendMessage()
            trySendMessageFromQueue()
        } else {
            nextMessageItem.sendingStatus = MessageStatus.FAILED
            val messageEntity = nextMessageItem.message.toData()
            messageRepo.updateMessageItemEntity(messageEntity)
            if (listener != null) listener?.didSendMessageError(nextMessageItem.message)
            // After a failure the queue is not advanced here; the next send starts on a later
            // sendMessage call.
            finishSendMessage()
        }
    }

    override fun didReceiveMessage(from: String, message: Message, date: Date) {

        Log.d("OneOneMessageRepo", "didReceiveMessage body:" + message.body)


        scope.launch {
            // Holding the lock across the lookup and the record means that two deliveries with the
            // same stanzaId cannot both be stored.
            mutex.withLock {
                val identicalMessage = messageRepo.findMessageBy(message.stanzaId)
                if (identicalMessage == null) { //skip duplicate one-to-one message
                    // The compare ignores case, so a sender that matches the own jabberId in any
                    // case counts as self.
                    val isSendBySelf = loginManager.jabberId.equals(from, true)
                    val receivedMessage = ActiveMessage(
                        message,
                        date,
                        isSendBySelf
                    )
                    receivedMessage.createDate = date

                    // The listener is told only when the sender is the current targetJidStr and
                    // the record succeeded; otherwise the third argument is true only for messages
                    // not sent by self.
                    if (listener != null && from == targetJidStr) {
                        val isSuccess = messageHistory.recordReceivedMessage(
                            receivedMessage.toData(),
                            contactRepo.getUserFromRoster(from),
                            false
                        )
                        if (isSuccess) {
                            listener?.didReceiveMessage(receivedMessage)
                        }
                    } else {
                        messageHistory.recordReceivedMessage(
                            receivedMessage.toData(),
                            contactRepo.getUserFromRosterIfNotUpdate(from),
                            !isSendBySelf
                        )
                    }
                }
            }
        }
    }

    override fun didReceiveGroupMessage(
        from: String,
        source: String,
        message: Message,
        date: Date
    ) {
        scope.launch {
            mutex.withLock {
                val identicalMessage =
                    messageRepo.findMessageBy(message.stanzaId) //skip duplicate group message
                if (identicalMessage == null) {
                    val mJabberID = loginManager.jabberId
                    // TextUtils.equals tolerates nulls; group messages whose sender equals the own
                    // jabberId are skipped entirely.
                    if (!TextUtils.equals(mJabberID, from)) { // if do not send by self.
                        // Group messages that lack a stanza id or a thread are dropped without
                        // being recorded.
                        if (!TextUtils.isEmpty(message.stanzaId) && !TextUtils.isEmpty(message.thread)
                        ) {
                            val receivedMessage = ActiveMessage(
                                message,
                                date
                            )
                            // When the own jabberId starts with source, the message is recorded
                            // with the flag false and the listener is not called.
                            if (mJabberID.startsWith(source)) {
                                messageHistory.recordReceivedMessage(
                                    receivedMessage.toData(),
                                    groupRepo.getGroupByRoomId(from)?.group,
                                    false
                                )
                            } else {
                                if (listener != null && from == targetJidStr) {
                                    val resultRecord = messageHistory.recordReceivedMessage(
                                        receivedMessage.toData(),
                                        groupRepo.getGroupByRoomId(from)?.group,
                                        false
                                    )
                                    if (resultRecord) {
                                        listener!!.didReceiveGroupMessage(receivedMessage)
                                    }
                                } else {
                                    // Messages from rooms other than the target, or received while
                                    // no listener is set, are recorded with the flag true.
                                    messageHistory.recordReceivedMessage(
                                        receivedMessage.toData(),
                                        groupRepo.getGroupByRoomId(from)?.group,
                                        true
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the in-flight state; it must run before any new trySendMessageFromQueue call, and it
     * leaves the timer to the callers.
     */
    private fun finishSendMessage() {
        currentSendingMessage = null
        isSendingMessage = false
    }
}
