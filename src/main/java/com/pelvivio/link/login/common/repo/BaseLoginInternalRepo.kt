/*
 * Manages what happens after a login token arrives and what happens at logout. For a real agency
 * login, it caches the new tokens, loads the profile and the feature list, and rolls the tokens
 * back if either load fails. When switching authorization, it also ends the previous session.
 * After login it subscribes the device to the agency notification topic. Virtual agency login only
 * caches tokens and fetches system settings. Logout clears local state right away, then clears the
 * caches and calls the server in a background coroutine.
 */
package com.pelvivio.link.login.common.repo

import android.util.Log
import android.webkit.CookieManager
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.network.Result
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.common.fcm.model.IFCMManager
import com.pelvivio.link.common.feature.repo.UnreadMessageCountManger
import com.pelvivio.link.common.features.IFeatureRepo
import com.pelvivio.link.login.api.IBaseLoginInternalRepo
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.api.LoginUserEntity
import com.pelvivio.link.login.api.SwitchTokenCache
import com.pelvivio.link.login.native_.repo.service.IAuthService
import com.pelvivio.link.user.permission.ActivePermission
import com.pelvivio.link.user.permission.getUserRole
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.UserRepo
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.LogoutMessageSender
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

open class BaseLoginInternalRepo(
    private val agencyCache: IAgencyCache,
    private val switchTokenCache: SwitchTokenCache,
    private val systemSettingsRepo: ISystemSettingsRepo,
    private val tokenCache: ITokenCache,
    private val userCache: IUserCache,
    private val featuresRepo: IFeatureRepo,
    private val fcmManager: IFCMManager,
) : IBaseLoginInternalRepo {

    /**
     * Built lazily on first use, so no Retrofit client exists until the first logout call. It uses
     * the configured API base URL, an ApiInterceptor-backed client and the shared Gson instance.
     */
    private val logoutService by lazy {
        Log.i("OkHttpClient", "createApiService IAuthService")
        Retrofit.Builder()
            .baseUrl(NetworkConfig.server.apiBaseUrl())
            .client(
                RetrofitFactory.buildClient(
                    ApiInterceptor()
                )
            )
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
            .build()
            .create(IAuthService::class.java)
    }

    private val userRepo = UserRepo(userCache)

    /**
     * The new tokens are cached first so that the profile and feature requests below carry them.
     * The first Result.Error is returned as is, after the token cache has been reverted.
     */
    override suspend fun requestRealAgencyLoginRequiredInfo(
        loginUser: LoginUserEntity,
        isSwitchAuthorization: Boolean
    ): Result<Boolean> {
        tokenCache.cacheToken(loginUser.accessToken, loginUser.refreshToken)

        userRepo.requestProfile(loginUser.isGuest).also {
            if (it is Result.Error) {
                revertTokenCache(isSwitchAuthorization)
                return@requestRealAgencyLoginRequiredInfo it
            }
        }

        featuresRepo.requestFeatureList().also {
            if (it is Result.Error) {
                revertTokenCache(isSwitchAuthorization)
                return@requestRealAgencyLoginRequiredInfo it
            }
        }

        // The old session is logged out before the FCM cache is cleared, so the previous
        // registration is gone before doAfterLogin registers the new customer.
        if (isSwitchAuthorization) {
            logoutOld(loginUser)
            fcmManager.clearCache()
        }

        doAfterLogin(loginUser.isGuest, loginUser.customerId.toString())

        return Result.Success(true)
    }

    /**
     * When switching, the previous tokens held in switchTokenCache are restored. Otherwise the
     * token cache is emptied, so a failed first login leaves no tokens behind.
     */
    private suspend fun revertTokenCache(isSwitchAuthorization: Boolean) {
        // 如果失败，则还原至切换前的token
        if (isSwitchAuthorization) {
            tokenCache.cacheToken(switchTokenCache.accessToken, switchTokenCache.refreshToken)
        } else {
            tokenCache.cleanTokenCache()
        }
    }

    /**
     * The old tokens are put back for a moment so that logoutUser runs under the old session. A
     * failure here is only logged, so the switch still goes ahead. The new tokens are then
     * restored and stored as the switch baseline for any later switch or revert.
     */
    private suspend fun logoutOld(loginUser: LoginUserEntity) {
        // 注销原来的登录
        tokenCache.cacheToken(switchTokenCache.accessToken, switchTokenCache.refreshToken)
        try {
            logoutService.logoutUser()
        } catch (e: Exception) {
            Log.w(javaClass.name, "logoutOld: old session logout failed", e)
        }

        tokenCache.cacheToken(loginUser.accessToken, loginUser.refreshToken)

        switchTokenCache.cacheToken(
            loginUser.accessToken,
            loginUser.refreshToken,
            loginUser.customer
        )
    }

    /**
     * No profile or feature load happens here, the result of fetchSystemSettings is not checked,
     * and this method always returns Success(true).
     */
    override suspend fun requestVirtualAgencyLoginRequiredInfo(
        loginUser: LoginUserEntity
    ): Result<Boolean> {
        tokenCache.cacheToken(loginUser.accessToken, loginUser.refreshToken)
        systemSettingsRepo.fetchSystemSettings()
        switchTokenCache.cacheToken(loginUser.accessToken, loginUser.refreshToken, loginUser.customer)
        return Result.Success(true)
    }

    private fun doAfterLogin(isGuest: Boolean, customerId: String) {
        Log.d(javaClass.name, "doAfterLogin: isGuest = $isGuest, customerId = $customerId")
        LogoutMessageSender.sendActive()

        // 根据当前用户权限更新通知订阅，并注册设备到当前的agency下
        if (ActivePermission.SHOW_NOTIFICATION.isGranted(getUserRole(isGuest))) {
            Log.d(javaClass.name, "SHOW_NOTIFICATION true")
            // 订阅当前agency的收到消息时候所需的通用信息
            val parentCode = agencyCache.selectAgency?.parentCode.orEmpty()
            val agencyCode = agencyCache.selectAgency?.code.orEmpty()
            // The parent code wins when it is non-empty. For example, parentCode "P1" gives
            // "ACAP_P1", while an empty parent with code "A2" gives "ACAP_A2".
            val agencyTopic = "ACAP_${parentCode.ifEmpty { agencyCode }}"
            fcmManager.registerDeviceToken(customerId, agencyTopic)
        } else {
            Log.d(javaClass.name, "SHOW_NOTIFICATION false")
        }
    }

    override fun logout() {
        // 取消注册通知
        if (ActivePermission.SHOW_NOTIFICATION.isGranted(userCache.role)) {
            fcmManager.unregisterDeviceToken()
        }

        // 清空选择其它角色重新登录的未读消息数
        UnreadMessageCountManger.sharedManager.reset()

        // 清空cookies
        CookieManager.getInstance().removeAllCookies { }

        // 登出聊天
        ChatManager.instance?.logout()
        // The instance is nulled even when it was already null, so the next login starts a fresh
        // chat manager.
        ChatManager.instance = null

        // The caller does not wait for this work. Local caches are cleared first, then the server
        // result goes to the optional common handler and to handleSuccess. Any Throwable is passed
        // to handleException.
        GlobalScope.launch {
            tokenCache.cleanTokenCache()
            userCache.cleanUserCache()

            try {
                val result = logoutService.logoutUser()
                CommonResultHandler.handler?.handleResult(result)
                handleSuccess(result)
            } catch (e: Throwable) {
                handleException<Any>(e)
            }
        }
    }
}
