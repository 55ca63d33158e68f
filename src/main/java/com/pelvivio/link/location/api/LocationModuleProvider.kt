package com.pelvivio.link.location.api

import org.kodein.di.DI

object LocationModuleProvider {
    /**
     * Binds ILocationApi once the location detail screen it opens is in the app.
     */
    val module = DI.Module("location_module") {
    }
}
