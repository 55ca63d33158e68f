package com.pelvivio.link.notification.repo

import android.util.Log
import com.pelvivio.lib.network.Result
import com.pelvivio.link.notification.repo.domain.BannerNotificationEntity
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

class NotificationsRepo(di: DI) : INotificationsRepo {

    private val service by lazy {
        val factory = RetrofitFactory
        Log.i("OkHttpClient", "createApiService INotificationsService")
        val client: OkHttpClient = factory.buildClient(ApiInterceptor())
        val baseUrl = NetworkConfig.server.apiBaseUrl()
        val gson: Gson = GsonInstance.gson
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(INotificationsService::class.java)
    }
    private val userCache: IUserCache by di.instance()

    override suspend fun getNotificationsUnreadCount(): Result<Int> =
        try {
            val result = service.getNotificationUnreadCount(userCache.customerId())
            CommonResultHandler.handler?.handleResult(result)
            handleSuccess(result)
        } catch (e: Throwable) {
            handleException(e)
        }

    override suspend fun getBannerNotificationList(): Result<List<BannerNotificationEntity>> =
        try {
            val result = service.getNotificationListBanners()
            CommonResultHandler.handler?.handleResult(result)
            handleSuccess(result)
        } catch (e: Throwable) {
            handleException(e)
        }.map {
            it.records!!
        }

    override suspend fun readAllNotifications(): Result<Int> =
        try {
            val result = service.readNotification(
                customerId = userCache.customerId(),
                notificationAllRead = true,
                notificationId = 0L
            )
            CommonResultHandler.handler?.handleResult(result)
            handleSuccess(result)
        } catch (e: Throwable) {
            handleException(e)
        }

    override suspend fun readBannerNotification(
        notificationId: Long,
        dismiss: Boolean
    ): Result<Int> =
        try {
            val result = service.readBannerNotification(
                customerId = userCache.customerId(),
                notificationBannerRead = false,
                notificationBannerDismiss = dismiss,
                notificationId = notificationId
            )
            CommonResultHandler.handler?.handleResult(result)
            handleSuccess(result)
        } catch (e: Throwable) {
            handleException(e)
        }
}
