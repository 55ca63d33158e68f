/*
 * Boots the app: a lazily built Kodein container gathers every feature module, and onCreate pulls
 * caches from it to set up tokens, branding, locale, network environment, tracking and shared
 * service providers. A process-wide lifecycle observer toggles background state, tracking and chat
 * availability as the app moves between foreground and background. The network token, cookie
 * source and server region are assigned in a coroutine, so they are set asynchronously rather than
 * before onCreate returns.
 */
package com.pelvivio.link

import android.app.Application
import android.content.SharedPreferences
import android.util.Log
import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.multidex.MultiDexApplication
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.chat.common.NetworkObserver
import com.pelvivio.lib.product.selectactivity.ProductServiceProvider
import com.pelvivio.link.agency.api.AgencyModuleProvider
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.category.api.CategoryModuleProvider
import com.pelvivio.link.common.AppLocalConfigHelper
import com.pelvivio.link.common.agency.AgencyConfigure
import com.pelvivio.link.common.common.app.CommonApplication
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.common.font.ActiveModule
import com.pelvivio.link.common.common.localization.LocalizationManager
import com.pelvivio.link.common.cookie.ICookieRepo
import com.pelvivio.link.common.feature.FeatureCommonComponents
import com.pelvivio.link.common.feature.repo.ServerTimeManager
import com.pelvivio.link.common.feature.utils.SecurityLoggerUtil
import com.pelvivio.link.common.features.FeatureRepo
import com.pelvivio.link.location.api.LocationModuleProvider
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.LoginDIComponents
import com.pelvivio.link.login.api.LoginModuleProvider
import com.pelvivio.link.my.account.api.MyAccountModuleProvider
import com.pelvivio.link.user.UserDIComponents
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.LogoutMessageSender
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.track.tracklog.ITrackLogManager
import com.quarolor.chat.ActiveFontIcon
import com.quarolor.chat.serviceprovider.chatServiceProvider
import com.joanzapata.iconify.Iconify
import com.joanzapata.iconify.fonts.MaterialModule
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.bind
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.singleton
import org.kodein.di.android.x.androidXModule
import org.kodein.type.erased as TT
import com.pelvivio.link.common.common.datasource.sp.DIComponents as DIPreferencesComponents
import com.pelvivio.link.common.fcm.DIComponents as DIComponentsFcm
import com.pelvivio.link.common.version.DIComponents as DIComponentsVersionCheck
import com.pelvivio.link.common.features.DIComponents as DIFeatureComponents
import com.pelvivio.link.common.cookie.DIComponents as DICookieComponents
import com.pelvivio.track.DIComponents as DITrackComponents

/**
 * The container is exposed through DIAware, so `by instance()` inside this class resolves against
 * the di property below.
 */
class ActiveLinkApplication : MultiDexApplication(), DIAware {

    /**
     * Registered in the container so screens can obtain view models without writing a factory for
     * each one.
     */
    class ViewModelFactory(private val di: DI) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Looks up a binding keyed by the requested class's erased type, so each ViewModel
            // class must have its own binding in an imported module.
            return di.direct.Instance(TT(modelClass))
        }
    }

    /**
     * Observes the whole process rather than a single activity, so onStart and onStop fire once
     * when the app as a whole enters or leaves the foreground.
     */
    class AppLifecycleListener(private val di: DI, private val app: Application) :
        DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            CommonApplication.appIsRunningInBackground = false
            // The delegate is lazy, so the tracker is only resolved when resume() is called on the
            // next line.
            val trackLogManager: ITrackLogManager by di.instance()
            trackLogManager.resume()
            // Network observation is started here and torn down in onStop, so it runs only while
            // the app is in the foreground.
            NetworkObserver.initNetworkObserver(app)
            // The safe call skips publishing when no chat manager exists yet.
            ChatManager.instance?.publishChatAvailable(true)
        }

        override fun onStop(owner: LifecycleOwner) {
            CommonApplication.appIsRunningInBackground = true

            val trackLogManager: ITrackLogManager by this@AppLifecycleListener.di.instance()
            trackLogManager.pause()
            NetworkObserver.destroyNetworkObserver(app)
            ChatManager.instance?.publishChatAvailable(false)
        }
    }


    /**
     * DI.lazy defers building the container until di is first read, which here happens in
     * onCreate.
     */
    override val di: DI by DI.lazy {

        import(androidXModule(this@ActiveLinkApplication))

        import(DIPreferencesComponents.module)

        import(FeatureCommonComponents.module)

        import(DIComponents.appModule)

        import(DIComponentsFcm.fcmModule)

        import(DIComponentsVersionCheck.module)

        import(DIFeatureComponents.module)

        import(DICookieComponents.module)

        import(DITrackComponents.module)

        import(UserDIComponents.module)

        import(CategoryModuleProvider.module)

        import(AgencyModuleProvider.module)

        // The login module is assigned to the provider before it is imported, so the import picks
        // up LoginDIComponents' bindings.
        LoginModuleProvider.module = LoginDIComponents.module
        import(LoginModuleProvider.module)

        import(LocationModuleProvider.module)

        import(MyAccountModuleProvider.module)

        // The singleton is created only when first requested, so one factory instance is shared by
        // all callers.
        bind { singleton { ViewModelFactory(di) } }
    }

    override fun onCreate() {
        super.onCreate()
        // Runs before any other setup, so WebView initialisation is paid once during startup.
        loadWebViewResourcesInAdvance()
        // These delegates are lazy; each cache is resolved from the container only when first used
        // below.
        val tokenCache: ITokenCache by instance()
        val itemSP: ItemSharedPreferences by instance()
        val agencyCache: IAgencyCache by instance()
        val sp: SharedPreferences by instance()

        // The token cache is upgraded before the coroutine below hands it to NetworkConfig.
        tokenCache.upgrade()
        SecurityLoggerUtil.initWith(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleListener(di, this))

        LogoutMessageSender.context = this

        Iconify.with(MaterialModule())
            .with(ActiveModule())
        ActiveFontIcon.setupIconify()


        // Server results are routed to ServerTimeManager from this point onward.
        CommonResultHandler.handler = ServerTimeManager
        agencyCache.setupBranding(this@ActiveLinkApplication)

        // Locale selection depends on the stored preferences and on whether the agency cache
        // reports CCM.
        LocalizationManager.initSelectLocaleIndex(itemSP, agencyCache.isCCM())
        // The environment is set from preferences before tracking starts and before the coroutine
        // configures token and region.
        NetworkConfig.setupEnv(sp)

        AppTrack.startTrack(di)

        FeatureRepo.supportChallenge = false

        // Runs on a background dispatcher, so the token, cookie and region assignments may
        // complete after onCreate has returned.
        GlobalScope.launch {
            val cookieRepo: ICookieRepo by instance()
            NetworkConfig.token(tokenCache)
            NetworkConfig.cookie(cookieRepo)
            // Use the selected agency's region, otherwise fall back to the local agency configuration
            val serviceRegionCA = agencyCache.getSelectAgency()?.let { agency ->
                Log.i("AgencyConfigure", agency.toString())
                agency.isCa
            } ?: let {
                // The fallback `let` runs on the coroutine scope, and `return@let` makes the
                // result of iSCA() the value assigned to serviceRegionCA.
                return@let AgencyConfigure(this@ActiveLinkApplication).apply { print() }.iSCA()
            }
            NetworkConfig.serverRegion = serviceRegionCA
        }

        //Chat
        chatServiceProvider = BeltarixChatColorServiceProvider()

        //Product Module
        ProductServiceProvider.sharedProvider = ServiceProviderBeltarix(di, this)

        // Local configuration is loaded last, after the service providers above have been
        // assigned.
        AppLocalConfigHelper.loadConfig(this)

    }

    // Creating a WebView early loads its resources before they are first needed
    private fun loadWebViewResourcesInAdvance() {
        // The instance is discarded right away; only the cost of constructing it during onCreate
        // is wanted.
        WebView(this)
    }
}
