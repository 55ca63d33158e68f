/*
 * Keeps one Smack XMPP TCP session alive for the chat layer and relays what arrives on it. login
 * builds a TLS configuration and connection from LoginEssentials, and a background ConnectionTask
 * then opens the socket. The connected callback runs tryLogin, and the authenticated callback
 * starts pinging, registers message and presence listeners, sends the client version and publishes
 * available presence. Status is worked out on demand from the Smack connection plus the stored
 * exception. The isConnectProcessFinished flag blocks overlapping connects, and a main-looper
 * handler retries 20 seconds after unexpected closes. Register the connection listener before
 * login, because a failed setup dereferences it with !!.
 */
package com.pelvivio.lib.chat.xmppsmack

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.AsyncTask
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.pelvivio.lib.chat.common.NetworkObserver
import com.pelvivio.lib.chat.connections.ConnectionIndicatorStateCollector
import com.pelvivio.lib.chat.connections.IndicatorState
import com.pelvivio.lib.chat.connections.MessageConnectionListener
import com.pelvivio.lib.chat.connections.MessageConnectionStatus
import com.pelvivio.lib.chat.connections.PresenceMessageListener
import com.pelvivio.lib.chat.error.ACError
import com.pelvivio.lib.chat.login.repo.model.LoginEssentials
import com.pelvivio.lib.chat.mention.getBlockInfo
import com.pelvivio.lib.chat.utils.isNetworkConnected
import com.pelvivio.lib.chat.utils.RoomBlockedBroadcastSender
import com.pelvivio.lib.chat.utils.sp

import java.lang.ref.WeakReference
import java.net.InetAddress
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.cert.X509Certificate
import java.util.Date
import java.util.Locale
import java.util.UUID

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.jivesoftware.smack.AbstractXMPPConnection
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smack.MessageListener
import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.XMPPException
import org.jivesoftware.smack.chat2.Chat
import org.jivesoftware.smack.chat2.ChatManager
import org.jivesoftware.smack.chat2.IncomingChatMessageListener
import org.jivesoftware.smack.filter.StanzaTypeFilter
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.packet.StreamError
import org.jivesoftware.smack.sasl.SASLErrorException
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jivesoftware.smackx.delay.DelayInformationManager
import org.jivesoftware.smackx.iqversion.packet.Version
import org.jivesoftware.smackx.ping.PingFailedListener
import org.jivesoftware.smackx.ping.PingManager
import org.jxmpp.jid.EntityBareJid
import org.jxmpp.stringprep.XmppStringprepException
import org.minidns.dnsserverlookup.android21.AndroidUsingLinkProperties

/**
 * One instance is registered with Smack as connection, ping, stanza and chat listener, and the
 * same instance is later removed by identity in removeMessageListeners and resetConnection.
 */
internal class XMPPSmackConnection (val context: Context) : ConnectionListener,
    PingFailedListener, StanzaListener, IncomingChatMessageListener, MessageListener {
    /**
     * Created on first use. It only runs the disconnect of a replaced connection on the IO
     * dispatcher, so the caller does not wait for the socket to close.
     */
    private val scope by lazy{ CoroutineScope(Dispatchers.IO + Job()) }

    /**
     * Assigned in setup before any connection is created, so any path that passed a
     * connection-null check can read it.
     */
    private lateinit var mLoginEssentials: LoginEssentials
    // manager
    private var connectionException: Exception? = null
    // Listeners
    private var messageTransferListener: XMPPMessageTransferListener? = null
    private var connectionListener: MessageConnectionListener? = null
    private var presenceMessageListener:PresenceMessageListener? = null
    // Connection
    private var config: XMPPTCPConnectionConfiguration? = null
    /**
     * Readable from outside but only replaced here: setup creates it, and authenticated swaps in
     * the instance delivered by the callback.
     */
    var connection: AbstractXMPPConnection? = null
        private set
    private var pingManager: PingManager? = null

    // Reconnect
    private val needRestore: Boolean
        get() = connectionStatus() != MessageConnectionStatus.CONNECTED
    /**
     * True only when the session is not CONNECTED and no connect attempt is in flight.
     */
    private val canRestoreImmediately:Boolean get() = needRestore && isConnectProcessFinished
    /**
     * Used only for delayed restores, so cancelPostponedRestoreConnection can clear all of its
     * callbacks without touching other work.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Gate for connect(). It goes false when a connect starts and returns to true on login
     * failure, reset, any close, after a presence is sent, or after too many cancels.
     */
    private var isConnectProcessFinished = true
    /**
     * Counts cancels since the last forced release of the connect gate; see
     * cancelPostponedRestoreConnection.
     */
    private var connectElapsedCancelPostponedReconnectCount = 0

    companion object{
        private const val TAG = "XMPPSmackConnection"
        private const val KEY_XMPP_RESOURCE_ID = "XMPP.resource"
        /**
         * Milliseconds, passed to setConnectTimeout.
         */
        private const val ESTABLISH_CONNECTION_TIMEOUT = 10000 // 10s
        /**
         * Milliseconds before a scheduled tryRestoreConnection runs.
         */
        private const val AUTO_RECONNECT_INTERVAL: Long = 20000 // 20s
        /**
         * Matched as a substring of a SmackException message to recognise a server-side close.
         */
        private const val CHAT_SERVER_SHUTDOWN_ERROR_MESSAGE = "Parser got END_DOCUMENT event. This could happen e.g." +
                " if the server closed the connection without sending a closing stream element"
        /**
         * Compared by exact equality with the XMPPException message in tryLogin.
         */
        private const val RESOURCE_CONFLICT_ERROR_MESSAGE = "XMPPError: conflict - cancel"
        /**
         * Worked example: the 21st cancel raises the counter to 21, which is above 20, so the gate
         * is forced open and the counter returns to 0.
         */
        private const val MAX_CONNECT_ELAPSED_CANCEL_POSTPONED_RECONNECT_COUNT = 20
        private const val MESSAGE_TAG = "MESSAGE_TAG"
    }

    fun setConnectionListener(connectionListener: MessageConnectionListener?) {
        this.connectionListener = connectionListener
    }

    fun setPresenceMessageListener(presenceMessageListener: PresenceMessageListener?) {
        this.presenceMessageListener = presenceMessageListener
    }

    fun setXMPPMessageTransferListener(messageTransferListener: XMPPMessageTransferListener?) {
        this.messageTransferListener = messageTransferListener
    }

    /**
     * Each call adds another delayed runnable; callers run cancelPostponedRestoreConnection first
     * when they want at most one pending restore.
     */
    private fun postponedRestoreConnection() {
        Log.d(TAG, "post delay restore connection")
        handler.postDelayed({
            tryRestoreConnection()
        }, AUTO_RECONNECT_INTERVAL)
    }

    private fun cancelPostponedRestoreConnection() {
        Log.d(TAG, "cancel postponed restore connection")
        // Passing null removes every pending callback and message of this handler. The one-second
        // indicator reset in publishPresenceAvailable posts on a separate Handler and is not
        // affected.
        handler.removeCallbacksAndMessages(null) // cancel prev postponed connection
        // if cancelled too many times, mark the connect process as finished so a new connect can start
        connectElapsedCancelPostponedReconnectCount += 1
        // This is the only path that reopens the gate when a connect attempt never reports back,
        // for example when ConnectionTask takes the already-connected branch.
        if (connectElapsedCancelPostponedReconnectCount > MAX_CONNECT_ELAPSED_CANCEL_POSTPONED_RECONNECT_COUNT){
            isConnectProcessFinished = true
            connectElapsedCancelPostponedReconnectCount = 0
        }
    }

    // Login and connect / disconnect
    fun login(loginEssentials: LoginEssentials) {
        Log.d(TAG, "start login with user:" + loginEssentials.userName)
        // Replaces config and connection with freshly built ones, reusing the cached resource id,
        // before deciding whether to connect.
        setup(loginEssentials)
        tryRestoreConnection()
    }

    /**
     * Checks run in a fixed order: network, then a missing connection, then a forced reconnect,
     * then whether restoring is needed, and otherwise a health check.
     */
    fun tryRestoreConnection(forceReconnect: Boolean = false) {
        Log.d(TAG, "try restore connection")
        if (!isNetworkConnected(context)) {
            Log.e(TAG, "no network connection, cancel postponed restore")
            cancelPostponedRestoreConnection()
            return
        }
        if (connection == null) {
            Log.e(TAG, "connection is null, please setup a connection first")
            cancelPostponedRestoreConnection()
            return
        }
        if (forceReconnect){
            Log.d(TAG, "need force reconnect")
            // The close must come first so that the unavailable presence is sent while still
            // connected. login then calls back into this method with forceReconnect false, so the
            // recursion ends after one step.
            closeConnection()
            login(mLoginEssentials)
        }else if (needRestore) {
            Log.d(TAG, "needRestore")
            // If a connect is already in flight, a retry is scheduled 20 seconds later instead of
            // starting a second attempt.
            if (canRestoreImmediately) {
                Log.d(TAG, "restore immediately")
                connect()
            } else {
                Log.d(TAG, "restore postponed")
                // Cancelling first keeps a single pending restore, but it also raises the cancel
                // counter.
                cancelPostponedRestoreConnection() // cancel before postpone a new connection
                postponedRestoreConnection()
            }
        } else {
            Log.d(TAG, "noNeedRestore")
            // Reached only when the status is CONNECTED, to verify the link with a ping.
            checkConnectionHealth()
        }
    }

    private fun checkConnectionHealth(){
        try {
            Log.d(TAG, "check connection health")
            // A false return is not acted on; only a thrown exception leads to connect(). Nothing
            // happens when pingManager is null.
            pingManager?.pingMyServer()
            Log.d(TAG, "connection is healthy")
        } catch (e: Exception) {
            Log.d(TAG, "ping server failed:$e")
            // connect() is still subject to the gate, so a ping failure during an attempt in
            // flight does not start another one.
            connect()
        }
    }

    fun tryCloseConnection() {
        closeConnection()
    }

    private fun closeConnection() {
        Log.d(TAG, "starting close connection...")
        // The order matters: publishPresenceAvailable returns early unless the status is
        // CONNECTED, so it must run before resetConnection disconnects.
        removeMessageListeners()
        publishPresenceAvailable(false) // if asked to disconnect, publish me offline
        stopPingManager()
        resetConnection()
    }

    /**
     * if use same resource and reconnect of some reason server can't handle as the same resource
     * , server return the error to tell the client use another resource
     */
    private fun buildConfiguration(loginEssentials: LoginEssentials, useNewResource: Boolean): XMPPTCPConnectionConfiguration? {
        // Returns null when the TLS context or a stringprep-checked value cannot be built; setup
        // reports that as a network error.
        val builder = XMPPTCPConnectionConfiguration.builder()
        try {
            builder.setConnectTimeout(ESTABLISH_CONNECTION_TIMEOUT)
            builder.setXmppDomain(loginEssentials.domain)
            // resolveHostname returns null when the lookup throws.
            builder.setHostAddress(resolveHostname(loginEssentials.hostName))
            builder.setPort(loginEssentials.hostPort)
            builder.setSecurityMode(ConnectionConfiguration.SecurityMode.required)
            // Smack's default debugger is turned on only when the app is built as debuggable.
            if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
                builder.enableDefaultDebugger()
            }
            // setup custom resource id to avoid conflict
            val resourceId = getResourceId(useNewResource)
            builder.setResource(resourceId)
            val sslContext = try {
                // Per standard SSLContext.init, passing null key managers sends no client
                // certificate, and passing null randomness uses the default source.
                SSLContext.getInstance("TLSv1.2").apply {
                    val trustManager = CustomTrustManager()
                    val trustManagers: Array<TrustManager?> = arrayOf(trustManager)
                    init(null, trustManagers, null)
                }
            } catch (e: KeyManagementException) {
                Log.e(TAG, "sslContext exception : $e")
                return null
            } catch (e: NoSuchAlgorithmException) {
                Log.e(TAG, "sslContext exception : $e")
                return null
            }

            // The verifier accepts only a hostname exactly equal to the login domain.
            builder.setHostnameVerifier(CustomHostnameVerifier(listOf(loginEssentials.domain)))
            builder.setCustomSSLContext(sslContext)
            Log.d(TAG, "build configuration with resource id:$resourceId")
        } catch (e: XmppStringprepException) {
            Log.e(TAG, "create chat configuration builder exception : $e")
            return null
        }
        return builder.build()
    }

    /**
     * Example: on a first run nothing is cached, so a new UUID is stored and returned. Later calls
     * with false return that same UUID, and a call with true always stores a fresh UUID that
     * replaces it.
     */
    private fun getResourceId(useNewResource : Boolean): String{
        val sharedPref = context.sp()
        if (!useNewResource ){
            val cachedResourceId = sharedPref.getString(KEY_XMPP_RESOURCE_ID, "") ?: ""
            if (cachedResourceId.isNotEmpty()) {
                Log.d(TAG, "cached resource id:$cachedResourceId FOUND and use it as resource id")
                return cachedResourceId
            }
        }
        val sharedPrefEditor = sharedPref.edit()
        val resourceId = UUID.randomUUID().toString().lowercase(Locale.getDefault())
        Log.d(TAG, "use new resource id:$resourceId")
        sharedPrefEditor.putString(KEY_XMPP_RESOURCE_ID, resourceId)
        // apply() writes to disk in the background, but the in-memory preferences are updated at
        // once, so the next getString sees the new id.
        sharedPrefEditor.apply()
        return resourceId
    }

    /**
     * useNewResource is true only on the conflict retry in tryLogin.
     */
    private fun setup(loginEssentials: LoginEssentials, useNewResource: Boolean = false) {
        Log.d(TAG, "setup connection by use new resource : $useNewResource")
        mLoginEssentials = loginEssentials
        config = buildConfiguration(loginEssentials, useNewResource)
        if (config != null) {
            Log.d(TAG, "build configuration success")
            // Sets up minidns server lookup through Android link properties before the connection
            // resolves anything.
            AndroidUsingLinkProperties.setup(context)
            // This is a static default, so it applies to every XMPPTCPConnection created
            // afterwards in the process.
            XMPPTCPConnection.setUseStreamManagementResumptionDefault(false)
            connection = XMPPTCPConnection(config)
        } else {
            Log.e(TAG, "build configuration fail!")
            // The !! throws if no connection listener has been set.
            connectionListener!!.didConnectionStatusChanged(
                MessageConnectionStatus.CONNECT_ERROR,
                ACError.networkError()
            )
        }
    }

    /**
     * Returns false when there is no connection or an attempt is already in flight; otherwise it
     * hands off to the background task and returns true.
     */
    private fun connect(): Boolean {
        if (connection == null) {
            Log.e(TAG, "connection is null, please setup a connection first")
            return false
        }

        if (!isConnectProcessFinished) {
            Log.d(TAG, "connect intercepted because is just in connecting...")
            return false
        }
        Log.d(TAG, "connect starts...")
        // Closed before the task starts, so callers that arrive meanwhile are rejected until a
        // callback, reset or counter reopens it.
        isConnectProcessFinished = false
        ConnectionIndicatorStateCollector.sharedInstance.connectionStatusEvent.postValue(
            IndicatorState.CONNECTING
        )
        // Callbacks from this connection drive the rest of the flow: connected, then tryLogin,
        // then authenticated.
        connection!!.addConnectionListener(this)
        // The socket connect runs off the calling thread; the outcome arrives through listener
        // callbacks or connectionClosedOnError, not through the task result.
        ConnectionTask(this).execute()
        return true
    }

    /// Logs in with the stored login essentials once the connection is established
    private fun tryLogin() {
        Log.d(TAG, "start try login")
        try {
            val loginName: String = mLoginEssentials.userName
            // A null token becomes empty and fails the check below, so it is reported as an auth
            // error without contacting the server.
            val loginToken : String = mLoginEssentials.passportToken ?: ""
            Log.d(TAG, "login with userName: $loginName")
            if (loginName.isNotEmpty() && loginToken.isNotEmpty()) {
                connection?.login(loginName, loginToken)
            } else {
                Log.e(TAG, "invalid login name or password")
                connectionException = Exception("invalid login essentials")
                isConnectProcessFinished = true
                if (connectionListener != null ){
                    ConnectionIndicatorStateCollector.sharedInstance.connectionStatusEvent.postValue(
                        IndicatorState.NONE
                    )
                    connectionListener?.didConnectionStatusChanged(
                        MessageConnectionStatus.CONNECT_ERROR,
                        ACError.authError(connectionException!!.message)
                    )
                }
            }
        } catch (e: Exception) {
            connectionException = e
            isConnectProcessFinished = true
            if (e is XMPPException) {
                Log.e(TAG, "❌tryLogin e: XMPPException:${e.message}")
                // conflict cancel means a duplicated resource is already existed, use a new uuid to retry to connect
                if (e.message == RESOURCE_CONFLICT_ERROR_MESSAGE) {
                    Log.e(TAG, "conflict cancel exception, set up a new resource and try again")
                    resetConnection()
                    setup(mLoginEssentials, true)
                    connect()
                } else{
                    connectionListener?.let{
                        ConnectionIndicatorStateCollector.sharedInstance.connectionStatusEvent.postValue(
                            IndicatorState.NONE
                        )
                        it.didConnectionStatusChanged(
                            MessageConnectionStatus.CONNECT_ERROR,
                            ACError.authError(e.message)
                        )
                    }
                }
            } else {
                // Every exception that is not an XMPPException takes this branch and is reported
                // as an auth error with its message.
                Log.d(TAG, "❌tryLogin e: IOException:${e.message}")
                connectionListener?.let{
                    ConnectionIndicatorStateCollector.sharedInstance.connectionStatusEvent.postValue(
                        IndicatorState.NONE
                    )
                    it.didConnectionStatusChanged(
                        MessageConnectionStatus.CONNECT_ERROR,
                        ACError.authError(e.message)
                    )
                }
            }
        }
    }

    /**
     * Example: connected but not yet authenticated gives CONNECTING. Not connected with a stored
     * exception gives CONNECT_ERROR. No connection at all gives DISCONNECTED.
     */
    fun connectionStatus(): MessageConnectionStatus {
        val connection = connection ?: run {
            Log.e(TAG, "(connection == null) connectionStatus: " + MessageConnectionStatus.DISCONNECTED)
            return MessageConnectionStatus.DISCONNECTED
        }
        return when {
            connection.isConnected && connection.isAuthenticated -> {
                Log.d(TAG, "connectionStatus: " + MessageConnectionStatus.CONNECTED)
                MessageConnectionStatus.CONNECTED
            }
            connection.isConnected -> {
                Log.e(TAG, "connectionStatus: " + MessageConnectionStatus.CONNECTING)
                MessageConnectionStatus.CONNECTING
            }
            connectionException != null -> {
                Log.e(TAG, "connectionStatus: " + MessageConnectionStatus.CONNECT_ERROR)
                MessageConnectionStatus.CONNECT_ERROR
            }
            else -> {
                Log.d(TAG, "else connectionStatus: " + MessageConnectionStatus.DISCONNECTED)
                MessageConnectionStatus.DISCONNECTED
            }
        }
    }

    /**
     * The field still points to the old connection afterwards; it is only replaced by a later
     * setup or authenticated callback.
     */
    private fun resetConnection() {
        Log.d(TAG, "start reset connection")
        ConnectionIndicatorStateCollector.sharedInstance.connectionStatusEvent.postValue(
            IndicatorState.NONE
        )
        connectionException = null
        isConnectProcessFinished = true // ready for new connect
        // remove connection listener
        if (connection != null) {
            Log.d(TAG, "remove connection listener")
            // Removed before disconnecting, so the close that follows does not reach
            // connectionClosed on this instance.
            connection!!.removeConnectionListener(this)
            // disconnect asynchronously
            val oldConnection = connection!!
            scope.launch {
                Log.d(TAG, "connection start disconnect")
                oldConnection.disconnect()
            }
        }
    }

    /**
     * Sends nothing unless the status is CONNECTED. For true, the listener is told CONNECTED
     * before the stanza goes out. Both values reopen the connect gate.
     */
    fun publishPresenceAvailable(available: Boolean) {
        Log.d(TAG, "start publish available presence: $available")
        if (connectionStatus() != MessageConnectionStatus.CONNECTED) {
            Log.e(TAG, "fail to publish available presence because connection not connected")
            return
        }
        val presence = Presence(if (available) Presence.Type.available else Presence.Type.unavailable)
        try {
            if (available){
                connectionListener?.didConnectionStatusChanged(
                    MessageConnectionStatus.CONNECTED, null
                )
            }
            connection!!.sendStanza(presence)
            isConnectProcessFinished = true
            // reset the indicator after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                ConnectionIndicatorStateCollector.sharedInstance.connectionStatusEvent.postValue(
                    IndicatorState.NONE
                )
            } , 1000)
        } catch (e: Exception) {
            Log.e(TAG, "publish Presence available :" + available + ": exception caught: " + e.message)
        }
    }

    // MARK: - ConnectionListener
    override fun connected(connection: XMPPConnection) {
        Log.d(TAG, "connection did connected!⛳️")
        // Reported as CONNECTING because authentication is still pending; tryLogin runs next on
        // the same callback.
        connectionListener?.didConnectionStatusChanged(
            MessageConnectionStatus.CONNECTING, null
        )
        tryLogin()
    }

    /**
     * The order matters: the ping manager and listeners need the authenticated connection, and
     * publishing available presence last reports CONNECTED and reopens the gate.
     */
    override fun authenticated(connection: XMPPConnection, resumed: Boolean) {
        Log.d(TAG, "connection authenticated!⛳️")
        if (connection is AbstractXMPPConnection) {
            Log.d(TAG, "replace connection with new one")
            this.connection = connection
        }
        Log.d(TAG,"Did Authenticated with xmpp user jid: ${connection.user.asEntityFullJidIfPossible()}")
        startPingManager()
        addMessageListeners()
        sendVersion()
        publishPresenceAvailable(true)
    }

    // Active disconnect
    override fun connectionClosed() {
        // A clean close clears any stored error and schedules no restore.
        Log.e(TAG, "get connection closed callback")
        ConnectionIndicatorStateCollector.sharedInstance.connectionStatusEvent.postValue(
            IndicatorState.NONE
        )
        connectionException = null
        isConnectProcessFinished = true
        connectionListener?.didConnectionStatusChanged(
            MessageConnectionStatus.DISCONNECTED,
            ACError.connectionClosedError()
        )
    }

    // Unexpected disconnect
    override fun connectionClosedOnError(e: Exception) {
        // Also called directly by ConnectionTask when connect() throws, so connect failures follow
        // this path too.
        Log.e(TAG, "connection closed on error:$e")
        ConnectionIndicatorStateCollector.sharedInstance.connectionStatusEvent.postValue(
            IndicatorState.NONE
        )

        connectionException = e
        isConnectProcessFinished = true
        val err = getConnectionError(e)
        // Only remote-peer closes and forced logouts reach the listener; other errors are only
        // recorded, which makes the status CONNECT_ERROR.
        if (err.isConnectionClosedByRemotePeerError() || err.isForceLogoutError()){
            connectionListener?.didConnectionStatusChanged(
                MessageConnectionStatus.DISCONNECTED, err
            )
        }

        // A forced logout, meaning a stream conflict, is not retried; every other error schedules
        // a restore 20 seconds later.
        if (!err.isForceLogoutError()) postponedRestoreConnection()
    }

    private fun getConnectionError(e: Exception): ACError {
        // The order of cases matters: the specific SmackException subclasses must come before the
        // general SmackException case. Example: a ConnectionException while networkLiveData holds
        // true gives connectionEstablishError, and with false or null it gives networkError.
        return when(e){
            is SmackException.ConnectionException -> {
                if (NetworkObserver.networkLiveData.value == true){
                    ACError.connectionEstablishError(e)
                }else{
                    ACError.networkError()
                }
            }

            is SmackException.NoResponseException -> ACError.connectionEstablishError(e)
            is SmackException ->{
                val exceptionMessage = e.message
                // Example: a message containing the END_DOCUMENT parser text gives
                // socketClosedByRemotePeerError; any other message gives connectionEstablishError.
                if (exceptionMessage != null && exceptionMessage.isNotEmpty() &&
                    exceptionMessage.contains(CHAT_SERVER_SHUTDOWN_ERROR_MESSAGE)){
                    ACError.socketClosedByRemotePeerError(e)
                }else{
                    ACError.connectionEstablishError(e)
                }
            }
            is SASLErrorException -> ACError.authError(e.message)
            // the server ends this session because the account has signed in on another device
            is XMPPException.StreamErrorException ->
                if (e.streamError.condition == StreamError.Condition.conflict) ACError.forceLogoutError() else ACError.networkError()
            else -> ACError.networkError()
        }
    }

    // MARK: - PingFailedListener
    private fun startPingManager() {
        Log.d(TAG, "start ping server every 120 seconds")
        // getInstanceFor returns the manager bound to the current connection, so a replaced
        // connection gets its own manager.
        this.pingManager = PingManager.getInstanceFor(connection)
        // The interval is in seconds.
        pingManager?.pingInterval = 120
        pingManager?.registerPingFailedListener(this)
    }

    private fun stopPingManager() {
        Log.d(TAG, "stop ping manager")
        pingManager?.unregisterPingFailedListener(this)
        this.pingManager = null
    }

    /**
     * The disconnect runs synchronously on the ping callback thread; the !! throws if the
     * connection has been cleared.
     */
    override fun pingFailed() {
        Log.d(TAG, "ping failed, ")
        stopPingManager()
        connection!!.disconnect()
    }

    // MARK: - IncomingChatMessageListener
    private fun addMessageListeners() {
        Log.d(TAG, "add incoming and async stanza listener")
        // This listener captures 1-1 messages
        val chatMessageManager: ChatManager = ChatManager.getInstanceFor(connection)
        chatMessageManager.addIncomingListener(this)
        // This listener captures presence stanzas
        connection!!.addAsyncStanzaListener(this, StanzaTypeFilter.PRESENCE)
    }

    private fun removeMessageListeners() {
        // Does nothing when there is no connection.
        connection?.let{
            Log.d(TAG, "remove incoming message/async stanza listeners")
            val chatMessageManager: ChatManager = ChatManager.getInstanceFor(it)
            chatMessageManager.removeIncomingListener(this)
            it.removeAsyncStanzaListener(this)
        }
    }

    /// 1-1 incoming messages
    override fun newIncomingMessage(from: EntityBareJid, message: Message, chat: Chat) {
        // The timestamp is the delay stamp carried by the message when present, and otherwise the
        // time of receipt.
        messageTransferListener?.let {
            it.didReceiveMessage(
                from.toString(),
                message,
                DelayInformationManager.getDelayInformation(message)?.stamp ?: Date()
            )
        }
    }

    /// MUC incoming message
    override fun processMessage(message: Message) {
        // Uses the same timestamp rule as one-to-one messages: the delay stamp if present,
        // otherwise the current time.
        messageTransferListener?.let {
            it.didReceiveGroupMessage(message,
                DelayInformationManager.getDelayInformation(message)?.stamp ?: Date()
            )
        }
    }

    /// MUC presence
    override fun processStanza(packet: Stanza) {
        Log.d(TAG, "processStanza:$packet")
        // Stanzas that are not presences are ignored.
        val presence = packet as? Presence ?: return
        val from = presence.from
        val type = presence.type
        Log.d(TAG, "received presence from:$from type:$type")

        // Inside run, this is the block info, while myFullJid still reads the outer property. The
        // broadcast goes out only when the block targets this user's full JID. Processing then
        // continues, so an available block presence is also forwarded below.
        getBlockInfo(presence)?.run {
            Log.d(TAG, "processStanza, presence is block presence")
            if (isMyValidBlock(myFullJid))
                RoomBlockedBroadcastSender.send(context, this)
        }

        // Only available presences reach the presence listener.
        if (!presence.isAvailable) {
            Log.d(TAG, "presence is not available")
            return
        }
        presenceMessageListener?.onAvailablePresenceMessageReceived(presence)
    }

    /**
     * The full JID after login; the !! throws when there is no connection.
     */
    val myFullJid: String
        get() = connection!!.user.toString()

    // MARK : Resolve host name
    private fun resolveHostname(host: String): InetAddress? {
        // Any exception from the lookup is printed and swallowed, leaving null.
        var inetAddress: InetAddress? = null
        try {
            inetAddress = NetworkTask().execute(host)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return inetAddress
    }

    /// send version, 名字 = app的名字，如果系统有 label 就不用 local 或者 nonLocalizedLabel
    /// 版本号 = app 的版本号  操作系统 = “Android” + release的字符串
    private fun sendVersion(){
        // Reads the context from the singleton chat manager, not from this instance's constructor
        // parameter.
        val context = com.pelvivio.lib.chat.ChatManager.instance!!.context
        val name = getApplicationName(context)
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        val os = "Android " + Build.VERSION.RELEASE
        // send version back to server to identify
        connection?.sendStanza(Version(name, version, os))
        Log.d(TAG, "send version:$version, name:$name, os:$os")
    }

    private fun getApplicationName(context: Context): String {
        val applicationInfo = context.applicationInfo
        val stringId = applicationInfo.labelRes
        // A label resource id of 0 means no resource, so the non-localized label is used instead.
        return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else context.getString(
            stringId
        )
    }

    // MARK: - Trust Manager
    private class CustomTrustManager : X509TrustManager {
        // platform trust manager used to validate the server certificate chain
        private val defaultTrustManager: X509TrustManager =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).let { factory ->
                factory.init(null as KeyStore?)
                // Initialising with a null KeyStore uses the platform's default trust store;
                // first() throws if the factory yields no X509 manager.
                factory.trustManagers.filterIsInstance<X509TrustManager>().first()
            }

        /**
         * Client certificates are only logged here, not checked.
         */
        override fun checkClientTrusted(x509Certificates: Array<X509Certificate>, s: String) {
            Log.d(
                TAG,
                "checkClientTrusted: x509Certificates:$x509Certificates" + "s: $s"
            )
        }

        override fun checkServerTrusted(x509Certificates: Array<X509Certificate>, s: String) {
            Log.d(
                TAG,
                "checkServerTrusted: x509Certificates:$x509Certificates" + "s: $s"
            )
            // The platform manager throws CertificateException when it rejects the chain, and that
            // aborts the TLS handshake.
            defaultTrustManager.checkServerTrusted(x509Certificates, s)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate?> = emptyArray()
    }

    // MARK: - Hostname Verifier
    private class CustomHostnameVerifier(val whitelist: List<String>) : HostnameVerifier {
        override fun verify(hostname: String, session: SSLSession): Boolean {
            Log.d(
                "CustomHostnameVerifier",
                "verify host: $hostname"
            )
            // Exact, case-sensitive match against the list, which setup fills with the login
            // domain only.
            return whitelist.contains(hostname)
        }
    }


    // MARK: - ConnectionTask
    private class ConnectionTask (connectionManager: XMPPSmackConnection) :
        AsyncTask<Void, Void?, Boolean>() {
        private val weakReference = WeakReference(connectionManager)

        @Deprecated("Deprecated in Java")
        @Synchronized
        override fun doInBackground(vararg arg0: Void?): Boolean {
            val connectionManager = weakReference.get()!!
            val connection = connectionManager.connection ?: return false
            try {
                Log.d(TAG, "connection task start connect")
                connection.connect()
            } catch (e: Exception) {
                Log.e(TAG, "connection task caught exception: ${e.message}")
                // In the already-connected branch, only pending restores are cancelled and the
                // connect gate stays closed; the cancel counter in
                // cancelPostponedRestoreConnection eventually reopens it. Other exceptions record
                // the error and schedule a retry through connectionClosedOnError.
                if (isClientAlreadyConnected(e)) {
                    connectionManager.cancelPostponedRestoreConnection()
                }else{
                    connectionManager.connectionClosedOnError(e)
                }
            }
            // Always false; success and failure are both reported through the listener callbacks.
            return false
        }
    }
}
