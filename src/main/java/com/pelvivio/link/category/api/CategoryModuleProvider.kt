package com.pelvivio.link.category.api

import org.kodein.di.DI

object CategoryModuleProvider {
    /**
     * Nothing of the category screens is requested from the graph yet; their bindings go here.
     */
    val module = DI.Module("category_module") {
    }
}
