/*
 * Exchanges a passport code for a logged-in user, and switches authorization to another
 * organization, then hands the returned LoginUserEntity to the base class's follow-up requests.
 * Two Retrofit services are built lazily on first use. One uses AuthInterceptor for the code
 * exchange and the other uses SwitchAuthorizationInterceptor for switching. Both use the
 * configured API base URL and the shared Gson. Both flows turn any thrown error into Result.Error
 * and return errors unchanged. They differ in follow-up: login picks the real or virtual agency
 * path from the selected agency, while switchAuthorization takes the real-agency path with a true
 * flag.
 */
package com.pelvivio.link.login.passport.repo

import android.util.Log
import com.pelvivio.lib.network.Result
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.agency.repo.AgencyRepo
import com.pelvivio.link.agency.repo.IAgencyRepo
import com.pelvivio.link.common.fcm.model.IFCMManager
import com.pelvivio.link.common.features.FeatureRepo
import com.pelvivio.link.login.api.IPassportLoginInternalRepo
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.api.LoginUserEntity
import com.pelvivio.link.login.api.SwitchTokenCache
import com.pelvivio.link.login.common.repo.BaseLoginInternalRepo
import com.pelvivio.link.login.passport.service.IAuthorizationApiService
import com.pelvivio.link.login.passport.service.IPassportLoginService
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.networkmodule.network.AuthInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.SwitchAuthorizationInterceptor
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Every dependency goes to BaseLoginInternalRepo, which supplies both requestLoginRequiredInfo
 * methods; agencyCache is also kept here for the agency lookup in login.
 */
class PassportLoginInternalRepo(
    private val agencyCache: IAgencyCache,
    switchTokenCache: SwitchTokenCache,
    systemSettingsRepo: ISystemSettingsRepo,
    tokenCache: ITokenCache,
    userCache: IUserCache,
    featureRepo: FeatureRepo,
    fcmManager: IFCMManager
) :
    BaseLoginInternalRepo(
        agencyCache,
        switchTokenCache,
        systemSettingsRepo,
        tokenCache,
        userCache,
        featureRepo,
        fcmManager
    ),
    IPassportLoginInternalRepo {

    /**
     * Created once on first access, so the base URL read here stays fixed for this instance even
     * if NetworkConfig.server changes later.
     */
    private val service by lazy {
        Log.i("OkHttpClient", "createAuthenticateService IPassportLoginService")
        val client = RetrofitFactory.buildClient(AuthInterceptor())
        val apiBaseUrl = NetworkConfig.server.apiBaseUrl()
        val gson: Gson = GsonInstance.gson
        val retrofit = Retrofit.Builder()
            .baseUrl(apiBaseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        retrofit.create(IPassportLoginService::class.java)
    }

    /**
     * A separate client so switch requests pass through SwitchAuthorizationInterceptor instead of
     * AuthInterceptor; also created once and reused.
     */
    private val authorizationApiService by lazy {
        Log.i("OkHttpClient", "createSwitchAuthorizationService IAuthorizationApiService")
        val client = RetrofitFactory.buildClient(SwitchAuthorizationInterceptor())
        val apiBaseUrl = NetworkConfig.server.apiBaseUrl()
        val gson: Gson = GsonInstance.gson
        val retrofit = Retrofit.Builder()
            .baseUrl(apiBaseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        retrofit.create(IAuthorizationApiService::class.java)
    }

    /**
     * Built over the same agencyCache instance that login re-reads after calling
     * refreshSelectedRealAgency.
     */
    private val agencyRepo: IAgencyRepo = AgencyRepo(agencyCache)

    override suspend fun login(passportCode: String): Result<Boolean> {
        var agencyCode = agencyCache.agencyCode
        var agencySource = agencyCache.agencySource

        // Reload the selected agency when its code or source is missing
        if (! (agencyCode.isNotEmpty() && agencySource.isNotEmpty())) {
            // Runs when either value is empty, for example code "A1" with an empty source; the
            // values are re-read afterwards and passed on even if still empty.
            agencyRepo.refreshSelectedRealAgency()
            agencyCode = agencyCache.agencyCode
            agencySource = agencyCache.agencySource
        }

        return when (
            val result: Result<LoginUserEntity> = try {
                val entity = service.exchangeCode(agencySource, agencyCode, passportCode)
                // The global handler is optional and is skipped when null; anything it throws is
                // caught below like a request failure.
                CommonResultHandler.handler?.handleResult(entity)
                handleSuccess(entity)
            } catch (e: Throwable) {
                handleException(e)
            }
        ) {
            is Result.Error -> result
            is Result.Success -> {
                val response = result.data
                val selectAgency = agencyCache.selectAgency
                // A missing selected agency takes the real-agency path, the same as one with
                // canSwitchRegion false; only canSwitchRegion true uses the virtual path.
                if (selectAgency == null || !selectAgency.canSwitchRegion) {
                    requestRealAgencyLoginRequiredInfo(response)
                } else {
                    requestVirtualAgencyLoginRequiredInfo(response)
                }
            }
        }
    }

    override suspend fun switchAuthorization(
        accessToken: String,
        orgCode: String
    ): Result<Boolean> {
        // No agency lookup or refresh happens here. On success, the second argument true is passed
        // to requestRealAgencyLoginRequiredInfo, unlike in login.
        return when (
            val result: Result<LoginUserEntity> = try {
                val entity = authorizationApiService.switchAuthorization(
                    accessToken,
                    orgCode
                )
                CommonResultHandler.handler?.handleResult(entity)
                handleSuccess(entity)
            } catch (e: Throwable) {
                handleException(e)
            }
        ) {
            is Result.Error -> result
            is Result.Success -> requestRealAgencyLoginRequiredInfo(result.data, true)
        }
    }
}
