/*
 * Supplies the gcp-qa API and mobile hosts with the GCPQA Passport config and the NotProd CCM
 * config, each call building a new object or returning a constant.
 */
package com.pelvivio.networkmodule.network.serverConfig.apiserver

import com.pelvivio.networkmodule.network.serverConfig.ccm.CcmServerConfigNotProd
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfigGCPQA

class IServerConfigImplGCPQA: IServerConfig {

    override fun passportServerConfig(): IPassportServerConfigGCPQA {
        return IPassportServerConfigGCPQA()
    }

    override fun ccmServerConfig(): CcmServerConfigNotProd {
        return CcmServerConfigNotProd()
    }

    override fun apiBaseUrl(): String {
        return "https://gcp-qa-api.example"
    }

    /**
     * The CUI host is the dev-cui one rather than a gcp-qa host.
     */
    override fun cuiBaseUrl(): String {
        return "https://dev-cui.example"
    }

    override fun mobileServiceBaseUrl(): String {
        return "https://gcp-qa-mobile.example"
    }
}
