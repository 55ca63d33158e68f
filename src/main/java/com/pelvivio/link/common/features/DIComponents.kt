package com.pelvivio.link.common.features

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

object DIComponents {
    val module = DI.Module("features_module") {
        bind<FeatureRepo>() with singleton { FeatureRepo(instance()) }
        bind<IFeatureRepo>() with singleton { instance<FeatureRepo>() }
    }
}
