/*
 * Supplies the prod API, CUI and mobile hosts with the Prod Passport and Prod CCM configs.
 * IServerConfigImplProdCA reuses both configs and this mobile host, and changes only the API and
 * CUI hosts.
 */
package com.pelvivio.networkmodule.network.serverConfig.apiserver

import com.pelvivio.networkmodule.network.serverConfig.ccm.CcmServerConfigProd
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfigProd

class IServerConfigImplProd: IServerConfig {

    override fun passportServerConfig(): IPassportServerConfigProd {
        return IPassportServerConfigProd()
    }

    override fun ccmServerConfig(): CcmServerConfigProd {
        return CcmServerConfigProd()
    }

    override fun apiBaseUrl(): String {
        return "https://prod-api.example"
    }

    override fun cuiBaseUrl(): String {
        return "https://prod-cui.example"
    }

    override fun mobileServiceBaseUrl(): String {
        return "https://prod-mobile.example/"
    }
}
