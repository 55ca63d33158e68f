/*
 * Supplies the gcp-prod-us hosts with the GCPProdUS Passport config and the Prod CCM config; every
 * call returns a new instance or a constant.
 */
package com.pelvivio.networkmodule.network.serverConfig.apiserver

import com.pelvivio.networkmodule.network.serverConfig.ccm.CcmServerConfigProd
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfigGCPProdUS

class IServerConfigImplGCPProdUS: IServerConfig {

    override fun passportServerConfig(): IPassportServerConfigGCPProdUS {
        return IPassportServerConfigGCPProdUS()
    }

    override fun ccmServerConfig(): CcmServerConfigProd{
        return CcmServerConfigProd()
    }

    override fun apiBaseUrl(): String {
        return "https://gcp-prod-us-api.example"
    }

    override fun cuiBaseUrl(): String {
        return "https://gcp-prod-us-cui.example"
    }

    /**
     * Unlike the API and CUI URLs, this one ends with a slash; IServerConfigImplGCPProdCA returns
     * this same mobile host.
     */
    override fun mobileServiceBaseUrl(): String {
        return "https://gcp-prod-us-mobile.example/"
    }
}
