/*
 * Supplies the gcp-reg API, CUI and mobile hosts with the GCPREG Passport config and the NotProd
 * CCM config. Every method is stateless: it returns a new config object or a fixed literal, so the
 * methods can be called in any order.
 */
package com.pelvivio.networkmodule.network.serverConfig.apiserver

import com.pelvivio.networkmodule.network.serverConfig.ccm.CcmServerConfigNotProd
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfigGCPREG

class IServerConfigImplGCPREG: IServerConfig {

    override fun passportServerConfig(): IPassportServerConfigGCPREG {
        return IPassportServerConfigGCPREG()
    }

    override fun ccmServerConfig(): CcmServerConfigNotProd {
        return CcmServerConfigNotProd()
    }

    override fun apiBaseUrl(): String {
        return "https://gcp-reg-api.example"
    }

    override fun cuiBaseUrl(): String {
        return "https://gcp-reg-cui.example"
    }

    override fun mobileServiceBaseUrl(): String {
        return "https://gcp-reg-mobile.example"
    }
}
