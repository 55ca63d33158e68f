/*
 * Carries a required context session id; payment fields default to null when omitted.
 */
package anc.feature.registration.repo.domain

data class CommitCancellationReq(
    val contextSessionId: String,
    val paymentSessionId: String? = null,
    val paymentTypeId: Int? = null,
    val saveForFutureUse: Boolean? = null
)
