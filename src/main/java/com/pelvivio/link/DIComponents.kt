package com.pelvivio.link

import org.kodein.di.DI

/**
 * a place to declare our dependency injection
 */
object DIComponents {
    /**
     * Empty module; including it adds no bindings to a container.
     */
    val appModule = DI.Module("appModule") {
        // no bindings declared here
    }

}
