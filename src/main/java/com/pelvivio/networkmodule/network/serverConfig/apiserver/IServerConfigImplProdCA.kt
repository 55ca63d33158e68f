/*
 * Returns the prod-ca API and CUI hosts, but the same Prod Passport config, Prod CCM config and
 * slash-ended prod mobile host as IServerConfigImplProd, so any change to those shared parts must
 * be made in both classes.
 */
package com.pelvivio.networkmodule.network.serverConfig.apiserver

import com.pelvivio.networkmodule.network.serverConfig.ccm.CcmServerConfigProd
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfigProd

class IServerConfigImplProdCA: IServerConfig {

    override fun passportServerConfig(): IPassportServerConfigProd {
        return IPassportServerConfigProd()
    }

    override fun ccmServerConfig(): CcmServerConfigProd {
        return CcmServerConfigProd()
    }

    override fun apiBaseUrl(): String {
        return  "https://prod-ca-api.example"
    }

    override fun cuiBaseUrl(): String {
        return "https://prod-ca-cui.example"
    }

    override fun mobileServiceBaseUrl(): String {
        return "https://prod-mobile.example/"
    }
}
