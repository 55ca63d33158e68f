/*
 * Paints the splash from Theme, then in a lifecycle-bound coroutine builds AgencyConfigure and an
 * AgencyRepo over the injected agency cache to pick where the app starts. The branches are tested
 * in order. Both sign-in paths refresh the branding before setupBranding applies it, so the next
 * screen opens with the organisation's theme. Whichever branch runs, finish then closes the
 * splash.
 */
package com.pelvivio.link

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelvivio.link.agency.SelectAgencyActivity
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.repo.AgencyRepo
import com.pelvivio.link.common.agency.AgencyConfigure
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.databinding.AppActivitySplashBinding
import com.pelvivio.link.login.api.Actions
import com.pelvivio.link.login.common.showMain
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.theme.Theme
import kotlinx.coroutines.launch
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

/**
 * The launcher (also action com.beltarix.lakeminnetoka.splash, from a notification). A signed-in user goes on to
 * the main screen, with the notification's extras; else the organisation list when the build shows it, or the
 * build's fixed organisation, then its sign-in.
 */
class SplashActivity : BaseActivity(), DIAware {

    /**
     * The by instance() fields below resolve lazily from this container on first use.
     */
    override val di by closestDI()

    private val agencyCache: IAgencyCache by instance()
    private val userCache: IUserCache by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AppActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Colours and bitmaps come from Theme as it stands before this start's branding refresh.
        binding.root.setBackgroundColor(Theme.colorTheme.colorPrimary)
        binding.splashImage.setImageBitmap(Theme.splashTheme.splashBitmap)
        // Only here is the icon given a bitmap and made visible.
        if (Theme.splashTheme.includeAppIcon) {
            binding.appIcon.setImageBitmap(Theme.splashTheme.appIconBitMap)
            binding.appIcon.visibility = View.VISIBLE
        }

        // If the activity is destroyed first, lifecycleScope cancels this coroutine and finish is
        // not reached.
        lifecycleScope.launch {
            val configure = AgencyConfigure(this@SplashActivity)
            val agencyRepo = AgencyRepo(agencyCache)
            when {
                // Both conditions are needed; a signed-in user with no saved organisation falls
                // through to the later branches.
                userCache.isUserLoggedIn && agencyCache.selectAgency != null -> {
                    // The refresh result is discarded, so the app goes on to setupBranding and the
                    // main screen even if the refresh fails.
                    agencyRepo.refreshAgencyBranding()
                    agencyCache.setupBranding(this@SplashActivity)
                    // The launching intent's extras, such as those from a notification, are handed
                    // on to the main screen.
                    showMain(this@SplashActivity, intent.extras)
                }
                configure.isShowAgencyListPage() -> {
                    startActivity(Intent(this@SplashActivity, SelectAgencyActivity::class.java))
                }
                else -> {
                    // Order matters here: the organisation is selected first, then its branding is
                    // refreshed and applied, and only then is agencySource read for the sign-in
                    // screen.
                    agencyRepo.selectFixedAppAgency(
                        configure.agencyId(), configure.iSCA(), configure.source(), configure.agencyCode(),
                        configure.isVirtual()
                    )
                    agencyRepo.refreshAgencyBranding()
                    agencyCache.setupBranding(this@SplashActivity)
                    Actions.showLogin(this@SplashActivity, agencyCache.agencySource)
                }
            }
            // Runs after every branch, so going back from the next screen does not return to the
            // splash.
            finish()
        }
    }
}
