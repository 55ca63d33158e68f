/*
 * Groups a payment result with its session ids and saved-card choice.
 */
package anc.feature.registration.repo.domain

data class PaymentInfo(
        val result: String,
        val sessionId: String,
        val saveForFutureUse: Boolean,
        val fraudCheckSessionId: String
)
