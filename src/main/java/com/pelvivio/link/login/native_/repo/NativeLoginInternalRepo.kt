/*
 * Talks to the auth API for the selected organisation, whose code is read from the agency cache on
 * each call. Every call goes through handle, which turns the response or any throwable into a
 * Result. Login and guest sign-in then pass that Result to signedIn. signedIn hands a returned
 * user to the base class's follow-up for a virtual or a real organisation, and returns an error
 * unchanged.
 */
package com.pelvivio.link.login.native_.repo

import android.util.Log
import com.pelvivio.lib.network.Result
import com.pelvivio.lib.network.ResultEntity
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.common.fcm.model.IFCMManager
import com.pelvivio.link.common.features.IFeatureRepo
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.api.LoginUserEntity
import com.pelvivio.link.login.api.SwitchTokenCache
import com.pelvivio.link.login.common.repo.BaseLoginInternalRepo
import com.pelvivio.link.login.native_.repo.service.IAuthService
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.networkmodule.network.AuthInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import org.kodein.di.DI
import org.kodein.di.direct
import org.kodein.di.instance
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Sign-in with the organisation's own accounts: login name and password, or as the organisation's guest; and the
 * mails for a forgotten password or login name. A signed-in user then takes the steps every sign-in shares.
 */
class NativeLoginInternalRepo(
    private val agencyCache: IAgencyCache,
    switchTokenCache: SwitchTokenCache,
    systemSettingsRepo: ISystemSettingsRepo,
    tokenCache: ITokenCache,
    userCache: IUserCache,
    featureRepo: IFeatureRepo,
    fcmManager: IFCMManager
) : BaseLoginInternalRepo(
    agencyCache, switchTokenCache, systemSettingsRepo, tokenCache, userCache, featureRepo, fcmManager
) {
    /**
     * Each instance() is resolved by the parameter type at its position in the primary
     * constructor.
     */
    constructor(di: DI) : this(
        di.direct.instance(), di.direct.instance(), di.direct.instance(), di.direct.instance(),
        di.direct.instance(), di.direct.instance(), di.direct.instance()
    )

    /**
     * Built on the first call and then kept. Unlike LocationRepo's service, it is its own Retrofit
     * with the auth interceptor, the configured base URL and the shared Gson.
     */
    private val service by lazy {
        Log.i("OkHttpClient", "createAuthenticateService IAuthService")
        Retrofit.Builder()
            .baseUrl(NetworkConfig.server.apiBaseUrl())
            .client(RetrofitFactory.buildClient(AuthInterceptor()))
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
            .build()
            .create(IAuthService::class.java)
    }

    /**
     * Inline, so the block may call the suspend service methods from the suspend function that
     * uses handle.
     */
    private inline fun <T : Any> handle(block: () -> ResultEntity<T>): Result<T> {
        return try {
            val entity = block()
            // The shared handler, when set, sees every response first; anything it throws is
            // caught below like a network error.
            CommonResultHandler.handler?.handleResult(entity)
            handleSuccess(entity)
        } catch (e: Throwable) {
            handleException(e)
        }
    }

    suspend fun login(loginName: String, password: String): Result<Boolean> =
        signedIn(handle { service.login(agencyCache.agencyCode, loginName, password) })

    /**
     * The guest sign-in needs only the organisation code.
     */
    suspend fun loginAsGuest(): Result<Boolean> = signedIn(handle { service.loginAsGuest(agencyCache.agencyCode) })

    /**
     * Its Result is returned as it is; no sign-in follow-up runs for the forgot mails.
     */
    suspend fun forgotPassword(email: String): Result<Any> = handle { service.forgotPassword(agencyCache.agencyCode, email) }

    suspend fun forgotLoginName(email: String): Result<Any> = handle { service.forgotLoginName(agencyCache.agencyCode, email) }

    /** A virtual organisation's sign-in waits for the choice of a region; any other takes the real path. */
    private suspend fun signedIn(result: Result<LoginUserEntity>): Result<Boolean> = when (result) {
        is Result.Error -> result
        is Result.Success -> if (agencyCache.selectAgency?.canSwitchRegion == true) {
            // A null selected organisation makes the test false, so only one that can switch
            // region comes here.
            requestVirtualAgencyLoginRequiredInfo(result.data)
        } else {
            requestRealAgencyLoginRequiredInfo(result.data)
        }
    }
}
