/*
 * Shows the cancellation page for one registration passed in as an intent extra, and returns the
 * outcome to the caller as an activity result. The registration's ids build the view model. Its
 * cancellation info fills the screen and the submit label. Submitting lets the view model pick a
 * path: a charge opens the payment fragment, and no charge shows a success toast. Both paths end
 * in done() with RESULT_OK, while any back navigation returns RESULT_CANCELED.
 */
package anc.feature.registration.view.cancel

import anc.feature.registration.R
import anc.feature.registration.databinding.RegistrationActivityCancelReservationBinding
import anc.feature.registration.repo.domain.RegistrationEntity
import anc.feature.registration.vm.CancelReservationVM

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelLazy

import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.common.common.activity.ContentPageActivity
import com.pelvivio.link.common.common.extentions.setButtonColorEnabled
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.DateHelper
import com.pelvivio.link.common.common.views.ActiveToast
import com.pelvivio.theme.Theme
import com.pelvivio.theme.overrideColor

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.kodein.di.android.closestDI

class CancelReservationActivity : ContentPageActivity(), DIAware, IPCIParentPage  {

    /**
     * Resolved on first use in getTime, which formats every date and time in the agency's time
     * zone rather than the device's.
     */
    private val timezone: String by lazy {
        val orgRepo: IAgencyCache by instance()
        orgRepo.getAgencyTimeZone()
    }

    override val di: DI by closestDI()

    // The view model lazy is registered with the content page so the page can track it
    private val viewModel: CancelReservationVM by ViewModelLazy(
        CancelReservationVM::class,
        { viewModelStore },
        {
            intent.getParcelableExtra<RegistrationEntity>(KEY_REGISTRATION)!!.let {
                CancelReservationVM.CancelReservationVMFactory(it.id, it.registrationDateId)
            }
        }
    ).also { contentPageVMList.add(it) }

    /**
     * Looks up the settings repository on every call, so each getTime run resolves it twice here
     * and twice in getTimeFormat.
     */
    private fun getDateTimeFormatWithWeek(): String {
        val sysRepo: ISystemSettingsRepo by instance()
        return sysRepo.getDateFormatWithWeek()
    }

    private fun getTimeFormat(): String {
        val sysRepo: ISystemSettingsRepo by instance()
        return sysRepo.getTimeFormat()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val registrationId = intent.getParcelableExtra<RegistrationEntity>(KEY_REGISTRATION)
            ?: return

        val binding: RegistrationActivityCancelReservationBinding = RegistrationActivityCancelReservationBinding
            .inflate(layoutInflater).also {
                it.viewModel = viewModel
                it.lifecycleOwner = this
            }

        setContentView(binding.root)

        // Goes through the dispatcher rather than finish(), so the toolbar back button ends in the
        // callback registered below and also sets RESULT_CANCELED.
        binding.setOnBackClicked {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.setOnSubmitClicked {
            viewModel.startTransaction()
        }

        binding.data = registrationId
        binding.time = getTime(registrationId.fromDate, registrationId.toDate)

        binding.progressBar.overrideColor(Theme.colorTheme.colorPrimary)
        binding.btnSubmit.setButtonColorEnabled(false)

        binding.cancelRegistrationListView.init()

        viewModel.cancellationInfo.observe(this) {
            binding.cancelDetail = it

            binding.cancelRegistrationListView.setupWithData(it, this)

            // A positive amount due switches the label to check-out. Zero or a negative total
            // keeps the plain submit label.
            if (it.totalDue > 0) {
                binding.btnSubmit.text = getString(R.string.registration_check_out).unify()
            } else {
                binding.btnSubmit.text = getString(R.string.registration_submit).unify()
            }
        }

        // A cancellation that carries a charge is handed to PCIFragment with the emitted value
        // rather than finishing here.
        viewModel.extraChargeCancellation.observe(this) {
            PCIFragment.open(this, it)
        }

        viewModel.noChargeCancellation.observe(this) {
            ActiveToast.showSuccess(
                this,
                getString(R.string.registration_cancel_successfully).unify()
            ) {
                done()
            }
        }

        onBackPressedDispatcher.addCallback(this) {
            setResult(RESULT_CANCELED)
            finish()
        }

        // Called after every observer is attached, so the first emissions are not missed.
        viewModel.initializeRequest()
    }

    /**
     * Ends the page with RESULT_OK. It runs after the no-charge toast and may also be called from
     * outside this class.
     */
    override fun done() {
        setResult(RESULT_OK)
        finish()
    }

    private fun getTime(
        fromDate: Long,
        toDate: Long
    ): String {
        val dateFrom = DateHelper.orgDateStringFromTimestamp(timezone, fromDate, getDateTimeFormatWithWeek())
        val dateTo = DateHelper.orgDateStringFromTimestamp(timezone, toDate, getDateTimeFormatWithWeek())
        // Compares the formatted day strings in the agency zone, not raw timestamps. With times t1
        // and t2, a same-day range reads "D t1 - t2", while one crossing midnight reads "D1 t1 -
        // D2 t2".
        val isSameDate = dateFrom == dateTo

        val timeFrom = DateHelper.orgDateStringFromTimestamp(timezone, fromDate, getTimeFormat())
        val timeEnd = DateHelper.orgDateStringFromTimestamp(timezone, toDate, getTimeFormat())

        return if (isSameDate) {
            "$dateFrom $timeFrom - $timeEnd"
        }else{
            "$dateFrom $timeFrom - $dateTo $timeEnd"
        }
    }

    companion object {

        private const val KEY_REGISTRATION = "KEY_REGISTRATION"

        /**
         * Launching through the caller's launcher lets it receive the RESULT_OK or RESULT_CANCELED
         * set by this page.
         */
        fun open(
            context: Context,
            launcher: ActivityResultLauncher<Intent>,
            registration: RegistrationEntity
        ) {
            val intent = Intent(context, CancelReservationActivity::class.java).apply {
                putExtra(KEY_REGISTRATION, registration)
            }
            launcher.launch(intent)
        }
    }

}
