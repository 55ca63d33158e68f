/*
 * Backs the payment page of a fee-bearing cancellation. No request is made at load; the fragment's
 * web view callbacks move the content state through loading, content and error. commit rejects any
 * result other than approved and, for an approved one, sends the cancellation with the payment's
 * session, the save flag and the payment type from the cancellation info.
 */
package anc.feature.registration.vm

import anc.feature.registration.repo.CancellationRepo
import anc.feature.registration.repo.domain.CancellationInfoEntity
import anc.feature.registration.repo.domain.CommitCancellationReq
import anc.feature.registration.repo.domain.PaymentInfo
import anc.feature.registration.repo.domain.ReceiptNumber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel
import kotlinx.coroutines.launch

/**
 * The payment page of a cancellation with a fee: its content state follows the web page's loading,
 * and the payment the page reports is committed with the cancellation.
 */
class PCIPageVM(val extraCharge: CancellationInfoEntity) : ContentPageViewModel() {

    private val repo = CancellationRepo()

    private val _committed = MutableLiveData<ReceiptNumber>()
    val committed: LiveData<ReceiptNumber> = _committed

    /** The page starts loading; the fragment reports when it has loaded (showContent) or failed. */
    override fun initializeRequest() {
        showContentLoading()
    }

    fun pageLoaded() = showContent()

    fun pageFailed(error: Throwable) = showContentError(error)

    fun commit(payment: PaymentInfo) {
        // The comparison is exact and case-sensitive: "Approved" is rejected. The result text
        // becomes the error message.
        if (payment.result != PAYMENT_APPROVED) {
            postForegroundError(IllegalStateException(payment.result))
            return
        }
        postForegroundLoading(true)
        viewModelScope.launch {
            // The context session comes from the cancellation info, and the payment session from
            // the page's report. paymentTypeId comes from the info and may be null.
            repo.commitCancellation(
                CommitCancellationReq(
                    extraCharge.contextSessionId,
                    paymentSessionId = payment.sessionId,
                    paymentTypeId = extraCharge.paymentTypeId,
                    saveForFutureUse = payment.saveForFutureUse
                )
            )
                .onSuccess { _committed.value = it }
                .onError { postForegroundError(it) }
            // The spinner is cleared whether the commit succeeded or failed.
            postForegroundLoading(false)
        }
    }

    class Factory(private val extraCharge: CancellationInfoEntity) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = PCIPageVM(extraCharge) as T
    }

    companion object {
        const val PAYMENT_APPROVED = "approved"
    }
}
