/*
 * Builds the my-account screen from a data-bound layout. The header (member, organisation, avatar)
 * comes from MyAccountViewModel, and each row is a MyAccountItemView set up with a title, an icon
 * string and, for language, a value. Rows and binding callbacks open the other account screens.
 * Sign-out runs only after a confirm dialog, then ends the session, tells MainActivity to close
 * through a package-local broadcast, opens login and finishes. The switch-region link opens region
 * selection for the current organisation's parent.
 */
package com.pelvivio.link.my.account.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.pelvivio.link.agency.SelectRegionActivity
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.category.webview.ActiveWebViewActivity
import com.pelvivio.link.category.webview.ActiveWebViewFragment
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.extentions.loadAvatarByURL
import com.pelvivio.link.common.common.localization.ChangeLanguageActivity
import com.pelvivio.link.common.common.localization.LocalizationManager
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.link.login.api.Actions
import com.pelvivio.link.my.account.R
import com.pelvivio.link.my.account.databinding.MyaccountActivityAccountBinding
import com.pelvivio.link.my.account.view.badge.BadgeListActivity
import com.pelvivio.link.my.account.view.membership.activity.MembershipActivity
import com.quarolor.facility.view.favorite.FavorFacilityActivity
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

/**
 * My account: the member, the organisation (switch region), the rows that open the account's screens,
 * sign-out and the app version.
 */
class MyAccountActivity : BaseActivity(), DIAware {
    /**
     * The Kodein container comes from the nearest DI scope and is also handed to the view model
     * factory below.
     */
    override val di: DI by closestDI()

    private lateinit var binding: MyaccountActivityAccountBinding
    /**
     * The view model needs the DI container in its constructor, so it is built through its factory
     * and not the default one.
     */
    private val viewModel: MyAccountViewModel by viewModels { MyAccountViewModel.MyAccountViewModelFactory(di) }

    companion object {
        /** What MainActivity listens for to close itself when the member signs out. */
        const val ACTION_FINISH_MAIN_ACTIVITY = "FINISH_MAIN_ACTIVITY_ACTION"

        fun open(context: Context) {
            context.startActivity(Intent(context, MyAccountActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyaccountActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // The selected agency is read once here. A change made after onCreate is not shown until
        // the activity is created again.
        binding.agency = viewModel.agencyCache.selectAgency
        binding.setOnBackClicked { finish() }
        binding.setOnBadgesClicked { startActivity(Intent(this, BadgeListActivity::class.java)) }
        binding.setOnLogoutClicked { confirmLogout() }
        binding.tvSwitchAgency.setOnClickListener { switchRegion() }
        // Both the blurred background and the round avatar load the same URL. An empty string is
        // passed when there is no user or no avatar.
        binding.userAvatarBg.loadAvatarByURL(viewModel.user?.avatar.orEmpty())
        binding.userAvatar.loadAvatarByURL(viewModel.user?.avatar.orEmpty())

        binding.lineMembershipCards.setup(getString(R.string.myaccount_membership_cards).unify(), "{active_qr_code}")
        // Opens the membership screen with false as its second argument.
        binding.lineMembershipCards.setOnClickListener { MembershipActivity.open(this, false) }
        // This row is only given a title and icon here. The badges screen is opened through the
        // binding's onBadgesClicked callback set above.
        binding.lineBadges.setup(getString(R.string.myaccount_badges).unify(), "{active_check}")
        binding.lineActivityCheckIn.setup(getString(R.string.myaccount_activity_check_in).unify(), "{active_check}")
        binding.activityWishList.setup(getString(R.string.myaccount_wish_list).unify(), "{active_forward}")
        val systemSettingsRepo: ISystemSettingsRepo by instance()
        // The wishlist row shows only when cached system settings exist and allow the wishlist.
        // With no cached settings it stays hidden.
        binding.activityWishList.isVisible = systemSettingsRepo.getCachedData()?.allowActivityWishlist == true
        binding.activityWishList.setOnClickListener { ActiveWebViewActivity.open(this, urlType = ActiveWebViewFragment.UrlType.WISHLIST) }
        binding.lineFavoritFacility.setup(getString(R.string.myaccount_favorite_facility).unify(), "{active_forward}")
        binding.lineFavoritFacility.setOnClickListener { FavorFacilityActivity.open(this) }
        binding.lineMyTransactions.setup(getString(R.string.myaccount_my_transactions).unify(), "{active_forward}")
        binding.lineMyTransactions.setOnClickListener { ActiveWebViewActivity.open(this, urlType = ActiveWebViewFragment.UrlType.TRANSACTION) }
        // The row's value is the current locale's language name, so the member sees the active
        // language before changing it.
        binding.lineChangeLanguage.setup(
            getString(R.string.myaccount_change_language).unify(), "{active_forward}",
            LocalizationManager.currentLocale().displayLanguage
        )
        binding.lineChangeLanguage.setOnClickListener { ChangeLanguageActivity.open(this) }
        // Applies the bindings set above at once, rather than on the next frame.
        binding.executePendingBindings()
    }

    /**
     * Sign-out happens only through the dialog's positive button. The negative button just closes
     * it.
     */
    private fun confirmLogout() {
        ActiveAlertDialog.show(
            this,
            message = getString(R.string.myaccount_sign_out_confirm).unify(),
            positiveButton = getString(R.string.myaccount_sign_out).unify(),
            positiveButtonBlock = { logout() },
            negativeButton = getString(R.string.theme_cancel).unify(),
        )
    }

    private fun logout() {
        // The agency source is read before the view model's logout runs, so the login screen gets
        // the value held before sign-out.
        val source = viewModel.agencyCache.agencySource
        viewModel.logout()
        // setPackage limits the broadcast to this app's own receivers.
        sendBroadcast(Intent(ACTION_FINISH_MAIN_ACTIVITY).setPackage(packageName))
        Actions.showLogin(this, source)
        // This screen is finished last, after the login screen has been started.
        finish()
    }

    /** The regions of the organisation's parent, to switch to another. */
    private fun switchRegion() {
        // An agency without a parent code, or no selected agency, makes the tap do nothing.
        val parentCode = viewModel.agencyCache.selectAgency?.parentCode ?: return
        SelectRegionActivity.switchRegion(this, parentCode)
    }
}
