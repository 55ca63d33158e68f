/*
 * Resolves an address to a Location by calling a Retrofit service that is built on first use. The
 * raw response goes to a shared result handler when one is registered, then handleSuccess converts
 * it to a Result. Anything thrown along the way is passed to handleException, and its return value
 * becomes the result.
 */
package com.quarolor.facility.repo

import android.util.Log
import com.pelvivio.lib.network.Result
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import com.quarolor.facility.repo.model.Location
import com.quarolor.facility.repo.service.ILocationService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class LocationRepo : ILocationRepo {

    /**
     * The lazy block runs once, on the first searchLocation call, so the base URL from
     * NetworkConfig is read at that moment and kept afterwards.
     */
    private val service:ILocationService by lazy {
        Log.i("OkHttpClient", "createApiService ILocationService")
        val client = RetrofitFactory.buildClient(ApiInterceptor())
        Retrofit.Builder()
            .baseUrl(NetworkConfig.server.apiBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
            .build()
            .create(ILocationService::class.java)
    }

    override suspend fun searchLocation(address: String): Result<Location> {
        return try {
            val rst = service.searchCityByKeyword(address)
            // The safe call skips this step when no handler is set; otherwise the handler sees the
            // response before it is converted.
            CommonResultHandler.handler?.handleResult(rst)
            rst.handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }
    }
}
