/*
 * Shows one registration as an expanded bottom sheet with its time range, category icon, location
 * or online-event view, and buttons for check-in, cancelling and closing. onCreateView registers
 * the launcher the cancel screen reports back through and inflates the binding. onViewCreated then
 * reads the registration from the arguments and picks a check-in path from its status. On the geo
 * path, LocationManager supplies a fix and onLocationUpdate decides whether the button is enabled;
 * without permission, the button points the user to app settings, and onResume retries once
 * permission is granted. Check-in goes through the view model, and observeCheckResult turns its
 * result into an error dialog or a success toast.
 */
package anc.feature.registration.view

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import anc.feature.registration.R
import anc.feature.registration.databinding.RegistrationFragmentDetailBinding
import anc.feature.registration.repo.domain.RegistrationEntity
import anc.feature.registration.view.cancel.CancelReservationActivity
import anc.feature.registration.vm.RegistrationDetailVM
import anc.feature.registration.vm.RegistrationDetailVMFactory
import com.pelvivio.lib.network.Result
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.common.common.ProductItemType
import com.pelvivio.link.common.common.extentions.hideProgress
import com.pelvivio.link.common.common.extentions.showProgress
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.DateHelper
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.link.common.common.views.ActiveToast
import com.pelvivio.link.common.feature.view.IMainTabRefresh
import com.pelvivio.link.common.location.LocationManager
import com.pelvivio.link.location.api.ILocationApi
import com.pelvivio.link.location.view.IOnlineEventViewParentView
import com.pelvivio.theme.Theme
import com.pelvivio.theme.colorStateList
import com.pelvivio.theme.overrideColor
import com.pelvivio.theme.themeColorOutlineStyle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

class RegistrationDetailFragment : BottomSheetDialogFragment(), DIAware,
    IOnlineEventViewParentView {

    /**
     * The DI container found here is used by the view-model factory and by every instance lookup
     * in this class.
     */
    override val di by closestDI()

    /**
     * Scoped to this fragment and built by a factory that receives the DI container.
     */
    private val viewModel: RegistrationDetailVM by viewModels(
        factoryProducer = {
            RegistrationDetailVMFactory(di)
        }
    )

    private lateinit var binding: RegistrationFragmentDetailBinding
    private lateinit var locationManager: LocationManager
    /**
     * Registered in onCreateView, which runs before the fragment starts, and passed to the cancel
     * screen so its result returns to the callback below.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * True only while geo check-in waits for location permission, so onResume knows to rerun
     * updateCheckInButton after the user returns from settings.
     */
    private var waitingForPermission = false

    /**
     * Resolved on first use only, so the agency time zone is read once per fragment instance.
     */
    private val timezone: String by lazy {
        val orgRepo: IAgencyCache by di.instance()
        orgRepo.getAgencyTimeZone()
    }

    /**
     * A getter, not lazy: each access looks up the settings repo and reads the format again;
     * getTime reads it twice.
     */
    private val dateTimeFormatWithWeek: String
        get() {
            val systemSettingsRepo: ISystemSettingsRepo by di.instance()
            return systemSettingsRepo.getDateFormatWithWeek()
        }

    private val timeFormat: String
        get() {
            val systemSettingsRepo: ISystemSettingsRepo by di.instance()
            return systemSettingsRepo.getTimeFormat()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // set up cancel reservation
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Only RESULT_OK from the cancel screen closes the sheet; any other result
                    // code leaves it open.
                    dismissAndRefresh()
                }
            }

        // inflate views
        binding = RegistrationFragmentDetailBinding.inflate(
            inflater.cloneInContext(ContextThemeWrapper(activity, R.style.AppTheme_NoActionBar)),
            container, true
        )
        // Needed so LiveData bound in the layout updates with this fragment's lifecycle.
        binding.lifecycleOwner = this

        // Evaluated once at inflation; the cancel button does not react to later changes.
        binding.showCancelEnrolment = viewModel.showCancelEnrollment()

        return binding.root
    }

    /**
     * Hands the host activity to the online event view; requireActivity throws if the fragment is
     * not attached.
     */
    override fun getParentActivity(): FragmentActivity {
        return requireActivity()
    }

    // init
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        // Without a RegistrationEntity argument, nothing is bound and no click actions are set.
        arguments?.apply {
            (getParcelable(REGISTRATION) as? RegistrationEntity)?.also { registration ->
                // item info
                binding.data = registration

                // time
                binding.time = getTime(registration)

                // icon and theme colors
                binding.itCategoryType.setTextColor(
                    registration.colorHTransform(Theme.colorTheme.bgPrimaryUnchecked)
                )
                binding.vDetail.background.overrideColor(Theme.colorTheme.colorPrimary)
                binding.btnCheckIn.backgroundTintList = Theme.colorTheme.colorPrimary.colorStateList()
                binding.btnCheckedIn.themeColorOutlineStyle()
                binding.progressBar.overrideColor(Theme.colorTheme.colorPrimary)

                // FACILITY maps to the building icon, EQUIPMENT to cardio, and any other product
                // type to running.
                binding.itCategoryType.text = getString(
                    when (registration.productType) {
                        ProductItemType.FACILITY.value -> R.string.ic_building_o
                        ProductItemType.EQUIPMENT.value -> R.string.ic_cardio
                        else -> R.string.ic_running
                    }
                )

                // setup actions
                binding.setOnCancelReservationClicked {
                    CancelReservationActivity.open(requireContext(), resultLauncher, registration)
                }

                // if online event, then show it
                handleOnlineEvent(registration)

                binding.setOnCloseClicked {
                    dismissAllowingStateLoss()
                }

                // The location click is wired only when the registration has a location; otherwise
                // it has no handler.
                registration.location?.also { location ->
                    binding.setOnLocationClicked {
                        val locationApi: ILocationApi by di.instance()
                        locationApi.openLocationDetail(requireContext(), location.id)
                    }
                }

                // check registration checkIn status; status 2 means already checked in
                if (registration.status == 2) {
                    binding.showAlreadyCheckedIn = true
                } else if (registration.status == 1
                    && registration.isOpenCheckIn()
                ) {
                    // Reached only for status 1 with check-in open; any other status leaves
                    // check-in unavailable and attaches no result observer.
                    if (registration.isOpenGeoCheckIn()) {
                        // This is the only place locationManager is assigned, which is why
                        // onResume checks isInitialized.
                        locationManager = LocationManager(
                            requireContext(),
                            this@RegistrationDetailFragment,
                            onPermissionResult = {},
                            onLocationChanged = {
                                if (it != null && isAdded) {
                                    // The isAdded check drops fixes that arrive after the fragment
                                    // is detached, since onLocationUpdate touches binding and
                                    // resources.
                                    onLocationUpdate(it, registration)
                                } else {
                                    Log.d(Companion.javaClass.name, "null location returned")
                                }
                            }
                        )
                        updateCheckInButton()
                    } else {
                        // The non-geo path enables the button at once, with no location needed.
                        binding.canCheckIn = true
                        binding.setOnCheckInClicked {
                            binding.progressBar.showProgress(requireActivity())
                            viewModel.checkIn(registration.toCheckId())
                        }
                    }
                    // Attached after the button is set up, for both geo and non-geo check-in.
                    observeCheckResult()
                }
            }
        }
    }

    /**
     * An online registration must carry a location, because its id keys the online event view and
     * the !! throws on null.
     */
    private fun handleOnlineEvent(registration: RegistrationEntity) {
        if (registration.isOnline()) {
            binding.llInfo1Container.isGone = true
            binding.onlineEventView.init(this, registration.location!!.id)
        } else {
            // if location is provided, then show location
            binding.llInfo1Container.isVisible = registration.hasLocation
            binding.onlineEventView.isGone = true
        }
    }


    private fun updateCheckInButton() {
        // Without permission, the button stays enabled but opens a dialog leading to this app's
        // details settings instead of checking in.
        if (!locationManager.hasPermission()) {
            waitingForPermission = true
            binding.gpsProgressBar.isGone = true
            binding.canCheckIn = true
            binding.showOutOfRange = false

            binding.setOnCheckInClicked {
                ActiveAlertDialog.show(
                    requireContext(),
                    null,
                    getString(R.string.registration_go_to_permissions_location_to_turn_on_the_permission),
                    cancelable = false,
                    positiveButton = getString(R.string.theme_ok),
                    positiveButtonBlock = {
                        startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", requireContext().packageName, null)
                            )
                        )
                    }
                )
            }
        } else {
            // With permission, the button is disabled and the GPS spinner shown until
            // onLocationUpdate receives a fix.
            waitingForPermission = false
            binding.canCheckIn = false
            // show gps progressBar
            binding.gpsProgressBar.isGone = false
            locationManager.startLocate()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reruns only after permission was missing and is now granted; the paths that never create
        // locationManager are skipped by the isInitialized check.
        if (waitingForPermission && ::locationManager.isInitialized && locationManager.hasPermission()) {
            updateCheckInButton()
        }
    }

    /**
     * Runs on each fix: it hides the spinner, rebuilds the out-of-range text and enables check-in
     * only inside range.
     */
    private fun onLocationUpdate(geoLoc: Location, registration: RegistrationEntity) {
        binding.gpsProgressBar.isGone = true

        val isInRange = registration.isInCheckInRange(geoLoc.latitude, geoLoc.longitude)

        // The {x} placeholder is replaced case-sensitively with the check-in distance and its
        // unit, plus a leading space; a geo registration must have a checkInPattern, or the !!
        // throws.
        val finalText = " " + getString(R.string.registration_out_of_check_in_range).replace(
            "{x}",
            registration.checkInPattern!!.distanceWithUnit(requireContext()), false
        )

        binding.outOfRange.text = finalText

        binding.canCheckIn = isInRange
        binding.showOutOfRange = !isInRange

        // Rebound on every fix, with the same check-in call as the non-geo path.
        binding.setOnCheckInClicked {
            binding.progressBar.showProgress(requireActivity())
            viewModel.checkIn(registration.toCheckId())
        }
    }

    private fun observeCheckResult() {
        // Observed with the fragment as owner; the isAdded guard skips results delivered after
        // detach, because requireActivity would throw.
        viewModel.checkIn.observe(this) { result ->
            if (!isAdded) {
                return@observe
            }

            // Hidden before branching, so both success and error clear the progress.
            binding.progressBar.hideProgress(requireActivity())

            when (result) {
                is Result.Success -> {
                    // a status of 0 marks a failed check-in
                    if (result.data.any { it.status == 0 }) {
                        // One failed entry fails the whole check-in: for example, statuses [1, 0]
                        // show this dialog.
                        val errorMsg =
                            resources.getString(R.string.registration_unable_to_check_into_the_activity)
                        ErrorHelper(requireActivity(), Throwable(errorMsg))
                            .showErrorDialog(errorMsg) { dismissAllowingStateLoss() }
                    } else {
                        // Posted to the progress bar's queue, so the reload runs after this
                        // callback, once dismissal has begun.
                        binding.progressBar.post {
                            MyUpcomingRegistrationsViewVisibility.reloadDataListener?.invoke()
                        }

                        dismissAllowingStateLoss()
                        ActiveToast.showSuccess(
                            requireActivity(),
                            getString(R.string.registration_check_in_successfully).unify()
                        )
                    }
                }

                is Result.Error -> {
                    // The sheet is dismissed when the error is closed.
                    ErrorHelper(requireActivity(), result.error).showError { dismissAllowingStateLoss() }
                }
            }
        }
    }

    /**
     * Called by the cancel launcher; the parent refreshes only if it implements IMainTabRefresh.
     */
    fun dismissAndRefresh() {
        dismissAllowingStateLoss()
        (parentFragment as? IMainTabRefresh)?.onFragmentTabbed()
    }

    /**
     * Formats both ends in the agency time zone; for example, if both dates format to the same day
     * string D, the result is "D 09:00 - 10:00", otherwise "D1 09:00 - D2 10:00".
     */
    private fun getTime(registration: RegistrationEntity): String {
        val fromDate = registration.fromDate
        val toDate = registration.toDate

        val fromDateWeek = DateHelper.orgDateStringFromTimestamp(
            timezone,
            fromDate, dateTimeFormatWithWeek
        )
        val toDateWeek = DateHelper.orgDateStringFromTimestamp(
            timezone,
            toDate, dateTimeFormatWithWeek
        )

        // Compares the formatted strings, not the timestamps, so "same date" means the same day as
        // printed in the agency time zone.
        val sameDate = fromDateWeek == toDateWeek

        val fromTime = DateHelper.orgDateStringFromTimestamp(timezone, fromDate, timeFormat)
        val toTime = DateHelper.orgDateStringFromTimestamp(timezone, toDate, timeFormat)

        val finalText =
            if (sameDate) "$fromDateWeek $fromTime - $toTime"
            else "$fromDateWeek $fromTime - $toDateWeek $toTime"

        return finalText
    }

    override fun onDestroy() {
        // Clears any progress left showing if the sheet closes while a check-in is pending.
        binding.progressBar.hideProgress(requireActivity())

        super.onDestroy()

        // Set on every destroy, however the sheet was closed.
        MyUpcomingRegistrationsViewVisibility.shown = true
    }

    companion object {
        private const val REGISTRATION = "registration"

        /**
         * Stores the registration under REGISTRATION, the key onViewCreated reads back.
         */
        fun newInstance(param: RegistrationEntity): RegistrationDetailFragment {
            val fragment = RegistrationDetailFragment()
            val args = Bundle()
            args.putParcelable(REGISTRATION, param)
            fragment.arguments = args
            return fragment
        }
    }
}
