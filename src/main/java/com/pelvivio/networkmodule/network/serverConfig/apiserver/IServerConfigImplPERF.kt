/*
 * Supplies the perf API, CUI and mobile hosts with the PERF Passport config and the NotProd CCM
 * config. IServerConfigImplGCPPerf uses the same CCM class with gcp-perf hosts. Each call returns
 * a new object or a constant.
 */
package com.pelvivio.networkmodule.network.serverConfig.apiserver

import com.pelvivio.networkmodule.network.serverConfig.ccm.CcmServerConfigNotProd
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfigPERF

class IServerConfigImplPERF: IServerConfig {

    override fun passportServerConfig(): IPassportServerConfigPERF {
        return IPassportServerConfigPERF()
    }

    override fun ccmServerConfig(): CcmServerConfigNotProd {
        return CcmServerConfigNotProd()
    }

    override fun apiBaseUrl(): String {
        return "https://perf-api.example"

    }

    override fun cuiBaseUrl(): String {
        return "https://perf-cui.example"
    }

    override fun mobileServiceBaseUrl(): String {
        return "https://perf-mobile.example"
    }
}
