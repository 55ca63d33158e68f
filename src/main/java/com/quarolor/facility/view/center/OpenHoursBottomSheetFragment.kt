/*
 * Shows a center's open hours in a bottom sheet. The center travels as a Parcelable argument, so
 * the sheet can be recreated with the same data.
 */
package com.quarolor.facility.view.center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelvivio.facility.databinding.FacilityFragmentOpenHoursBottomSheetBinding
import com.quarolor.facility.repo.model.CenterEntity

/** A center's open hours, day by day. */
class OpenHoursBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Read from the arguments rather than a field, so it is still there when the sheet is
        // rebuilt after a configuration change.
        val center = requireArguments().getParcelable<CenterEntity>(KEY_CENTER)
        val binding = FacilityFragmentOpenHoursBottomSheetBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.entity = center
        binding.onClicked = View.OnClickListener { dismiss() }
        // A center without open hours gives an empty list instead of failing.
        binding.openHoursList.adapter = OpenHourAdapter(center?.openHours.orEmpty())
        return binding.root
    }

    companion object {
        private const val KEY_CENTER = "center"

        fun newInstance(center: CenterEntity) = OpenHoursBottomSheetFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_CENTER, center) }
        }
    }
}
