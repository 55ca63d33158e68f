/*
 * Checks where a tap on a push notification lands: a chat push of type 1 selects MESSAGES and
 * opens ChatActivity for its room, and a challenge push of type 2 returns to HOME. A chat push
 * that arrives with no screen open starts at SplashActivity. push() hands the data map to
 * ALFirebaseMessagingService.onMessageReceived and reads back the notification posted with id 1.
 * Sending its contentIntent and then calling next() shows which activities started. Servers start
 * once for the class, and after each test the same teardown as MessagesTestSupport.end runs.
 */
package com.pelvivio.link.home

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.messaging.RemoteMessage
import com.pelvivio.lib.chat.model.Conversation
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.link.R
import com.pelvivio.link.SplashActivity
import com.pelvivio.link.home.MainDriver.openTab
import com.pelvivio.link.home.MainDriver.signInToMain
import com.pelvivio.link.notification.ALFirebaseMessagingService
import com.pelvivio.link.start.StartDriver
import com.pelvivio.link.start.StartDriver.app
import com.pelvivio.link.start.StartDriver.next
import com.quarolor.chat.ChatActivity
import com.quarolor.facility.view.FacilitiesFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.XmppServer

/** From the push message: a tapped notification routes to its place on the main screen, also from a cold start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class PushRoutingTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServers() {
            // The XMPP server starts before the REST server, in the same order as
            // MessagesTestSupport.
            XmppServer.start()
            server = StartDriver.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServers() = server.stop()
    }

    /**
     * Clearing ChatManager's static instance and pending room JID keeps one test's chat state out
     * of the next.
     */
    @After
    fun end() {
        StartDriver.end()
        ChatManager.instance?.loginManager?.logout()
        ChatManager.instance = null
        ChatManager.pendingChatRoomJid = null
    }

    /** The push as the host hands it to the app; the system notification it posts. */
    private fun push(vararg data: Pair<String, String>): Notification {
        // The permission is granted again before every push is handled.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.setupService(ALFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build())
        // Reads the notification with id 1, so every push is expected to post under that id.
        return shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1)
    }

    /**
     * The index of the current ViewPager2 page, compared against BottomTabItem positions.
     */
    private val MainActivity.tab get() = findViewById<ViewPager2>(R.id.viewPager).currentItem

    @Test
    fun aChatPushOpensItsRoomFromTheMessagesTab() {
        val main = signInToMain()
        push("type" to "1", "body" to "Pat: hi", "chatRoomJid" to "room7001@conference.localhost").contentIntent.send()
        // The tap reuses the running MainActivity: next() returns that same instance instead of a
        // new one.
        assertSame(main, next())
        assertEquals(BottomTabItem.MESSAGES.position, main.tab)
        // The chat screen follows, and its Conversation extra carries the room JID from the push.
        val chat = next() as ChatActivity
        assertEquals("room7001@conference.localhost", chat.intent.getParcelableExtra<Conversation>("EXTRA_CONVERSATION")?.barJidStr)
    }

    @Test
    fun aChallengePushBringsHomeBack() {
        val main = signInToMain()
        // Starting from FACILITY means that a return to HOME is a real change of tab.
        main.openTab<FacilitiesFragment>(BottomTabItem.FACILITY)
        push("type" to "2", "body" to "You completed a challenge", "challengeCustomerId" to "7").contentIntent.send()
        assertSame(main, next())
        assertEquals(BottomTabItem.HOME.position, main.tab)
    }

    @Test
    fun aChatPushWithTheAppClosedStartsItOnTheMessagesTab() {
        // Finishing main and ending the screens leaves nothing running, as when the app is closed.
        signInToMain().finish()
        StartDriver.end()
        push("type" to "1", "body" to "Pat: hi", "chatRoomJid" to "room7001@conference.localhost").contentIntent.send()
        // A cold start passes through SplashActivity before MainActivity opens on MESSAGES.
        assertTrue(next() is SplashActivity)
        val main = next() as MainActivity
        assertEquals(BottomTabItem.MESSAGES.position, main.tab)
    }
}
