package com.pelvivio.link.notification

import android.os.Looper
import android.view.View
import com.pelvivio.lib.network.Result
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.repo.AgencyRepo
import com.pelvivio.link.common.feature.repo.UnreadMessageCountManger
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.user.repo.IUserRepo
import com.pelvivio.networkmodule.network.NetworkConfig
import kotlinx.coroutines.runBlocking
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

inline fun <reified T : Any> inject(): T = (RuntimeEnvironment.getApplication() as DIAware).di.direct.instance()

/** For the rules tests: signs customer 501 of an organisation in as the app does after sign-in (tokens, organisation, profile). */
fun signIn(server: StubServer, agencyCode: String = "springfield") {
    val session = server.newSession("501", "1001")
    runBlocking { inject<ITokenCache>().cacheToken(session.accessToken, session.refreshToken) }
    NetworkConfig.setupEnv(inject())
    NetworkConfig.token(inject<ITokenCache>())
    val agencyCache = inject<IAgencyCache>()
    val agencies = runBlocking { (AgencyRepo(agencyCache).fetchAgencyList() as Result.Success).data }
    agencyCache.saveSelectedAgency(agencies.single { it.code == agencyCode })
    runBlocking { inject<IUserRepo>().requestProfile(isGuest = false) }
    UnreadMessageCountManger.sharedManager.reset()
}

/** Runs the main looper until the condition holds (network answers arrive on other threads). */
fun waitUntil(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}

/** Lays a view out in a screen-sized box, as a frame would. */
fun View.layOut() {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
}

