/*
 * Implements IProductServiceProvider by forwarding each request to an app-side source. Agency
 * state comes from the DI container, server time from ServerTimeManager, and network services from
 * RetrofitFactory. Colors come from IColorConfigBeltarix. Nothing is cached: the agency properties
 * resolve IAgencyCache again on every read.
 */
package com.pelvivio.link

import android.content.Context
import com.pelvivio.lib.product.selectactivity.IColorConfig
import com.pelvivio.lib.product.selectactivity.IProductServiceProvider
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.common.feature.repo.ServerTimeManager
import com.pelvivio.networkmodule.network.RetrofitFactory
import org.kodein.di.DI
import org.kodein.di.instance

class ServiceProviderBeltarix(val di: DI, val context: Context) : IProductServiceProvider {
    override val isAgencyCCM: Boolean get() {
        val agency: IAgencyCache by di.instance()
        return agency.isCCM()
    }

    override fun currentTimestamp(): Long {
        return ServerTimeManager.currentTimestamp()
    }

    override val serverTimeZone: String get() {
        val agency: IAgencyCache by di.instance()
        return agency.getAgencyTimeZone()
    }

    /**
     * The class token goes straight to RetrofitFactory, and this provider adds no configuration of
     * its own.
     */
    override fun <T> createCallerService(classType: Class<T>): T {
        return RetrofitFactory.createCallerService(classType)
    }

    /**
     * Builds a new IColorConfigBeltarix on every call, sharing this provider's Context.
     */
    override fun colorConfig(): IColorConfig {
        return IColorConfigBeltarix(context)
    }

}
