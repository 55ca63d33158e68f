/*
 * Fetches, marks read, deletes and pages through notifications over HTTP, using a Retrofit service
 * that is built on first use. All four methods follow the same path: call the service, pass the
 * raw response to the shared result handler if one is set, then convert it to a Result. Any thrown
 * error is converted to a Result as well. The read and list calls add the customer id from the
 * injected user cache.
 */
package com.pelvivio.link.notification.repo

import android.util.Log
import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.Result
import com.pelvivio.link.notification.repo.domain.NotificationEntity
import com.pelvivio.link.notification.repo.domain.NotificationMessageEntity
import com.pelvivio.link.notification.repo.service.INotificationsService
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.kodein.di.DI
import org.kodein.di.instance
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NotificationsRepoInternal(di: DI) : INotificationsRepoInternal {

    /**
     * Resolved from the DI container when first accessed, not when this repository is constructed.
     */
    private val userCache: IUserCache by di.instance()

    /**
     * Built once, on the first request, so the base URL is read from NetworkConfig only at that
     * moment.
     */
    private val service: INotificationsService by lazy {
        val factory = RetrofitFactory
        Log.i("OkHttpClient", "createApiService INotificationsService")
        val client: OkHttpClient = factory.buildClient(ApiInterceptor())
        val baseUrl = NetworkConfig.server.apiBaseUrl()
        val gson: Gson = GsonInstance.gson
        Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
            .create(INotificationsService::class.java)
    }

    override suspend fun getNotificationDetail(notificationId: Long): Result<NotificationMessageEntity> {
        return try {
            val entitiyResult = service.getNotificationDetail(notificationId)
            // A null handler skips this step, and the response goes straight to the success
            // conversion.
            CommonResultHandler.handler?.handleResult(entitiyResult)
            entitiyResult.handleSuccess()
        } catch (error: Throwable) {
            error.handleException()
        }
    }

    override suspend fun readNotification(notificationId: Long): Result<Int> {
        return try {
            // The customer id is read from the cache on every call.
            val entitiyResult = service.readNotification(userCache.customerId(), false, notificationId)
            CommonResultHandler.handler?.handleResult(entitiyResult)
            entitiyResult.handleSuccess()
        } catch (error: Throwable) {
            error.handleException()
        }
    }

    override suspend fun deleteNotification(notificationId: Long): Result<Int> {
        return try {
            val entitiyResult = service.deleteNotification(notificationId)
            CommonResultHandler.handler?.handleResult(entitiyResult)
            entitiyResult.handleSuccess()
        } catch (error: Throwable) {
            error.handleException()
        }
    }

    /**
     * The paging values are passed to the service unchanged, with no range check here.
     */
    override suspend fun getNotificationList(current: Int,size: Int): Result<RecordsEntity<NotificationEntity>> {
        return try {
            val entitiyResult = service.getNotificationList(userCache.customerId(), current, size)
            CommonResultHandler.handler?.handleResult(entitiyResult)
            entitiyResult.handleSuccess()
        } catch (error: Throwable) {
            error.handleException()
        }
    }
}
