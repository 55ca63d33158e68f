/*
 * Describes one backend environment as a Passport config, a CCM config and three base URL strings,
 * which the implementations here all return as literals.
 */
package com.pelvivio.networkmodule.network.serverConfig.apiserver

import com.pelvivio.networkmodule.network.serverConfig.ccm.ICcmServerConfig
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfig

interface IServerConfig {
    fun passportServerConfig(): IPassportServerConfig
    fun ccmServerConfig(): ICcmServerConfig
    fun apiBaseUrl(): String
    fun cuiBaseUrl(): String
    fun mobileServiceBaseUrl(): String
}
