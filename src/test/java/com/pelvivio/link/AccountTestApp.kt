package com.pelvivio.link

import android.app.Application
import com.pelvivio.link.agency.api.AgencyModuleProvider
import com.pelvivio.link.common.common.datasource.sp.DIComponents
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.common.repo.TokenCache
import com.pelvivio.link.my.account.api.MyAccountModuleProvider
import com.pelvivio.link.user.UserDIComponents
import com.pelvivio.networkmodule.network.NetworkConfig
import kotlinx.coroutines.runBlocking
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.androidXModule
import org.kodein.di.bind
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.singleton
import stubserver.StubServer

/**
 * The test Application of the account and photo screens: the modules they take from the app's DI, and sign-in as
 * the app does once it has a session's tokens. (ActiveLinkApplication is not in the build yet.)
 */
class AccountTestApp : Application(), DIAware {
    override val di = DI.lazy {
        import(androidXModule(this@AccountTestApp))
        import(DIComponents.module)
        import(UserDIComponents.module)
        import(AgencyModuleProvider.module)
        import(MyAccountModuleProvider.module)
        bind<ITokenCache>() with singleton { TokenCache(instance()) }
    }

    fun signIn(server: StubServer, userId: String, agencyId: String) {
        val session = server.newSession(userId, agencyId)
        val tokenCache = di.direct.instance<ITokenCache>()
        runBlocking { tokenCache.cacheToken(session.accessToken, session.refreshToken) }
        NetworkConfig.setupEnv(di.direct.instance())
        NetworkConfig.token(tokenCache)
    }
}
