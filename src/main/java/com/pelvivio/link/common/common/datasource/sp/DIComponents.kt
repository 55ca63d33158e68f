/*
 * Registers a Kodein module binding one private SharedPreferences file, taken from the injected
 * Context, and a single ItemSharedPreferences wrapping it.
 */
package com.pelvivio.link.common.common.datasource.sp

import android.content.Context
import android.content.SharedPreferences
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

object DIComponents {
    val module = DI.Module("common_module") {
        bind<SharedPreferences>() with singleton {
            instance<Context>().getSharedPreferences("active_link", Context.MODE_PRIVATE)
        }

        bind<ItemSharedPreferences>() with singleton {
            // Only the preferences are passed, so keyPrefix stays empty and keys are stored
            // unchanged.
            ItemSharedPreferences(
                instance()
            )
        }
    }
}
