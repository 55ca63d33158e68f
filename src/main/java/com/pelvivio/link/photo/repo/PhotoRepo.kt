/*
 * Fetches and updates photos through a Retrofit service built on first use. Each call handles its
 * response the same way: the response passes to the shared handler, if set, and then to
 * handleSuccess, while any Throwable goes to handleException. The timezone is read once from the
 * agency cache, which is resolved through Kodein, when the repository is constructed.
 */
package com.pelvivio.link.photo.repo

import android.util.Log
import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.Result
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.photo.repo.domain.DatePhotoGroup
import com.pelvivio.link.photo.repo.domain.Photo
import com.pelvivio.link.photo.repo.domain.ReqPhotoUpdate
import com.pelvivio.link.photo.repo.service.PhotoService
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import com.google.gson.Gson
import org.kodein.di.DI
import org.kodein.di.instance
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class PhotoRepo(di: DI) : IPhotoRepo {

    /**
     * Built lazily on the first request, so the client, base URL and Gson are read then rather
     * than at construction. Kotlin's default lazy is synchronized, so concurrent first calls build
     * it only once.
     */
    private val service: PhotoService
            by lazy {
                Log.i("OkHttpClient", "createApiService PhotoService")
                val client = RetrofitFactory.buildClient(ApiInterceptor())
                val baseUrl = NetworkConfig.server.apiBaseUrl()
                val gson: Gson = GsonInstance.gson
                Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(PhotoService::class.java)
            }
    /**
     * Resolved from the DI container on first access, which happens in the timezone initializer
     * just below.
     */
    private val agencyCache: IAgencyCache by di.instance()

    /**
     * Stored once at construction, so later changes in the agency cache do not show through this
     * property.
     */
    override val timezone: String = agencyCache.agencyTimeZone

    override suspend fun requestDatePhotoGroupList(
        page: Int,
        pageSize: Int
    ): Result<RecordsEntity<DatePhotoGroup>> {
        // Any Throwable from the request or from the handler is caught here and passed to
        // handleException.
        return try {
            service.datePhotoGroupList(page, pageSize).let {
                CommonResultHandler.handler?.handleResult(it)
                handleSuccess(it)
            }
        } catch (throwable: Throwable) {
            handleException(throwable)
        }
    }

    override suspend fun requestDatePhotoList(
        date: Long,
        page: Int,
        pageSize: Int
    ): Result<RecordsEntity<Photo>> {
        return try {
            service.datePhotoList(date, page, pageSize).let {
                CommonResultHandler.handler?.handleResult(it)
                handleSuccess(it)
            }
        } catch (throwable: Throwable) {
            handleException(throwable)
        }
    }

    override suspend fun updatePhotoList(
        list: List<Long>,
        status: Int,
        comment: String
    ): Result<Boolean> {
        return try {
            // The ids, status and comment go in one ReqPhotoUpdate body, so all listed photos
            // share a single status and comment.
            service.updatePhotoList(
                ReqPhotoUpdate(list, status, comment)
            ).let {
                CommonResultHandler.handler?.handleResult(it)
                handleSuccess(it)
            }
        } catch (throwable: Throwable) {
            handleException(throwable)
        }
    }
}
