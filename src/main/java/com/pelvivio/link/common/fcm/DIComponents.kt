/*
 * Kodein module giving one shared FCMManager, whose Context and ItemSharedPreferences are resolved
 * from the container by type.
 */
package com.pelvivio.link.common.fcm

import com.pelvivio.link.common.fcm.model.IFCMManager
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

object DIComponents {
    val fcmModule = DI.Module("fcm_module") {
        bind<IFCMManager>() with singleton { FCMManager(instance(), instance()) }
    }
}
