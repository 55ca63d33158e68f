/*
 * Checks what a push message turns into: whether a system notification is posted and which intents
 * a tap on it starts. Most tests hand messages straight to ALNotificationHelper through push; one
 * goes through the messaging service to check the sign-in rule. Results are read from the shadow
 * NotificationManager, from the pending intent's saved intents, and from the app's broadcasts.
 * CommonApplication.mainActivityIsRunning picks cold-start or warm routing, and it is reset after
 * each test.
 */
package com.pelvivio.link.notification

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.pelvivio.link.common.common.app.CommonApplication
import com.pelvivio.link.common.feature.repo.UnreadMessageCountManger
import com.pelvivio.link.notification.repo.ALNotificationHelper
import com.pelvivio.link.notification.repo.NotificationReceivedMessageSender
import com.pelvivio.link.notification.repo.sha256
import com.pelvivio.link.start.StartDriver.signIn
import com.pelvivio.networkmodule.network.NetworkConfig
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Which screen a push message's system notification opens, by type and by whether the main screen runs. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationRulesTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 0 lets the server take a free port. Its URL is set as a property before any
            // test signs in.
            server = StubServer.start(0)
            System.setProperty(NetworkConfig.PROPERTY_SERVER_URL, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * Every test posts through this Robolectric application and reads its system services.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun mainStops() {
        // This global flag would otherwise leak warm routing into the next test.
        CommonApplication.mainActivityIsRunning = false
    }

    /**
     * Posted notifications are cleared first, so null means this call posted nothing. The result
     * is whatever sits under id 1.
     */
    private fun push(vararg data: Pair<String, String>): Notification? {
        app.getSystemService(NotificationManager::class.java).cancelAll()
        ALNotificationHelper(app).handleNotification(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build())
        return shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1)
    }

    /** The intents a tap starts, the last one in front. */
    private fun tap(notification: Notification?): List<Intent> = shadowOf(notification!!.contentIntent).savedIntents.toList()

    @Test
    fun aPushToTheSignedInCustomerPostsANotificationThatOpensItsDetail() {
        // Posting needs POST_NOTIFICATIONS, so it is granted first.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The real service goes through the sign-in check before it posts.
        val service = Robolectric.setupService(ALFirebaseMessagingService::class.java)
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .setData(mapOf("type" to "0", "body" to "Pool closed Monday", "notificationId" to "3")).build()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        // Nobody signed in: dropped.
        service.onMessageReceived(message)
        // With nobody signed in the message is dropped and id 1 stays empty.
        assertNull(notifications.getNotification(1))

        // The badge count is reset after sign-in, so nothing is left from earlier tests.
        signIn(server, "501", "1001", "springfield")
        UnreadMessageCountManger.sharedManager.reset()
        service.onMessageReceived(message)
        val posted = notifications.getNotification(1)
        assertEquals("Pool closed Monday", shadowOf(posted).contentText)
        assertEquals(app.getString(R.string.notification_channel_default_id), posted.channelId)
        // The last saved intent is the screen in front, here the detail for notification 3.
        val detail = tap(posted).last()
        assertEquals(NotificationDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(3L, detail.getLongExtra("notification_id", 0))
    }

    @Test
    fun eachTypeOpensItsScreenAndTheDetailKeepsMainUnderItOnAColdStart() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        // On a cold start a type-0 push starts two intents. The main screen comes first and sits
        // under the detail.
        val detail = tap(push("type" to "0", "body" to "Pool closed Monday", "notificationId" to "3"))
        assertEquals(listOf("com.beltarix.lakeminnetoka.main", null), detail.map { it.action })
        assertEquals(NotificationDetailActivity::class.java.name, detail[1].component!!.className)
        assertEquals(3L, detail[1].getLongExtra("notification_id", 0))
        // The detail opens as unread and with tracking on.
        assertFalse(detail[1].getBooleanExtra(NotificationDetailActivity.KEY_IS_READ, true))
        assertTrue(detail[1].getBooleanExtra("com.pelvivio.links.notification.track", false))
        // Receiving a type-0 push also sends the in-app broadcast.
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == NotificationReceivedMessageSender.ACTION })

        // With the main screen not running, a chat push starts only the splash. It carries the
        // room JID and its sha256.
        val coldChat = tap(push("type" to "1", "body" to "Pat: hi", "chatRoomJid" to "swim@conference.example")).single()
        assertEquals("com.beltarix.lakeminnetoka.splash", coldChat.action)
        assertEquals("swim@conference.example", coldChat.getStringExtra("chat_room_jid"))
        assertEquals("swim@conference.example".sha256(), coldChat.getStringExtra("chat_room_jid_sha256"))

        // Once main runs, chat and challenge pushes go to the main screen with notification_type
        // set to the type number.
        CommonApplication.mainActivityIsRunning = true
        val chat = tap(push("type" to "1", "body" to "Pat: hi", "chatRoomJid" to "swim@conference.example")).single()
        assertEquals("com.beltarix.lakeminnetoka.main", chat.action)
        assertEquals(1, chat.getIntExtra("notification_type", -1))

        val challenge = tap(push("type" to "2", "body" to "You completed a challenge", "challengeCustomerId" to "7")).single()
        assertEquals("com.beltarix.lakeminnetoka.main", challenge.action)
        assertEquals(2, challenge.getIntExtra("notification_type", -1))

        // With the main screen running the detail opens alone, and untracked while the app is in front.
        val warm = tap(push("type" to "0", "body" to "Pool closed Monday", "notificationId" to "3")).single()
        // A warm type-0 push starts only the detail, with no tracking extra.
        assertEquals(NotificationDetailActivity::class.java.name, warm.component!!.className)
        assertFalse(warm.hasExtra("com.pelvivio.links.notification.track"))
    }

    @Test
    fun nothingIsPostedWithoutATextOrARoomOrThePermission() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // No body means nothing is posted.
        assertNull(push("type" to "0", "notificationId" to "3"))
        // A chat push without chatRoomJid is refused.
        assertNull(push("type" to "1", "body" to "Pat: hi"))
        // The bare "swim" room value is refused as well.
        assertNull(push("type" to "1", "body" to "Pat: hi", "chatRoomJid" to "swim"))

        // Without the permission nothing is posted. None of the four pushes in this test sent the
        // broadcast.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertNull(push("type" to "0", "body" to "Pool closed Monday", "notificationId" to "3"))
        assertFalse(shadowOf(app).broadcastIntents.any { it.action == NotificationReceivedMessageSender.ACTION })
    }
}
