package com.pelvivio.link.my.account.view

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.login.api.IBaseLoginInternalRepo
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.domain.UserEntity
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * The signed-in member, the organisation and the app version the my-account screen shows; sign-out.
 */
class MyAccountViewModel(di: DI) : ViewModel() {
    private val context: Context by di.instance()
    private val userCache: IUserCache by di.instance()
    val agencyCache: IAgencyCache by di.instance()
    private val loginRepo: IBaseLoginInternalRepo by di.instance()

    val user: UserEntity? get() = userCache.user()

    val userName: String get() = user?.let { "${it.firstName} ${it.lastName}".trim() }.orEmpty()

    val appVersion: String
        get() = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

    /** Ends the session here and on the server: device token, chat, cookies, tokens and the user. */
    fun logout() {
        loginRepo.logout()
    }

    class MyAccountViewModelFactory(private val di: DI) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getDeclaredConstructor(DI::class.java).newInstance(di)
    }
}
