package com.pelvivio.link.notification

import android.os.Looper
import androidx.lifecycle.LiveData
import com.pelvivio.lib.network.Result
import com.pelvivio.link.common.features.DIComponents as FeatureDIComponents
import com.pelvivio.link.common.common.datasource.sp.DIComponents
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.common.repo.TokenCache
import com.pelvivio.link.notification.repo.NotificationsRepo
import com.pelvivio.link.notification.repo.domain.NotificationEntity
import com.pelvivio.link.notification.vm.NotificationDetailVM
import com.pelvivio.link.notification.vm.NotificationsViewModel
import com.pelvivio.link.user.UserDIComponents
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.domain.UserEntity
import com.pelvivio.networkmodule.network.NetworkConfig
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DI
import org.kodein.di.android.x.androidXModule
import org.kodein.di.bind
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.singleton
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The unread count that the list, the detail and the banner hand to the badge, and the list's pages. */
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

    private val di = DI {
        import(androidXModule(RuntimeEnvironment.getApplication()))
        import(DIComponents.module)
        import(UserDIComponents.module)
        import(FeatureDIComponents.module)
        bind<ITokenCache>() with singleton { TokenCache(instance()) }
    }

    @Before
    fun signIn() {
        val session = server.newSession("501", "1001")
        val tokenCache = di.direct.instance<ITokenCache>()
        runBlocking { tokenCache.cacheToken(session.accessToken, session.refreshToken) }
        NetworkConfig.setupEnv(di.direct.instance())
        NetworkConfig.token(tokenCache)
        di.direct.instance<IUserCache>().saveUser(UserEntity(id = 501, orgId = 1001, firstName = "Pat"))
    }

    /** Runs [action], then the main looper until the live data holds a value it did not hold before. */
    private fun <T> LiveData<T>.after(action: () -> Unit): T {
        observeForever {}
        val before = value
        action()
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.takeIf { it !== before }?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    @Test
    fun readingAndDeletingLowerTheCountOnlyForUnreadOnes() {
        // A dismissed banner is gone from the banner list and stays unread; reading it counts.
        val repo = NotificationsRepo(di)
        val banner = (runBlocking { repo.getBannerNotificationList() } as Result.Success).data.single()
        assertEquals(17, (runBlocking { repo.readBannerNotification(banner.notificationId, true) } as Result.Success).data)
        assertTrue((runBlocking { repo.getBannerNotificationList() } as Result.Success).data.isEmpty())
        assertEquals(16, (runBlocking { repo.readBannerNotification(banner.notificationId, false) } as Result.Success).data)

        val list = NotificationsViewModel(di)
        lateinit var firstPage: List<NotificationEntity>
        val count = list.unreadCountResult.after {
            firstPage = (list.notifications.after { list.updateNotifications() } as Result.Success).data
        }
        assertEquals(16, (count as Result.Success).data)
        assertEquals(20, firstPage.size)
        assertTrue(list.isLoadMore)
        assertEquals(5, (list.notifications.after { list.loadMore() } as Result.Success).data.size)
        assertEquals(2, list.current)
        assertFalse(list.hasNext())

        // Opening one as unread reads it; opened as already read, nothing is read.
        val (unread, other) = firstPage.filter { !it.isRead }
        val detail = NotificationDetailVM(di)
        val read = detail.readNotification.after {
            val loaded = detail.loadNotification.after { detail.loadData(unread.notificationId, false) }
            assertEquals(unread.subject, (loaded as Result.Success).data.subject)
        }
        assertEquals(15, read)
        detail.loadNotification.after { detail.loadData(other.notificationId, true) }
        assertEquals(15, (runBlocking { repo.getNotificationsUnreadCount() } as Result.Success).data)

        // Deleting an unread one lowers the count, a read one does not.
        assertEquals(14, (list.deleteNotification.after { list.deleteNotification(other) }.second as Result.Success).data)
        val deleted = list.deleteNotification.after { list.deleteNotification(firstPage.first { it.isRead }) }
        assertEquals(14, (deleted.second as Result.Success).data)

        // Read all ends at zero.
        assertEquals(0, (runBlocking { repo.readAllNotifications() } as Result.Success).data)
        assertEquals(0, (runBlocking { repo.getNotificationsUnreadCount() } as Result.Success).data)
    }
}
