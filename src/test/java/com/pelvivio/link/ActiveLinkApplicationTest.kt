/*
 * Starts the real application under Robolectric against a local stub server and checks what its
 * onCreate installs: the global result handler, the theme colour, the server URL and both service
 * providers. It then instantiates every dependency binding in the app's own packages. The stub
 * server starts once for the class, and its address goes into a system property before any
 * application is created, which is how the asserted apiBaseUrl comes to equal it.
 */
package com.pelvivio.link

import com.pelvivio.lib.product.selectactivity.ProductServiceProvider
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.cookie.ICookieRepo
import com.pelvivio.link.common.feature.ICacheKeyGenerator
import com.pelvivio.link.common.feature.repo.ServerTimeManager
import com.pelvivio.link.common.features.IFeatureRepo
import com.pelvivio.link.location.api.ILocationApi
import com.pelvivio.link.login.api.IBaseLoginInternalRepo
import com.pelvivio.link.login.api.IPassportLoginInternalRepo
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.api.SwitchTokenCache
import com.pelvivio.link.my.account.api.IMyAccountApi
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.theme.Theme
import com.pelvivio.track.tracklog.ITrackLogManager
import com.pelvivio.track.tracknotification.ITrackEventQueue
import com.quarolor.chat.serviceprovider.chatServiceProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** The app starts: onCreate runs whole and the graph resolves every type bound in it. */
@RunWith(RobolectricTestRunner::class)
class ActiveLinkApplicationTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Started before Robolectric builds the application for the first test, so the
            // property below is already set when startup reads the network configuration.
            server = StubServer.start(0)
            System.setProperty(NetworkConfig.PROPERTY_SERVER_URL, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun startsWithEveryModuleBound() {
        val app = RuntimeEnvironment.getApplication() as ActiveLinkApplication
        // Compared by identity: the handler must be the ServerTimeManager object itself.
        assertSame(ServerTimeManager, CommonResultHandler.handler)
        assertEquals(app.getColor(R.color.PrimaryColor), Theme.colorTheme.colorPrimary)
        assertEquals(server.baseUrl(), NetworkConfig.server.apiBaseUrl())
        assertTrue(chatServiceProvider is BeltarixChatColorServiceProvider)
        assertTrue(ProductServiceProvider.sharedProvider is ServiceProviderBeltarix)

        // Gathers the binding keys whose type lies in the app's own packages and resolves each
        // with its tag. A missing dependency in any of them therefore fails the test at this
        // point.
        val keys = app.di.container.tree.bindings.keys.filter { it.type.qualifiedDispString().startsWith("com.pelvivio.") }
        keys.forEach { app.di.direct.Instance(it.type, it.tag) }
        val requested = listOf(
            IAgencyCache::class, ISystemSettingsRepo::class, IUserCache::class, IFeatureRepo::class,
            ItemSharedPreferences::class, ITrackEventQueue::class, ITrackLogManager::class, ITokenCache::class,
            IMyAccountApi::class, ICookieRepo::class, ICacheKeyGenerator::class, SwitchTokenCache::class,
            IPassportLoginInternalRepo::class, IBaseLoginInternalRepo::class, ILocationApi::class
        ).map { it.qualifiedName }
        // Binding keys hold type tokens, not Kotlin classes, so the listed interfaces are compared
        // by qualified name.
        assertTrue(keys.map { it.type.qualifiedDispString() }.containsAll(requested))
    }
}
