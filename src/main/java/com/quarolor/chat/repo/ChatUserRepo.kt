/*
 * Fetches one page of chat users, optionally filtered by keywords, over Retrofit and wraps the
 * response in a Result. The service is created lazily on the first request, using a
 * RetrofitFactory client with ApiInterceptor, the configured API base URL and the shared Gson
 * converter. The raw response goes to the common result handler, when one is set, before
 * conversion, and any thrown error becomes a failure Result.
 */
package com.quarolor.chat.repo

import android.util.Log
import com.pelvivio.lib.biz.chat.repo.IChatUserRepo
import com.pelvivio.lib.biz.chat.repo.model.ChatUser
import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.Result
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import com.quarolor.chat.repo.service.IChatUserService
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ChatUserRepo : IChatUserRepo {

    private val service: IChatUserService by lazy {
        createApiService(buildInterceptor())
    }

    /**
     * Reified S lets S::class.java name the service interface for Retrofit without a class
     * argument. The log line records each service creation.
     */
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

    override suspend fun requestChatUsers(
        keywords: String?,
        page: Int,
    ): Result<RecordsEntity<ChatUser>> {
        return try {
            val entity = service.chatUsers(keywords, page)
            CommonResultHandler.handler?.handleResult(entity)
            entity.handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }
    }

}
