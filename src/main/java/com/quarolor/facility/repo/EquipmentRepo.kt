/*
 * Wraps three equipment endpoints of a Retrofit service created on first use, returning each
 * answer as a Result. Every method takes the same path: call the service, pass the raw response to
 * the shared CommonResultHandler handler when one is set, then convert it with handleSuccess. Any
 * Throwable along the way is turned into a Result by handleException.
 */
package com.quarolor.facility.repo

import android.util.Log
import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.Result
import com.pelvivio.link.category.api.domain.CategoryEntity
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import com.quarolor.facility.repo.model.EquipmentListResp
import com.quarolor.facility.repo.model.EquipmentValidateReq
import com.quarolor.facility.repo.service.IEquipmentService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class EquipmentRepo : IEquipmentRepo {

    /**
     * Created on first use, so the base URL and client are set up at that call, not at
     * construction.
     */
    private val service: IEquipmentService by lazy {
        Log.i("OkHttpClient", "createApiService IEquipmentService")
        val client = RetrofitFactory.buildClient(ApiInterceptor())
        Retrofit.Builder()
            .baseUrl(NetworkConfig.server.apiBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
            .build()
            .create(IEquipmentService::class.java)
    }

    /**
     * Fetches the equipment categories offered by the given center.
     */
    override suspend fun requestEquipmentTypes(centerId: Long): Result<RecordsEntity<CategoryEntity>> {
        return try {
            val resp = service.getEquipmentTypes(centerId)
            CommonResultHandler.handler?.handleResult(resp)
            resp.handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }
    }

    /**
     * Passes center, type, start, end and quantity to the service in that order.
     */
    override suspend fun requestEquipmentList(
      centerId: Long,
      typeId: Long,
      start: Long,
      end: Long,
      qty: Int
    ): Result<EquipmentListResp> {
        return try {
            val resp = service.getAvailableEquipments(
                centerId,
                typeId,
                start,
                end,
                qty
            )
            // Skipped when no shared handler is set.
            CommonResultHandler.handler?.handleResult(resp)
            resp.handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }
    }

    /**
     * Sends the whole request object; the success payload is untyped.
     */
    override suspend fun validateEquipment(req: EquipmentValidateReq): Result<Any> {
        return try {
            val resp = service.validateEquipment(req)
            CommonResultHandler.handler?.handleResult(resp)
            resp.handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }
    }
}
