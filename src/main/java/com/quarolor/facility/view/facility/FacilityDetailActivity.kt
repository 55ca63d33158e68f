/*
 * Shows one facility from FacilityDetailVM, whose id arrives as an intent extra. The activity
 * observes the detail to fill the page, works out the capacity bar and read-more state, and
 * toggles the favourite through the view model. Errors are shown by ErrorHelper.
 */
package com.quarolor.facility.view.facility

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import com.pelvivio.facility.R
import com.pelvivio.facility.databinding.FacilityActivityFacilityDetailBinding
import com.pelvivio.link.common.common.activity.ContentPageActivity
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.quarolor.facility.view.center.OpenHourAdapter
import com.quarolor.facility.view.facility.vm.FacilityDetailVM
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI

/** A facility: picture, description, head count against capacity, place, open hours, favourite. */
class FacilityDetailActivity : ContentPageActivity(), DIAware {
    override val di: DI by closestDI()

    /**
     * The view model is created with the facility id and DI, then added to the base activity's
     * contentPageVMList.
     */
    private val viewModel: FacilityDetailVM by ViewModelLazy(
        FacilityDetailVM::class,
        { viewModelStore },
        { FacilityDetailVM.Factory(intent.getLongExtra(KEY_FACILITY_ID, 0), di) }
    ).also { contentPageVMList.add(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FacilityActivityFacilityDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.facilityPlaceholderRes = R.drawable.facility_ic_center_empty
        binding.onBackClicked = View.OnClickListener { finish() }
        binding.onFavClicked = View.OnClickListener { viewModel.toggleFavorite() }
        binding.onReadMoreClicked = View.OnClickListener {
            binding.desc.maxLines = Int.MAX_VALUE
            binding.readMoreVisible = false
        }
        viewModel.detail.observe(this) { detail ->
            binding.data = detail
            // Read more appears only for descriptions over 120 characters; tapping it lifts the
            // line limit and hides the link.
            binding.readMoreVisible = (detail.description?.length ?: 0) > READ_MORE_LENGTH
            val capacity = detail.maxCapacity
            binding.capacityProgressBar.visibility =
                if (detail.shortcut || capacity == null || capacity <= 0) View.GONE else View.VISIBLE
            if (capacity != null && capacity > 0) {
                // The percentage uses integer division: 7 of 30 gives 700 / 30 = 23, and a missing
                // count counts as 0.
                binding.capacityProgressBar.progress = (detail.currentCount ?: 0) * 100 / capacity
            }
            binding.openhoursList.adapter = OpenHourAdapter(detail.openHours.orEmpty())
        }
        viewModel.error.observe(this) { it?.let { error -> ErrorHelper(this, error).showError() } }
        // On recreation the retained view model keeps its detail, so the request is sent only on
        // first start or when nothing was loaded yet.
        if (savedInstanceState == null || viewModel.detail.value == null) viewModel.initializeRequest()
    }

    companion object {
        private const val KEY_FACILITY_ID = "facilityId"
        private const val READ_MORE_LENGTH = 120

        fun open(context: Context, facilityId: Long) {
            context.startActivity(Intent(context, FacilityDetailActivity::class.java).putExtra(KEY_FACILITY_ID, facilityId))
        }
    }
}
