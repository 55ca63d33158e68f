package anc.feature.registration.repo.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What cancelling one registration date costs: the fee lines, the total due and the session the
 * commit refers to. With a total due, paymentPageUrl is the page that takes the payment and
 * paymentTypeId the payment type the commit names.
 */
@Parcelize
data class CancellationInfoEntity(
    val contextSessionId: String = "",
    val fees: List<CancellationFeeEntity>? = null,
    val totalDue: Double = 0.0,
    val paymentPageUrl: String? = null,
    val paymentTypeId: Int? = null
) : Parcelable

@Parcelize
data class CancellationFeeEntity(
    val name: String = "",
    val amount: Double = 0.0
) : Parcelable
