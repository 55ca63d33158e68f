/*
 * Checks the unread count that the list and detail view models report, against a stub server
 * shared by the class. Each test signs in and resets the badge manager first. The after helper
 * starts an action and pumps the main looper until a LiveData holds a new object. Repo calls made
 * with runBlocking then read the count back from the server.
 */
package com.pelvivio.link.notification

import android.os.Looper
import androidx.lifecycle.LiveData
import com.pelvivio.lib.network.Result
import com.pelvivio.link.common.feature.repo.UnreadMessageCountManger
import com.pelvivio.link.notification.repo.NotificationsRepo
import com.pelvivio.link.notification.repo.domain.NotificationEntity
import com.pelvivio.link.notification.vm.NotificationDetailVM
import com.pelvivio.link.notification.vm.NotificationsViewModel
import com.pelvivio.link.start.StartDriver.signIn
import com.pelvivio.networkmodule.network.NetworkConfig
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DIAware
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The unread count that the list and the detail hand to the badge. */
@RunWith(RobolectricTestRunner::class)
class UnreadCountRulesTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty(NetworkConfig.PROPERTY_SERVER_URL, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * The test takes its DI graph from the Robolectric application, which must be DIAware.
     */
    private val di = (RuntimeEnvironment.getApplication() as DIAware).di

    @Before
    fun signInPat() {
        // Signing in before each test and zeroing the shared badge manager keeps counts from
        // leaking between tests.
        signIn(server, "501", "1001", "springfield")
        UnreadMessageCountManger.sharedManager.reset()
    }

    /** Runs [action], then the main looper until the live data holds a value it did not hold before. */
    private fun <T> LiveData<T>.after(action: () -> Unit): T {
        // The empty observer keeps the live data active, so posted values land in value.
        observeForever {}
        val before = value
        action()
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            // The check is identity, so even an equal new object counts. repeat and let are
            // inline, so return leaves after itself, within about 1000 polls of 10 ms each.
            value?.takeIf { it !== before }?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    @Test
    fun readingAndDeletingLowerTheCountOnlyForUnreadOnes() {
        // Deleting through the list and a direct repo call later need the list model and the repo
        // side by side.
        val repo = NotificationsRepo(di)
        val list = NotificationsViewModel(di)
        lateinit var firstPage: List<NotificationEntity>
        // The inner wait loads the first page, and the outer wait takes the unread count that the
        // load also reports: 17.
        val count = list.unreadCountResult.after {
            firstPage = (list.notifications.after { list.updateNotifications() } as Result.Success).data
        }
        assertEquals(17, (count as Result.Success).data)

        // Opening one as unread reads it; opened as already read, nothing is read.
        val (unread, other) = firstPage.filter { !it.isRead }
        // The detail model reports a read through readNotification.
        val detail = NotificationDetailVM(di)
        val read = detail.readNotification.after {
            // Passing false says the message was opened unread, so loading it reads it and the
            // count falls from 17 to 16.
            val loaded = detail.loadNotification.after { detail.loadData(unread.notificationId, false) }
            assertEquals(unread.subject, (loaded as Result.Success).data.subject)
        }
        assertEquals(16, read)
        // Passing true skips the read, and the server still reports 16.
        detail.loadNotification.after { detail.loadData(other.notificationId, true) }
        assertEquals(16, (runBlocking { repo.getNotificationsUnreadCount() } as Result.Success).data)

        // Deleting an unread one lowers the count, a read one does not.
        assertEquals(15, (list.deleteNotification.after { list.deleteNotification(other) }.second as Result.Success).data)
        // deleteNotification yields a pair whose second item is the count. A read one deleted
        // leaves it at 15.
        val deleted = list.deleteNotification.after { list.deleteNotification(firstPage.first { it.isRead }) }
        assertEquals(15, (deleted.second as Result.Success).data)

        // Read all ends at zero.
        assertEquals(0, (runBlocking { repo.readAllNotifications() } as Result.Success).data)
        // After reading all, the server also reports 0.
        assertEquals(0, (runBlocking { repo.getNotificationsUnreadCount() } as Result.Success).data)
    }
}
