/*
 * Kodein module binding ICookieRepo to one CookieRepo shared by every caller.
 */
package com.pelvivio.link.common.cookie

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

object DIComponents {
    val module = DI.Module("cookie_module") {
        bind<ICookieRepo>() with singleton { CookieRepo() }
    }
}
