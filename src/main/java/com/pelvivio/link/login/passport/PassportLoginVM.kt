/*
 * Writing a code to codeEvent starts a chain of two switchMap steps. The first launches a
 * TokenService request that posts the code to PassportServer.tokenUrl and exposes that request's
 * callback LiveData. The second runs signIn on each AuthData the callback emits. switchMap follows
 * only its latest source, so a newer code drops the result of an older one. codeEvent is followed
 * only while loginResult has an active observer, so the activity's observer drives the whole
 * exchange.
 */
package com.pelvivio.link.login.passport

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.appauth.AuthData
import com.pelvivio.appauth.token.TokenService
import com.pelvivio.lib.network.NetworkException
import com.pelvivio.lib.network.Result
import com.pelvivio.lib.network.ResultEntity
import com.pelvivio.lib.network.ServerException
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.login.api.IPassportLoginInternalRepo
import com.pelvivio.link.login.common.regionsAfterSignIn
import com.pelvivio.networkmodule.network.data.handleSuccess
import com.pelvivio.urlconnection.RequestEntity
import com.pelvivio.urlconnection.json.RespStrategy
import org.kodein.di.DI
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * Passport sign-in: the code from the passport page is exchanged for a passport token (a background token
 * request), which the organisation's server exchanges for the app's tokens. The result is the list of regions
 * to choose from (empty: on to the main screen).
 */
class PassportLoginVM(private val di: DI) : ViewModel() {

    private val context: Context by di.instance()
    private val passportLoginRepo: IPassportLoginInternalRepo by di.instance()

    val codeEvent = MutableLiveData<String>()

    /**
     * The form carries the code, the same redirect URI the sign-in page was opened with, and the
     * package name as client_id, matching the values PassportServer.authorizeUrl sent.
     */
    val loginResult: LiveData<Result<List<AgencyEntity>>> = codeEvent.switchMap { code ->
        TokenService.Launcher<ResultEntity<PassportTokenEntity>>(context)
            .setRequestEntity(
                RequestEntity.postForm(
                    PassportServer.tokenUrl(), mapOf(
                        "grant_type" to "authorization_code",
                        "code" to code,
                        "redirect_uri" to PassportServer.redirectUri(context),
                        "client_id" to context.packageName
                    )
                )
            )
            .setRespStrategy(RespStrategy.Factory.createKnownClassesStrategy(ResultEntity::class.java, PassportTokenEntity::class.java))
            .launch()
            .tokenCallbackLiveData
    }.switchMap { auth -> liveData { emit(signIn(auth)) } }

    /**
     * A missing response body with responseCode 0 counts as a network failure; any other missing
     * body becomes a server error carrying the code, so a 502 gives ServerException("502"). A
     * passport token is passed to passportLoginRepo.login, and the regions are fetched only if
     * that succeeds. Any error along the way is returned unchanged.
     */
    private suspend fun signIn(auth: AuthData<ResultEntity<PassportTokenEntity>>): Result<List<AgencyEntity>> {
        val token: Result<PassportTokenEntity> = auth.resp?.let { handleSuccess(it) }
            ?: Result.Error(if (auth.responseCode == 0) NetworkException() else ServerException("${auth.responseCode}"))
        return when (token) {
            is Result.Error -> token
            is Result.Success -> when (val login = passportLoginRepo.login(token.data.accessToken)) {
                is Result.Error -> login
                is Result.Success -> regionsAfterSignIn(di.direct.instance(), di.direct.instance())
            }
        }
    }

    /**
     * Calls the constructor that takes a DI, found by reflection. A class without such a
     * constructor makes getDeclaredConstructor throw NoSuchMethodException.
     */
    class PassportLoginVMFactory(private val di: DI) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return modelClass.getDeclaredConstructor(DI::class.java).newInstance(di)
        }
    }
}
