/*
 * Binds ILocationApi to a single LocationApi, created on first request and reused by the
 * container.
 */
package com.pelvivio.link.location.api

import com.pelvivio.link.location.LocationApi
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

object LocationModuleProvider {
    val module = DI.Module("location_module") {
        bind<ILocationApi>() with singleton { LocationApi() }
    }
}
