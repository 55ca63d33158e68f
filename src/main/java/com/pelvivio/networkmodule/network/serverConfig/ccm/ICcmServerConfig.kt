package com.pelvivio.networkmodule.network.serverConfig.ccm

/** The cookie domain of the CCM web pages. */
interface ICcmServerConfig {
    fun domain(): String
}

class CcmServerConfigProd : ICcmServerConfig {
    override fun domain() = "prod-ccm.example"
}

class CcmServerConfigNotProd : ICcmServerConfig {
    override fun domain() = "ccm.example"
}
