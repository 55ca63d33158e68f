package com.pelvivio.link.login.native_

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.lib.network.Result
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.login.common.regionsAfterSignIn
import com.pelvivio.link.login.native_.repo.NativeLoginInternalRepo
import org.kodein.di.DI
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * Native sign-in: a login name and password, or (null) the organisation's guest. The result is the list of
 * regions to choose from (empty: on to the main screen).
 */
class LoginVM(private val di: DI) : ViewModel() {

    private val repo = NativeLoginInternalRepo(di)

    val loginEvent = MutableLiveData<Pair<String, String>?>()

    val loginResult: LiveData<Result<List<AgencyEntity>>> = loginEvent.switchMap { credentials ->
        liveData {
            val result = if (credentials == null) repo.loginAsGuest() else repo.login(credentials.first, credentials.second)
            emit(
                when (result) {
                    is Result.Error -> result
                    is Result.Success -> regionsAfterSignIn(di.direct.instance(), di.direct.instance())
                }
            )
        }
    }

    /** The forgotten password's (false) or login name's (true) mail to this email. */
    val forgotEvent = MutableLiveData<Pair<Boolean, String>>()

    val forgotResult: LiveData<Result<Any>> = forgotEvent.switchMap { (loginName, email) ->
        liveData { emit(if (loginName) repo.forgotLoginName(email) else repo.forgotPassword(email)) }
    }

    class LoginVMFactory(private val di: DI) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return modelClass.getDeclaredConstructor(DI::class.java).newInstance(di)
        }
    }
}
