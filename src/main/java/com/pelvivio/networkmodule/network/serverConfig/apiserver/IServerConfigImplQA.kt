/*
 * Supplies the qa API and mobile hosts with the NotProd Passport and NotProd CCM configs. Its CUI
 * host is int-cui, the same one IServerConfigImplInt returns. Each call builds a new config
 * object.
 */
package com.pelvivio.networkmodule.network.serverConfig.apiserver

import com.pelvivio.networkmodule.network.serverConfig.ccm.CcmServerConfigNotProd
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfigNotProd

class IServerConfigImplQA:IServerConfig {

    override fun passportServerConfig(): IPassportServerConfigNotProd {
        return IPassportServerConfigNotProd()
    }

    override fun ccmServerConfig(): CcmServerConfigNotProd {
        return CcmServerConfigNotProd()
    }

    override fun apiBaseUrl(): String {
        return "https://qa-api.example"
    }

    override fun cuiBaseUrl(): String {
        return "https://int-cui.example"
    }

    override fun mobileServiceBaseUrl(): String {
        return "https://qa-mobile.example"
    }
}
