/*
 * Supplies the uat API and mobile hosts with the UAT Passport config and the NotProd CCM config.
 * Its CUI host is stg-cui, as in IServerConfigImplREG, and IServerConfigImplGCPUATPartial reuses
 * its Passport config and mobile host.
 */
package com.pelvivio.networkmodule.network.serverConfig.apiserver

import com.pelvivio.networkmodule.network.serverConfig.ccm.CcmServerConfigNotProd
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfigUAT

class IServerConfigImplUAT: IServerConfig {

    override fun passportServerConfig(): IPassportServerConfigUAT {
        return IPassportServerConfigUAT()
    }

    override fun ccmServerConfig(): CcmServerConfigNotProd {
        return CcmServerConfigNotProd()
    }

    override fun apiBaseUrl(): String {
        return "https://uat-api.example"
    }

    override fun cuiBaseUrl(): String {
        return "https://stg-cui.example"
    }

    override fun mobileServiceBaseUrl(): String {
        return "https://uat-mobile.example"
    }
}
