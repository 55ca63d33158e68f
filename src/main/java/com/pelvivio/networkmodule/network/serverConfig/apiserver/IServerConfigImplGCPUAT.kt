/*
 * Supplies the gcp-uat API, CUI and mobile hosts with the GCPUAT Passport config and the NotProd
 * CCM config. IServerConfigImplGCPUATPartial returns the same API and CUI hosts, so a change to
 * either host here leaves that class unchanged.
 */
package com.pelvivio.networkmodule.network.serverConfig.apiserver

import com.pelvivio.networkmodule.network.serverConfig.ccm.CcmServerConfigNotProd
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfigGCPUAT

class IServerConfigImplGCPUAT: IServerConfig {

    override fun passportServerConfig(): IPassportServerConfigGCPUAT {
        return IPassportServerConfigGCPUAT()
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
        return "https://gcp-uat-mobile.example"
    }
}
