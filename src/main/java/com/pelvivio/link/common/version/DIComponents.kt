/*
 * Registers a single shared VersionRepo as IVersionRepo, built with the Context that the
 * surrounding DI graph supplies.
 */
package com.pelvivio.link.common.version

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

object DIComponents {
    val module = DI.Module("version_module") {
        bind<IVersionRepo>() with singleton { VersionRepo(instance()) }
    }
}
