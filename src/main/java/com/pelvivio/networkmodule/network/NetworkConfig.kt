package com.pelvivio.networkmodule.network

import android.content.SharedPreferences
import android.net.Uri
import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfig
import com.pelvivio.networkmodule.network.serverConfig.ccm.ICcmServerConfig

object NetworkConfig {
    /** The saved environment: an [Env] name. */
    const val KEY_ENV = "network_env"

    /** The saved base URL of a server that replaces the environment's hosts (such as this machine's). */
    const val KEY_SERVER_URL = "network_server_url"

    /** The system property that gives that base URL when none is saved. */
    const val PROPERTY_SERVER_URL = "link.server"

    var currentEnv: Env = Env.PROD
        private set

    private var serverUrl: String? = null

    /** True selects the CA server. */
    var serverRegion: Boolean = false

    var tokenProvider: IToken? = null
        private set

    var cookieProvider: ICookie? = null
        private set

    val usServer: IServerConfig
        get() = serverUrl?.let { UrlServerConfig(it, currentEnv.usServer) } ?: currentEnv.usServer

    val caServer: IServerConfig
        get() = serverUrl?.let { UrlServerConfig("${it}ca/", currentEnv.caServer) } ?: currentEnv.caServer

    val server: IServerConfig
        get() = if (serverRegion) caServer else usServer

    fun setupEnv(sp: SharedPreferences) {
        currentEnv = sp.getString(KEY_ENV, null)?.let { Env.valueOf(it) } ?: Env.PROD
        serverUrl = (sp.getString(KEY_SERVER_URL, null) ?: System.getProperty(PROPERTY_SERVER_URL))
            ?.let { if (it.endsWith("/")) it else "$it/" }
    }

    fun token(token: IToken) {
        tokenProvider = token
    }

    fun cookie(cookie: ICookie) {
        cookieProvider = cookie
    }

    /** One environment's config with every host replaced by the given base URL. */
    private class UrlServerConfig(private val url: String, base: IServerConfig) : IServerConfig by base {
        override fun apiBaseUrl() = url
        override fun cuiBaseUrl() = url.removeSuffix("/")
        override fun mobileServiceBaseUrl() = url
        override fun ccmServerConfig() = object : ICcmServerConfig {
            override fun domain() = Uri.parse(url).host.orEmpty()
        }
    }
}
