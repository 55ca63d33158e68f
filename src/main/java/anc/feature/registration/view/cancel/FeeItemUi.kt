package anc.feature.registration.view.cancel

import java.text.NumberFormat
import java.util.Locale

/**
 * One line of the cancellation's fee list: a fee, or the total due in larger type.
 */
data class FeeItemUi(
    val name: String,
    val amount: Double,
    val amountTextSize: Float = FEE_TEXT_SIZE
) {
    val amountDisplay: String
        get() = NumberFormat.getCurrencyInstance(Locale.US).format(amount)

    companion object {
        const val FEE_TEXT_SIZE = 14f
        const val TOTAL_TEXT_SIZE = 18f
    }
}
