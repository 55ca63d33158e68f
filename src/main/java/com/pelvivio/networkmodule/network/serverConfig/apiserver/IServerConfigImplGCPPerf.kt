/*
 * Supplies the gcp-perf API, CUI and mobile service hosts, with the GCPPerf Passport config and
 * the NotProd CCM config. Each method builds a new object or returns a fixed literal, so calls
 * share no state and need no order.
 */
package com.pelvivio.networkmodule.network.serverConfig.apiserver

import com.pelvivio.networkmodule.network.serverConfig.ccm.CcmServerConfigNotProd
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfigGCPPerf

class IServerConfigImplGCPPerf: IServerConfig {

    override fun passportServerConfig(): IPassportServerConfigGCPPerf {
        return IPassportServerConfigGCPPerf()
    }

    override fun ccmServerConfig(): CcmServerConfigNotProd {
        return CcmServerConfigNotProd()
    }

    override fun apiBaseUrl(): String {
        return "https://gcp-perf-api.example"
    }

    override fun cuiBaseUrl(): String {
        return "https://gcp-perf-cui.example"
    }

    override fun mobileServiceBaseUrl(): String {
        return "https://gcp-perf-mobile.example"
    }
}
