package com.pelvivio.link.login.passport

import android.content.Context
import android.net.Uri
import com.pelvivio.networkmodule.network.NetworkConfig

/**
 * The passport sign-in service beside the current API server: its sign-in page, which sends the signed-in
 * account's code to [redirectUri], and its token endpoint, which takes that code.
 */
object PassportServer {
    private fun baseUrl() = NetworkConfig.server.apiBaseUrl().trimEnd('/') + "/passport/"

    fun redirectUri(context: Context) = "${context.packageName}://passport"

    fun authorizeUrl(context: Context): String = Uri.parse(baseUrl() + "authorize").buildUpon()
        .appendQueryParameter("client_id", context.packageName)
        .appendQueryParameter("redirect_uri", redirectUri(context))
        .build().toString()

    fun tokenUrl() = baseUrl() + "token"
}
