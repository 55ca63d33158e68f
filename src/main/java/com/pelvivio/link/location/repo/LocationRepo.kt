/*
 * Fetches a location's detail and turns the outcome, whether a response or any thrown error, into
 * a Result for the view layer.
 */
package com.pelvivio.link.location.repo

import com.pelvivio.lib.network.Result
import com.pelvivio.link.location.repo.domain.LocationDetailEntity
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess

class LocationRepo {

    private val service by lazy { RetrofitFactory.createCallerService(ILocationService::class.java) }

    /**
     * The shared result handler, when set, sees each response before handleSuccess unwraps it.
     * Anything thrown, including by that handler, becomes an error Result.
     */
    suspend fun requestLocationDetail(id: Long): Result<LocationDetailEntity> = try {
        val entity = service.getLocationDetail(id)
        CommonResultHandler.handler?.handleResult(entity)
        entity.handleSuccess()
    } catch (e: Throwable) {
        handleException(e)
    }
}
