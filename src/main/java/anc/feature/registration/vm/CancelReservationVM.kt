/*
 * Drives the cancellation of one registration date. initializeRequest loads the fee info into
 * cancellationInfo and switches the content state between loading, content and error.
 * startTransaction acts only after that load has succeeded and branches on totalDue. A charge
 * hands the info to the payment page through extraChargeCancellation, while no charge commits here
 * and publishes the receipt through noChargeCancellation.
 */
package anc.feature.registration.vm

import anc.feature.registration.repo.CancellationRepo
import anc.feature.registration.repo.domain.CancellationInfoEntity
import anc.feature.registration.repo.domain.CommitCancellationReq
import anc.feature.registration.repo.domain.ReceiptNumber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel
import kotlinx.coroutines.launch

/**
 * Cancelling one registration date: loads its fees; a cancellation with a total due goes to the
 * payment page (extraChargeCancellation), one without is committed here (noChargeCancellation).
 */
class CancelReservationVM(private val id: Long, private val registrationDateId: Long) : ContentPageViewModel() {

    private val repo = CancellationRepo()

    private val _cancellationInfo = MutableLiveData<CancellationInfoEntity>()
    val cancellationInfo: LiveData<CancellationInfoEntity> = _cancellationInfo

    private val _extraChargeCancellation = MutableLiveData<CancellationInfoEntity>()
    val extraChargeCancellation: LiveData<CancellationInfoEntity> = _extraChargeCancellation

    private val _noChargeCancellation = MutableLiveData<ReceiptNumber>()
    val noChargeCancellation: LiveData<ReceiptNumber> = _noChargeCancellation

    override fun initializeRequest() {
        showContentLoading()
        viewModelScope.launch {
            repo.requestCancellationInfo(id, registrationDateId)
                .onSuccess {
                    _cancellationInfo.value = it
                    showContent()
                }
                .onError {
                    showContentError(it)
                    // A failed load is shown both as the page's error state and as a foreground
                    // error.
                    postForegroundError(it)
                }
        }
    }

    fun startTransaction() {
        // Before a successful load there is nothing to cancel, so the call does nothing.
        val info = _cancellationInfo.value ?: return
        // Any positive total, for example 0.01, routes to the payment page. A total of 0.0, or a
        // negative one, is committed directly without payment.
        if (info.totalDue > 0) {
            _extraChargeCancellation.value = info
            return
        }
        postForegroundLoading(true)
        viewModelScope.launch {
            // Without a payment, the commit carries only the session id from the loaded info.
            repo.commitCancellation(CommitCancellationReq(info.contextSessionId))
                .onSuccess { _noChargeCancellation.value = it }
                .onError { postForegroundError(it) }
            // This line runs after either the success or the error callback, so the foreground
            // spinner is always cleared.
            postForegroundLoading(false)
        }
    }

    class CancelReservationVMFactory(private val id: Long, private val registrationDateId: Long) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = CancelReservationVM(id, registrationDateId) as T
    }
}
