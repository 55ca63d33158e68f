/*
 * Fetches the chat room list and the OpenfireInfo data over Retrofit, wrapping each response in a
 * Result. The service is created lazily on the first request, using a RetrofitFactory client with
 * ApiInterceptor, the configured API base URL and the shared Gson converter. Each request passes
 * the raw response to the common result handler, when one is set, before converting it. Any thrown
 * error becomes a failure Result instead of propagating.
 */
package com.quarolor.chat.repo

import android.util.Log
import com.pelvivio.lib.biz.chat.repo.IChatRepo
import com.pelvivio.lib.biz.chat.repo.model.ChatListResp
import com.pelvivio.lib.biz.chat.repo.model.OpenfireInfo
import com.pelvivio.lib.network.Result
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import com.quarolor.chat.repo.service.IChatService
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ChatRepo : IChatRepo {

    /**
     * Built once, on first use, so the base URL is read at that point and not when the repo is
     * constructed.
     */
    private val service: IChatService by lazy {
        createApiService(buildInterceptor())
    }

    private inline fun <reified S> createApiService(interceptor: Interceptor): S {
        Log.i("OkHttpClient", "createApiService ${S::class.java.simpleName}")
        val client = RetrofitFactory.buildClient(interceptor)
        val retrofitBuilder = Retrofit.Builder().baseUrl(NetworkConfig.server.apiBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
        return retrofitBuilder.build().create(S::class.java)
    }

    private fun buildInterceptor(): Interceptor {
        return ApiInterceptor()
    }

    override suspend fun requestChatRooms(): Result<ChatListResp> {
        return try {
            val entity = service.chatRooms()
            // On success, every private chat is marked as related before the response is handed
            // on. Null data or a null private list skips the marking.
            if (entity.isSuccess) {
                (entity.data as ChatListResp?)?.privateChat?.forEach {
                    it.isRelated = true
                }
            }
            CommonResultHandler.handler?.handleResult(entity)
            entity.handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }
    }

    override suspend fun requestOpenfireInfo(): Result<OpenfireInfo> {
        return try {
            val entity = service.openfireInfo()
            CommonResultHandler.handler?.handleResult(entity)
            entity.handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }
    }

}
