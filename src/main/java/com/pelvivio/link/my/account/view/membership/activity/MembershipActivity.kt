/*
 * Shows the membership screen. It inflates the layout, sets full screen brightness, decides from
 * the launch intent or the system setting whether to start in QR-code mode, and navigates to the
 * QR code destination. The activity ViewModel and the child fragment's ViewModel, which is built
 * from it, start their requests in onCreate. A back callback navigates up when the all-cards
 * fragment is showing and otherwise closes the screen. Density changes are tracked across
 * configuration changes and published to the ViewModel as a screen-zoom flag.
 */
package com.pelvivio.link.my.account.view.membership.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.utils.setBrightness
import com.pelvivio.link.my.account.R
import com.pelvivio.link.my.account.databinding.MyaccountActivityMembershipBinding
import com.pelvivio.link.my.account.view.membership.multiple.AllMembershipCardsFragment
import com.pelvivio.link.my.account.view.membership.single.ViewQrcodeAndMembershipCardsFragmentVM
import com.pelvivio.link.my.account.view.membership.single.ViewQrcodeAndMembershipCardsFragmentVMFactory
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI

class MembershipActivity : BaseActivity(), DIAware {
    private lateinit var binding: MyaccountActivityMembershipBinding


    override val di: DI by closestDI()

    private val viewModel by viewModels<MembershipActivityVM>(factoryProducer = {
        MembershipActivityVMFactory(di)
    })

    /**
     * Set in onCreate, before onConfigurationChanged can read it, then updated in place on each
     * configuration change.
     */
    private lateinit var lastConfiguration: Configuration

    /**
     * ViewModel of the child fragment, created at activity level from the activity's ViewModel.
     */
    private val childFragmentVM by viewModels<ViewQrcodeAndMembershipCardsFragmentVM>(factoryProducer = {
        ViewQrcodeAndMembershipCardsFragmentVMFactory(viewModel)
    })

    companion object {

        private const val KEY_IS_QRCODE = "KEY_IS_QRCODE"
        // A null isQrcode puts no extra, so onCreate falls back to the system setting; true or
        // false is passed through as given.
        fun open(context: Context, isQrcode: Boolean? = null) {
            val intent = Intent(context, MembershipActivity::class.java)
            if (isQrcode != null) {
                intent.putExtra(KEY_IS_QRCODE, isQrcode)
            }
            context.startActivity(intent)
        }
    }

    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_membership) as NavHostFragment).navController
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyaccountActivityMembershipBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setBrightness(this, 1f)

        // hasExtra is checked first because getBooleanExtra alone returns false for a missing
        // extra and could not tell it from an explicit false.
        val isQrcode = if (intent.hasExtra(KEY_IS_QRCODE)) {
            intent.getBooleanExtra(KEY_IS_QRCODE, false)
        } else {
            null
        }

        viewModel.setQrcode(
            isQrcode = isQrcode
                ?: viewModel.systemSettingsRepo.showQrCodeByDefault()
        )

        navController.navigate(R.id.view_qr_code)

        // Passing this activity as owner ties the callback to the activity's lifecycle.
        onBackPressedDispatcher.addCallback(this) {
            // Retrieve the current displayed fragment
            val currentFragment = supportFragmentManager.fragments.firstOrNull()
            val childFragmentManager = currentFragment?.childFragmentManager
            val fragmentsInChildren = childFragmentManager?.fragments
            // Reads the children of the first top-level fragment, expected to be the nav host;
            // with no children there is nothing to go back to, so the activity finishes.
            if (fragmentsInChildren.isNullOrEmpty()) {
                finish()
            } else {
                if (fragmentsInChildren.any { it is AllMembershipCardsFragment }) {
                    navController.navigateUp()
                } else {
                    finish()
                }

            }


        }

        viewModel.initializeRequest()
        // The child ViewModel is created here on first access, and its factory reads the activity
        // ViewModel.
        childFragmentVM.initializeRequest()

        // A copy is kept so that setTo in onConfigurationChanged changes this object rather than
        // the resources' own configuration.
        lastConfiguration = Configuration(resources.configuration)
        onScreenZoomChanged(lastConfiguration)

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Compare the current and previous configurations to detect changes
        if (hasScreenZoomChanged(lastConfiguration, newConfig)) {
            // Perform actions for screen zoom level i.e adjust display settings
            onScreenZoomChanged(newConfig)
        }
        // Update the last known configuration
        lastConfiguration.setTo(newConfig)
    }

    private fun hasScreenZoomChanged(
        oldConfig: Configuration,
        newConfig: Configuration
    ): Boolean {
        // Only densityDpi is compared, so a change in font scale alone returns false.
        return oldConfig.densityDpi != newConfig.densityDpi
    }

    private fun onScreenZoomChanged(newConfig: Configuration) {
        logDpi(newConfig)
        // The flag is posted, not set directly. With a threshold of 480, a densityDpi of 440 gives
        // false and 480 gives true.
        viewModel.isScreenZoomMax()
            .postValue(newConfig.densityDpi >= 480)
    }

    private fun logDpi(newConfig: Configuration) {

        val metrics = resources.displayMetrics
        Log.d("dpi_debug", "metrics.xdpi = ${metrics.xdpi}")
        Log.d("dpi_debug", "metrics.ydpi = ${metrics.ydpi}")

        Log.d("dpi_debug", "metrics.densityDpi = ${metrics.densityDpi}")
        Log.d("dpi_debug", "newConfig.densityDpi = ${newConfig.densityDpi}")
        Log.d("dpi_debug", "metrics.scaledDensity = ${metrics.scaledDensity}")
        Log.d("dpi_debug", "metrics.density = ${metrics.density}")


        // Only logged. For example, xdpi 420, densityDpi 420 and density 2.625 give 2.625.
        val realScale = (metrics.xdpi / metrics.densityDpi) * metrics.density
        Log.d("dpi_debug", "Real scale $realScale")

    }


}
