/*
 * Wraps the two cancellation calls of a lazily created service and turns each response, or any
 * thrown error, into a Result. Both methods follow the same steps. They make the suspend call,
 * pass the raw response to the shared result handler if one is set, then convert it with
 * handleSuccess. A failure at any step goes to handleException instead.
 */
package anc.feature.registration.repo

import anc.feature.registration.repo.domain.CancellationInfoEntity
import anc.feature.registration.repo.domain.CommitCancellationReq
import anc.feature.registration.repo.domain.ReceiptNumber
import com.pelvivio.lib.network.Result
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess

/**
 * Cancelling a reservation: its fees, then the commit (with the payment's session when a fee is due).
 */
internal class CancellationRepo {

    /**
     * lazy creates the service on first use and then reuses it for every later call.
     */
    private val service by lazy { RetrofitFactory.createCallerService(IRegistrationService::class.java) }

    suspend fun requestCancellationInfo(id: Long, registrationDateId: Long): Result<CancellationInfoEntity> = try {
        val entity = service.getCancellationInfo(id, registrationDateId)
        // The safe call skips this step when no handler is set.
        CommonResultHandler.handler?.handleResult(entity)
        entity.handleSuccess()
    } catch (e: Throwable) {
        handleException(e)
    }

    suspend fun commitCancellation(req: CommitCancellationReq): Result<ReceiptNumber> = try {
        val entity = service.commitCancellation(req)
        CommonResultHandler.handler?.handleResult(entity)
        entity.handleSuccess()
    } catch (e: Throwable) {
        handleException(e)
    }
}
