/*
 * Lays out a cancellation's fee lines, a dashed rule and a larger total-due line inside the
 * container of its own inflated layout. init must run first, because setupWithData uses the
 * binding it creates.
 */
package anc.feature.registration.view.cancel

import anc.feature.registration.R
import anc.feature.registration.databinding.RegistrationCancelReservationFeeListVewBinding
import anc.feature.registration.databinding.RegistrationFeeDashBinding
import anc.feature.registration.databinding.RegistrationFeeItemBinding
import anc.feature.registration.repo.domain.CancellationInfoEntity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

/**
 * The fee lines of a cancellation, a dashed rule, then the total due.
 */
class CancelReservationFeeListView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private lateinit var binding: RegistrationCancelReservationFeeListVewBinding

    /**
     * Calling setupWithData before this throws UninitializedPropertyAccessException on the
     * lateinit binding.
     */
    fun init() {
        binding = RegistrationCancelReservationFeeListVewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @Suppress("UNUSED_PARAMETER")
    fun setupWithData(detail: CancellationInfoEntity, parentPage: IPCIParentPage) {
        val inflater = LayoutInflater.from(context)
        // Clearing the container first makes repeated calls replace the rows instead of appending
        // them.
        binding.feeContainer.removeAllViews()
        // When fees is null no fee rows appear, leaving only the rule and the total.
        detail.fees.orEmpty().forEach {
            RegistrationFeeItemBinding.inflate(inflater, binding.feeContainer, true).apply {
                item = FeeItemUi(it.name, it.amount)
                // executePendingBindings sets the text now rather than on the next frame.
                executePendingBindings()
            }
        }
        RegistrationFeeDashBinding.inflate(inflater, binding.feeContainer, true)
        RegistrationFeeItemBinding.inflate(inflater, binding.feeContainer, true).apply {
            item = FeeItemUi(context.getString(R.string.registration_total_due), detail.totalDue, FeeItemUi.TOTAL_TEXT_SIZE)
            executePendingBindings()
        }
    }
}
