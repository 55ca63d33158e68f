/*
 * Loads agency data through three Retrofit services and keeps the selected agency and its branding
 * in the injected cache. Authenticated calls use `service` on the main server with ApiInterceptor,
 * while the agency list and fixed-agency lookups use serviceUS or serviceCA, each with
 * PublicApiInterceptor and its own region's base URL. Every request goes through `handle`, which
 * turns the response or any thrown error into a Result. Each method then maps the payload, updates
 * the cache and returns. The refresh methods need an agency already selected in the cache.
 */
package com.pelvivio.link.agency.repo

import android.util.Log
import com.pelvivio.lib.network.Result
import com.pelvivio.lib.network.ResultEntity
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.agency.repo.service.IAgencyService
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.Env
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.PublicApiInterceptor
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Locale

class AgencyRepo(val cache: IAgencyCache) : IAgencyRepo {

    /**
     * Each service is built lazily on first use with its own OkHttp client, so NetworkConfig must
     * already point at the right servers by then.
     */
    private val service: IAgencyService by lazy {
        Log.i("OkHttpClient", "createApiService IAgencyService")
        val client = RetrofitFactory.buildClient(ApiInterceptor())
        Retrofit.Builder()
            .baseUrl(NetworkConfig.server.apiBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
            .build()
            .create(IAgencyService::class.java)
    }

    private val serviceUS: IAgencyService by lazy {
        Log.i("OkHttpClient", "createUSPublicApiService IAgencyService")
        val client = RetrofitFactory.buildClient(PublicApiInterceptor())
        Retrofit.Builder()
            .baseUrl(NetworkConfig.usServer.apiBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
            .build()
            .create(IAgencyService::class.java)
    }

    private val serviceCA: IAgencyService by lazy {
        Log.i("OkHttpClient", "createCAPublicApiService IAgencyService")
        val client = RetrofitFactory.buildClient(PublicApiInterceptor())
        Retrofit.Builder()
            .baseUrl(NetworkConfig.caServer.apiBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
            .build()
            .create(IAgencyService::class.java)
    }

    // Runs the request, passes the response to the common handler and turns it into a Result
    private inline fun <T : Any> handle(block: () -> ResultEntity<T>): Result<T> {
        return try {
            val entity = block()
            // The handler is optional. Because it runs inside the try, anything it throws is also
            // returned as an error instead of escaping.
            CommonResultHandler.handler?.handleResult(entity)
            handleSuccess(entity)
        } catch (e: Throwable) {
            handleException(e)
        }
    }

    override suspend fun refreshSelectedRealAgency(): Result<Boolean> {
        val selectedAgency = cache.selectAgency ?: return Result.Error(Throwable("Agency is null"))
        return handle {
            service.fetchAgency(selectedAgency.id)
        }.map {
            // The region flag is taken from the cached selection, so a refresh keeps the agency
            // routed to the same region.
            it.isCa = selectedAgency.isCa
            cache.saveSelectedAgency(it)
            true
        }
    }

    override suspend fun refreshAgencyBranding(): Result<Boolean> {
        val selectAgency = cache.selectAgency
        val branding = cache.branding
        if (selectAgency == null) return Result.Error(Throwable("Agency is null"))
        return handle {
            // The cached branding's updatedTime is sent, or 0 when nothing is cached yet. A
            // response is saved only when valid, yet the result is true either way.
            service.fetchBranding(selectAgency.appAgencyId, branding?.updatedTime ?: 0L)
        }.map {
            if (it.valid) {
                cache.saveBranding(it)
            }
            true
        }
    }

    override suspend fun fetchAgencyList(): Result<List<AgencyEntity>> {
        val fetchedList = ArrayList<AgencyEntity>()
        val usFetchResult =
            handle {
                serviceUS.fetchAgencyList()
            }.map { orgPage ->
                fetchedList.addAll(orgPage.records!!)
            }
        // A failure in either region returns that error at once, so callers never get a partial
        // list. The CA list is fetched only in the PROD environment.
        if (usFetchResult is Result.Error) {
            return usFetchResult
        }

        if (NetworkConfig.currentEnv == Env.PROD) {
            val caFetchResult =
                handle {
                    serviceCA.fetchAgencyList()
                }.map { orgPage ->
                    for (agency in orgPage.records!!) {
                        // CA records are marked here. US records keep whatever flag the response
                        // carries.
                        agency.isCa = true
                    }
                    fetchedList.addAll(orgPage.records!!)
                }
            if (caFetchResult is Result.Error) {
                return caFetchResult
            }
        }

        // The sort ignores case, using Locale.ROOT, and sortedBy puts null names first, e.g.
        // "beta", "Alpha" and null become null, "Alpha", "beta".
        return Result.Success(fetchedList.sortedBy {
            it.displayName?.lowercase(Locale.ROOT)
        })
    }

    override suspend fun fetchRealAgencyList(orgId: String?, epid: String?): Result<List<AgencyEntity>> {
        return handle {
            service.fetchRealAgencyList(orgId, epid)
        }.map { pageOrg ->
            pageOrg.records!!
        }
    }

    override suspend fun selectFixedAppAgency(
        orgId: Int,
        isCA: Boolean,
        source: String?,
        agencyCode: String?,
        isVirtual: Boolean
    ): Result<Unit> {

        return when (val fetchResult = handle {
            // isCA decides which regional public service is asked for the agency.
            if (isCA) serviceCA.fetchAgency(orgId) else serviceUS.fetchAgency(orgId)
        }) {
            is Result.Success -> {
                fetchResult.data.isCa = isCA
                cache.saveSelectedAgency(fetchResult.data)
                Result.Success(Unit)
            }
            is Result.Error -> {
                // Fetch failed and no agency is selected yet, save a virtual agency
                if (cache.selectAgency == null) {
                    // The virtual agency is built only from the arguments, so it has just the id,
                    // source, region flag and isEpLogin value.
                    val virtualAgency = AgencyEntity(id = orgId, source = source, isCa = isCA, isEpLogin = isVirtual)
                    cache.saveSelectedAgency(virtualAgency)
                }
                // The error is returned even when the virtual agency was saved. An agency that was
                // already selected is left unchanged.
                Result.Error(fetchResult.error)
            }
        }

    }
}
