/*
 * Supplies the reg API and mobile hosts with the REG Passport config and the NotProd CCM config.
 * The CUI host is stg-cui, which IServerConfigImplUAT also returns, so a change to that host
 * touches both classes.
 */
package com.pelvivio.networkmodule.network.serverConfig.apiserver

import com.pelvivio.networkmodule.network.serverConfig.ccm.CcmServerConfigNotProd
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfigREG

class IServerConfigImplREG: IServerConfig {

    override fun passportServerConfig(): IPassportServerConfigREG {
        return IPassportServerConfigREG()
    }

    override fun ccmServerConfig(): CcmServerConfigNotProd {
        return CcmServerConfigNotProd()
    }

    override fun apiBaseUrl(): String {

        return "https://reg-api.example"
    }

    override fun cuiBaseUrl(): String {
        return "https://stg-cui.example"
    }

    override fun mobileServiceBaseUrl(): String {
        return "https://reg-mobile.example"
    }
}
