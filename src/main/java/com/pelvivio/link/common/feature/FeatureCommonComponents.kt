/*
 * Kodein module giving one shared CacheKeyGenerator built from the container's IUserCache and
 * IAgencyCache.
 */
package com.pelvivio.link.common.feature

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

object FeatureCommonComponents {
    val module = DI.Module("feature_common_module") {
        bind<ICacheKeyGenerator>() with singleton { CacheKeyGenerator(instance(), instance()) }
    }
}
