/*
 * Mixes two setups: the gcp-uat API and CUI hosts, plus the UAT Passport config and uat mobile
 * host that IServerConfigImplUAT also returns, with the NotProd CCM config. Each call returns a
 * new object or a constant.
 */
package com.pelvivio.networkmodule.network.serverConfig.apiserver

import com.pelvivio.networkmodule.network.serverConfig.ccm.CcmServerConfigNotProd
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfigUAT

class IServerConfigImplGCPUATPartial: IServerConfig {

    override fun passportServerConfig(): IPassportServerConfigUAT {
        return IPassportServerConfigUAT()
    }

    override fun ccmServerConfig(): CcmServerConfigNotProd {
        return CcmServerConfigNotProd()
    }

    override fun apiBaseUrl(): String {
        return "https://gcp-uat-api.example"
    }

    override fun cuiBaseUrl(): String {
        return "https://gcp-uat-cui.example"
    }

    override fun mobileServiceBaseUrl(): String {
        return "https://uat-mobile.example"
    }
}
