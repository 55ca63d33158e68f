/*
 * Supplies the int API, CUI and mobile hosts with the Int Passport config and the NotProd CCM
 * config; each call returns a new object or a constant.
 */
package com.pelvivio.networkmodule.network.serverConfig.apiserver

import com.pelvivio.networkmodule.network.serverConfig.ccm.CcmServerConfigNotProd
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfigInt

class IServerConfigImplInt: IServerConfig {

    override fun passportServerConfig(): IPassportServerConfigInt {
        return IPassportServerConfigInt()
    }

    override fun ccmServerConfig(): CcmServerConfigNotProd {
        return CcmServerConfigNotProd()
    }

    override fun apiBaseUrl(): String {
        return "https://int-api.example"
    }

    override fun cuiBaseUrl(): String {
        return "https://int-cui.example"
    }

    /**
     * Ends with a slash, unlike this class's API and CUI URLs.
     */
    override fun mobileServiceBaseUrl(): String {
        return "https://int-mobile.example/"
    }
}
