/*
 * Loads a checkout page URL and login cookies for a web schedule screen through two lazily built
 * Retrofit services. Posting a category id through requestUrl(categoryId) drives the requestUrl
 * LiveData, which fetches the URL, adds a locale parameter before the "#" fragment and emits it,
 * or null on failure. A value set on getCookieEvent drives cookies, which fetches the cookie list
 * inside retry and emits a Result.
 */
package com.pelvivio.link.schedule.schedule.web

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.lib.network.Result
import com.pelvivio.link.common.common.lambda.retry
import com.pelvivio.link.common.common.localization.LocalizationManager
import com.pelvivio.link.common.cookie.ICookieService
import com.pelvivio.link.schedule.repo.service.INewScheduleService
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException

class WebScheduleViewModel(var url: String?): ViewModel() {
    /**
     * Built on first access with its own client from RetrofitFactory, using ApiInterceptor, the
     * API base URL from NetworkConfig and the shared Gson converter.
     */
    internal val scheduleService: INewScheduleService by lazy {
        Log.i("OkHttpClient", "createApiService INewScheduleService")
        val client = RetrofitFactory.buildClient(ApiInterceptor())
        Retrofit.Builder()
            .baseUrl(NetworkConfig.server.apiBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
            .build()
            .create(INewScheduleService::class.java)
    }
    /**
     * Set up the same way as scheduleService but with a separate client instance.
     */
    internal val cookieService: ICookieService by lazy {
        Log.i("OkHttpClient", "createApiService ${ICookieService::class.java.simpleName}")
        val client = RetrofitFactory.buildClient(ApiInterceptor())
        Retrofit.Builder()
            .baseUrl(NetworkConfig.server.apiBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
            .build()
            .create(ICookieService::class.java)
    }
    private val _categoryId = MutableLiveData<Long>()
    /**
     * Each posted id switches to a new liveData block, so observers see only the URL for the
     * latest id.
     */
    val requestUrl = _categoryId.switchMap {
        liveData {
            val result = try {
                val entity = scheduleService.getScheduleCheckoutUrlByCategoryId(it)
                // The handler is optional; when set, it sees the raw entity before it is wrapped
                // in a Result.
                CommonResultHandler.handler?.handleResult(entity)
                handleSuccess(entity)
            } catch (e: Throwable) {
                handleException(e)
            }
                .map { url ->
                    url.split("#", limit = 2)
                        .let {
                            // 在 "#" 之前插入当前语言参数
                            "${it[0]}&locale=${LocalizationManager.currentLangAndCountry()}#${it[1]}"
                        }
                }
            // On success the URL is also kept in url, so the property holds the last loaded link.
            emit(
                if (result is Result.Success) {
                    url = result.data
                    url
                } else {
                    null
                }
            )
        }
    }

    companion object {
        const val RETRY_TIMES = 3
    }

    val getCookieEvent = MutableLiveData<Void>()
    /**
     * Each value set on getCookieEvent starts a fresh fetch wrapped in retry with RETRY_TIMES
     * attempts.
     */
    val cookies: LiveData<Result<List<String>>> = getCookieEvent.switchMap {
        liveData {
            retry(RETRY_TIMES) {
                Log.d("WebScheduleViewModel", "getPassportV4Cookies")
                val result = try {
                    val entity = cookieService.getPassportV4Cookies()
                    CommonResultHandler.handler?.handleResult(entity)
                    handleSuccess(entity)
                } catch (e: Throwable) {
                    handleException(e)
                }
                        .map {
                            // A null cookie list becomes an empty list, so Success always carries
                            // a list.
                            it.v4cookies ?: emptyList()
                        }
                // An error throws only when the flag from retry is false; otherwise the result,
                // even an error, is emitted.
                if (result is Result.Error && !it) {
                    // 出错时抛出异常以触发重试
                    throw IOException()
                } else {
                    emit(result)
                }
            }
        }
    }

    fun requestUrl(categoryId: Long) {
        // postValue lets callers run on any thread; the id reaches the switchMap on the main
        // thread.
        _categoryId.postValue(categoryId)
    }
}
