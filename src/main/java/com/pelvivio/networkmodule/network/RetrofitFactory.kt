/*
 * Builds the OkHttp client and the Retrofit services of the network module. Each service is fixed
 * to the base URL that NetworkConfig picks when the service is created, so a service built before
 * setupEnv or a region change keeps the old host.
 */
package com.pelvivio.networkmodule.network

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitFactory {
    /**
     * Each call returns a new client that has its own connection pool and 30-second connect and
     * read limits.
     */
    fun buildClient(interceptor: Interceptor): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /** A service of the signed-in user on the current server. */
    fun <T> createCallerService(classType: Class<T>): T = Retrofit.Builder()
        .baseUrl(NetworkConfig.server.apiBaseUrl())
        .client(buildClient(ApiInterceptor()))
        .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
        .build()
        .create(classType)
}
