package com.pelvivio.networkmodule.network.serverConfig.apiserver

import com.pelvivio.networkmodule.network.serverConfig.ccm.CcmServerConfigProd
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfigGCPProdCA

/**
 * Uses the production CCM config, like the other Prod classes, with gcp-prod-ca API and CUI hosts. The
 * mobile URL is GCP US production's, as IServerConfigImplProdCA shares IServerConfigImplProd's.
 */
class IServerConfigImplGCPProdCA: IServerConfig {

    /**
     * Builds a new passport config on every call, so nothing is cached between calls.
     */
    override fun passportServerConfig(): IPassportServerConfigGCPProdCA {
        return IPassportServerConfigGCPProdCA()
    }

    override fun ccmServerConfig(): CcmServerConfigProd {
        return CcmServerConfigProd()
    }

    override fun apiBaseUrl(): String {
        return "https://gcp-prod-ca-api.example"
    }

    override fun cuiBaseUrl(): String {
        return "https://gcp-prod-ca-cui.example"
    }

    override fun mobileServiceBaseUrl(): String {
        return "https://gcp-prod-us-mobile.example/"
    }
}
