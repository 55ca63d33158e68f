package com.pelvivio.lib.chat.login.repo

import android.content.Context
import com.pelvivio.lib.chat.connections.ConnectionManager
import com.pelvivio.lib.chat.login.repo.model.LoginEssentials

/**
 * Signs in and out of the XMPP server through the connection.
 */
class XMPPLoginRepo(private val context: Context, private val connectionManager: ConnectionManager) {

    fun login(loginEssentials: LoginEssentials) = connectionManager.login(loginEssentials)

    fun logout() = connectionManager.logout()
}
