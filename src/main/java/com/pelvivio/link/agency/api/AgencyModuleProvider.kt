/*
 * Registers the agency cache and the system settings repo as singletons, whose constructor
 * arguments are resolved from the same DI graph by type.
 */
package com.pelvivio.link.agency.api

import com.pelvivio.link.agency.repo.AgencyCache
import com.pelvivio.link.agency.repo.SystemSettingsRepo
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

object AgencyModuleProvider {
    val module = DI.Module("agency_module") {
        bind<IAgencyCache>() with singleton { AgencyCache(instance()) }
        bind<ISystemSettingsRepo>() with singleton { SystemSettingsRepo(instance(), instance()) }
    }
}
