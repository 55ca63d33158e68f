/*
 * Wraps a single receipt number string in its own named type.
 */
package anc.feature.registration.repo.domain

data class ReceiptNumber(
        val receiptNumber: String
)
