package anc.feature.registration

import android.app.Activity
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import anc.feature.registration.repo.domain.RegistrationEntity
import anc.feature.registration.view.IUpcomingRegistrationsParentView
import anc.feature.registration.view.UpcomingRegistrationsView
import anc.feature.registration.vm.RegistrationDateGroup
import com.pelvivio.lib.network.Result
import com.pelvivio.link.agency.api.AgencyModuleProvider
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.agency.repo.AgencyRepo
import com.pelvivio.link.common.features.IFeatureRepo
import com.pelvivio.link.location.api.LocationModuleProvider
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.common.repo.TokenCache
import com.pelvivio.link.user.UserDIComponents
import com.pelvivio.link.user.repo.IUserRepo
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity
import com.pelvivio.networkmodule.network.NetworkConfig
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.androidXModule
import org.kodein.di.bind
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.singleton
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import com.pelvivio.link.common.common.datasource.sp.DIComponents as DIPreferencesComponents
import com.pelvivio.link.common.features.DIComponents as DIFeatureComponents

/** The app's graph for the registration screens (the modules ActiveLinkApplication imports that they use). */
class RegistrationTestApp : Application(), DIAware {
    override val di = DI.lazy {
        import(androidXModule(this@RegistrationTestApp))
        import(DIPreferencesComponents.module)
        import(UserDIComponents.module)
        import(AgencyModuleProvider.module)
        import(DIFeatureComponents.module)
        import(LocationModuleProvider.module)
        bind<ITokenCache>() with singleton { TokenCache(instance()) }
    }
}

inline fun <reified T : Any> inject(): T = (RuntimeEnvironment.getApplication() as DIAware).di.direct.instance()

/** Signs a Springfield customer (501 a member, 502 the guest) in as the app does after sign-in: tokens, organisation, profile, features, settings. */
fun signIn(server: StubServer, userId: String = "501") {
    val session = server.newSession(userId, "1001")
    runBlocking { inject<ITokenCache>().cacheToken(session.accessToken, session.refreshToken) }
    NetworkConfig.setupEnv(inject())
    NetworkConfig.token(inject<ITokenCache>())
    val agencyCache = inject<IAgencyCache>()
    val agencies = runBlocking { (AgencyRepo(agencyCache).fetchAgencyList() as Result.Success).data }
    agencyCache.saveSelectedAgency(agencies.single { it.code == "springfield" })
    runBlocking {
        inject<IUserRepo>().requestProfile(isGuest = userId == "502")
        inject<IFeatureRepo>().requestFeatureList()
        inject<ISystemSettingsRepo>().fetchSystemSettings()
    }
}

/**
 * Runs the main looper, its clock moving on, until the condition holds (network answers arrive on other threads,
 * toasts stay a while).
 */
fun waitUntil(what: String = "condition", condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}

/** Puts the device at the place, as its location service would report it. */
fun setDeviceLocation(lat: Double, lng: Double) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
    val location = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lng
        time = System.currentTimeMillis()
    }
    shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
}

/** An activity in the app's theme that the screens under test are shown in. */
class HostActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme_NoActionBar)
        super.onCreate(savedInstanceState)
    }
}

/** Lays a list out in a screen-sized box, as a frame would, so that its rows exist. */
fun androidx.recyclerview.widget.RecyclerView.layOut() {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
}

fun startHost(): HostActivity = Robolectric.buildActivity(HostActivity::class.java).setup().get()

/** The home tab's part the schedule list talks to: records what the list asks of it. */
class ScheduleHostFragment : Fragment(), IUpcomingRegistrationsParentView {
    lateinit var list: UpcomingRegistrationsView
    val checkInDialogs = mutableListOf<List<RegistrationEntity>>()
    val opened = mutableListOf<RegistrationEntity>()
    var loadedDates: List<String>? = null
    var selected = listOf<FamilyMemberEntity>()
    var all = listOf<FamilyMemberEntity>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        list = UpcomingRegistrationsView(requireActivity(), Robolectric.buildAttributeSet().build())
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        list.init(this)
    }

    override fun getParentActivity(): Activity = requireActivity()
    override fun showCheckInDialog(regList: List<RegistrationEntity>) { checkInDialogs += regList }
    override fun onDataLoaded(dateList: List<String>) { loadedDates = dateList }
    override fun showDate(registrationDateGroup: RegistrationDateGroup) = Unit
    override fun redirectToRegistrationDetail(item: RegistrationEntity) { opened += item }
    override fun redirectToLoginPage() = Unit
    override fun redirectToRegisterTab() = Unit
    override fun onSwipeRefreshAnimation() = Unit
    override fun onFilterScheduleClicked() = Unit
    override fun getSelectedFamilyMembers() = selected
    override fun getAllFamilyMembers() = all
}
