/*
 * Builds the Kodein module that binds the token caches and the passport sign-in repo as
 * singletons, each built once on first request. IBaseLoginInternalRepo resolves to that same repo
 * object, so both interfaces share one instance.
 */
package com.pelvivio.link.login

import com.pelvivio.link.login.api.IBaseLoginInternalRepo
import com.pelvivio.link.login.api.IPassportLoginInternalRepo
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.api.SwitchTokenCache
import com.pelvivio.link.login.common.repo.TokenCache
import com.pelvivio.link.login.passport.repo.PassportLoginInternalRepo
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

/**
 * The sign-in module behind login.api's LoginModuleProvider.
 */
object LoginDIComponents {
    val module = DI.Module("login_module") {
        bind<ITokenCache>() with singleton { TokenCache(instance()) }
        bind<SwitchTokenCache>() with singleton { SwitchTokenCache(instance()) }
        // Seven constructor arguments, each resolved by its parameter type from the container.
        bind<IPassportLoginInternalRepo>() with singleton {
            PassportLoginInternalRepo(
                instance(), instance(), instance(), instance(), instance(), instance(), instance()
            )
        }
        // Sign-out and the other steps every sign-in shares.
        bind<IBaseLoginInternalRepo>() with singleton { instance<IPassportLoginInternalRepo>() }
    }
}
