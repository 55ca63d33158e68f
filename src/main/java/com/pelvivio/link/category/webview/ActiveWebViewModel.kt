/*
 * Gives a web view screen the page URL, the cart URL, session cookies and completion signals it
 * needs. Each public LiveData is a switchMap over a private or public trigger, so posting to the
 * trigger starts one fresh request block whose result reaches whoever is observing. The URL flow
 * shares urlResultData with loadUrlEvent: a non-empty value there is returned without a network
 * call. The urlType passed at construction decides which URL field is used and which events do
 * anything at all.
 */
package com.pelvivio.link.category.webview

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.pelvivio.lib.network.Result
import com.pelvivio.link.category.data.EmbedCuiUrlEntity
import com.pelvivio.link.category.repo.model.ReserveDone
import com.pelvivio.link.category.repo.service.IEmbedCuiUrlService
import com.pelvivio.link.category.repo.service.IProductService
import com.pelvivio.link.common.common.lambda.retry
import com.pelvivio.link.common.common.localization.LocalizationManager
import com.pelvivio.link.common.cookie.AnetCuiCookiesEntity
import com.pelvivio.link.common.cookie.ICookieService
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.kodein.di.DI
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ActiveWebViewModel(val di: DI, val urlType: ActiveWebViewFragment.UrlType) : ViewModel() {
    /**
     * Built on first access only, each with its own OkHttp client and interceptor; the three
     * service properties repeat the same Retrofit setup against the shared API base URL.
     */
    private val urlService: IEmbedCuiUrlService by lazy {
        Log.i("OkHttpClient", "createApiService IEmbedCuiUrlService")
        val client = RetrofitFactory.buildClient(ApiInterceptor())
        val baseUrl = NetworkConfig.server.apiBaseUrl()
        val gson = GsonInstance.gson
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IEmbedCuiUrlService::class.java)
    }

    private val cookieService: ICookieService by lazy {
        Log.i("OkHttpClient", "createApiService " + ICookieService::class.java.simpleName)
        val client = RetrofitFactory.buildClient(ApiInterceptor())
        val baseUrl = NetworkConfig.server.apiBaseUrl()
        val gson = GsonInstance.gson
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ICookieService::class.java)
    }

    private val productService: IProductService by lazy {
        Log.i("OkHttpClient", "createApiService IProductService")
        val client = RetrofitFactory.buildClient(ApiInterceptor())
        val baseUrl = NetworkConfig.server.apiBaseUrl()
        val gson = GsonInstance.gson
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IProductService::class.java)
    }

    /**
     * Cache for the resolved page URL; it stays empty when the chosen field is empty, so only a
     * non-empty URL short-circuits later loads.
     */
    private var urlResultData: String = ""
    private val urlEvent: MutableLiveData<ProductId?> = MutableLiveData()
    /**
     * Each posted id restarts this block; once urlResultData is non-empty, every later event emits
     * it unchanged, even for a different productId.
     */
    val urlResult: LiveData<Result<String>> = urlEvent.switchMap { id ->
        liveData {
            val result = if (urlResultData.isNotEmpty()) {
                Result.Success(urlResultData)
            } else {
                val response: Result<EmbedCuiUrlEntity> = try {
                    // Transaction and wishlist loads post null, so both arguments go to the
                    // service as null.
                    val entity = urlService.getEmbedCuiUrl(id?.productId, id?.isEquipment)
                    CommonResultHandler.handler?.handleResult(entity)
                    entity.handleSuccess()
                } catch (e: Throwable) {
                    handleException(e)
                }
                response.map {
                    // Renew-membership and custom types map to an empty string here, which leaves
                    // the cache empty and lets the next event fetch again.
                    val embedCuiUrl = when (urlType) {
                        ActiveWebViewFragment.UrlType.CUI -> it.embedCuiUrl
                        ActiveWebViewFragment.UrlType.WISHLIST -> it.embedCuiWishlistUrl
                        ActiveWebViewFragment.UrlType.TRANSACTION -> it.embedCuiTransactionUrl
                        ActiveWebViewFragment.UrlType.RENEW_MEMBERSHIP,
                        ActiveWebViewFragment.UrlType.CUSTOM -> ""
                    }
                    // The "{0}" placeholder is swapped for the current language and country, so a
                    // template ending in "/{0}/page" ends in that locale code; the cart URL gets
                    // the same substitution and posts null if absent.
                    urlResultData = embedCuiUrl.replace("{0}", locale)
                    // _cartUrl is declared below, but it is only read when this block runs, after
                    // construction has finished.
                    _cartUrl.postValue(it.embedCuiShoppingCartUrl?.replace("{0}", locale))
                    urlResultData
                }
            }
            emit(result)
        }
    }

    private val _cartUrl: MutableLiveData<String> = MutableLiveData()
    val cartUrl: LiveData<String> = _cartUrl

    val getCookieEvent = MutableLiveData<Void>()
    /**
     * A success is emitted once with the cookie string; an error result reaches observers only
     * from the final attempt.
     */
    val cookies: LiveData<Result<String>> = getCookieEvent.switchMap {
        liveData {
            // RETRY_TIMES attempts in total, with lastAttempt true only on the last.
            retry(RETRY_TIMES) { lastAttempt ->
                Log.d(this@liveData.javaClass.simpleName, "getAnetCuiCookies")
                val response: Result<AnetCuiCookiesEntity> = try {
                    val entity = cookieService.getAnetCuiCookies()
                    CommonResultHandler.handler?.handleResult(entity)
                    entity.handleSuccess()
                } catch (e: Throwable) {
                    handleException(e)
                }
                val result = response
                    .map {
                        it.anet_cui_cookies
                    }
                    .mapError {
                        // Throwing makes retry try again until the last attempt
                        if (lastAttempt) {
                            it
                        } else {
                            throw IOException()
                        }
                    }
                emit(result)
            }
        }
    }

    private val reserveDoneEvent = MutableLiveData<Void>()
    /**
     * Failures produce no emission, so observers see only completed reservations.
     */
    val reserveDone: LiveData<ReserveDone> = reserveDoneEvent.switchMap {
        liveData {
            val result: Result<ReserveDone> = try {
                val entity = productService.completeReserve()
                CommonResultHandler.handler?.handleResult(entity)
                entity.handleSuccess()
            } catch (e: Throwable) {
                handleException(e)
            }
            if (result is Result.Success) {
                emit(result.data)
            } else if (result is Result.Error) {
                // Errors are not emitted
            }
        }
    }

    /**
     * Starts false and is set true only by the two page handlers below, and only for the
     * renew-membership type.
     */
    val renewMembershipDone = MutableLiveData(false)

    /**
     * Read on every access, so a language change applies to the next URL built.
     */
    private val locale: String
        get() = LocalizationManager.currentLangAndCountry()

    /**
     * Only posting to urlEvent makes urlResult emit; the custom type, and renew-membership without
     * a directUrl, post nothing.
     */
    fun loadUrlEvent(productId: ProductId? = null, directUrl: String? = null) {
        when (urlType) {
            ActiveWebViewFragment.UrlType.CUI -> urlEvent.postValue(productId)
            ActiveWebViewFragment.UrlType.TRANSACTION -> urlEvent.postValue(null)
            ActiveWebViewFragment.UrlType.WISHLIST -> urlEvent.postValue(null)
            ActiveWebViewFragment.UrlType.RENEW_MEMBERSHIP ->
                if (directUrl != null) {
                    // Pre-filling the cache means the null posted next emits this URL with no
                    // network call; for example "…?a=1" becomes "…?a=1&locale=" followed by the
                    // current locale.
                    urlResultData = "$directUrl&locale=$locale"
                    urlEvent.postValue(null)
                }
            else -> {}
        }
    }

    /**
     * The callback runs on the main-scoped coroutine after the call, whether it succeeded or
     * failed; not once the view model is cleared.
     */
    fun cancelShoppingCart(callback: () -> Unit) {
        viewModelScope.launch {
            try {
                // Any result or non-cancellation failure is passed to the shared handlers and then
                // discarded.
                val entity = urlService.cancelShoppingCart()
                CommonResultHandler.handler?.handleResult(entity)
                entity.handleSuccess()
            } catch (e: CancellationException) {
                // Rethrown so that a cleared scope stops here and the callback is skipped.
                throw e
            } catch (e: Throwable) {
                handleException(e)
            }
            // Ignore API result, just call callback
            callback()
        }
    }

    /**
     * Has the same effect as handleOnAAOfferPage; for other types it does nothing.
     */
    fun handleOnRegistrationConfirmationPage() {
        when (urlType) {
            ActiveWebViewFragment.UrlType.RENEW_MEMBERSHIP -> renewMembershipDone.postValue(true)
            else -> {}
        }
    }

    fun handleOnAAOfferPage() {
        when (urlType) {
            ActiveWebViewFragment.UrlType.RENEW_MEMBERSHIP -> renewMembershipDone.postValue(true)
            else -> {}
        }
    }

    companion object {
        /**
         * Total number of cookie request attempts, including the first.
         */
        const val RETRY_TIMES = 3
    }
}
