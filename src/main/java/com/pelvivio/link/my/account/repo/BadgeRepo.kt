/*
 * Fetches the family's badge owners from the badge service and turns the response, or any thrown
 * error, into a Result for the caller.
 */
package com.pelvivio.link.my.account.repo

import com.pelvivio.lib.network.Result
import com.pelvivio.link.my.account.repo.domain.BadgeOwner
import com.pelvivio.link.my.account.repo.service.IBadgeService
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess

class BadgeRepo {
    /**
     * The Retrofit service is created on the first request, not when the repo is built.
     */
    private val service: IBadgeService by lazy { RetrofitFactory.createCallerService(IBadgeService::class.java) }

    suspend fun requestFamilyBadges(): Result<List<BadgeOwner>> {
        return try {
            val entity = service.getFamilyBadges()
            // This runs only if a common handler is set; when it is null, the ?. call skips the
            // step. Anything it throws is caught below like a failed request.
            CommonResultHandler.handler?.handleResult(entity)
            handleSuccess(entity)
        } catch (e: Throwable) {
            handleException(e)
        }
    }
}
