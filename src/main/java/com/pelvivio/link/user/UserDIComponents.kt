/*
 * Registers the user cache and the user repository in Kodein as singletons. The cache takes its
 * constructor argument from the container, and the repository takes the bound IUserCache.
 */
package com.pelvivio.link.user

import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.IUserRepo
import com.pelvivio.link.user.repo.UserCache
import com.pelvivio.link.user.repo.UserRepo
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

object UserDIComponents {
    val module = DI.Module("user_module") {
        bind<IUserCache>() with singleton { UserCache(instance()) }
        bind<IUserRepo>() with singleton { UserRepo(instance()) }
    }
}
