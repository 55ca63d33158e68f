/*
 * Binds IMyAccountApi to a single MyAccountApi per DI container, so every screen that asks for it
 * reads and writes the same two flags. Both flags start false, meaning no profile reload is
 * pending, and they are plain fields with no locking.
 */
package com.pelvivio.link.my.account.api

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

object MyAccountModuleProvider {
    val module = DI.Module("my_account_module") {
        bind<IMyAccountApi>() with singleton { MyAccountApi() }
    }
}

class MyAccountApi : IMyAccountApi {
    private var needUpdateProfileInHome = false
    private var needUpdateProfileInMessages = false

    override fun getNeedUpdateProfileInHome() = needUpdateProfileInHome

    override fun setNeedUpdateProfileInHome(value: Boolean) {
        needUpdateProfileInHome = value
    }

    override fun getNeedUpdateProfileInMessages() = needUpdateProfileInMessages

    override fun setNeedUpdateProfileInMessages(value: Boolean) {
        needUpdateProfileInMessages = value
    }
}
