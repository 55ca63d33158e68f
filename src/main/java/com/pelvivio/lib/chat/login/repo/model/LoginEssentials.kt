package com.pelvivio.lib.chat.login.repo.model

/**
 * What signing in to the chat server takes: the user's name and token (the XMPP password), the XMPP domain
 * and the host to connect to. The server's info names no port: the XMPP client port 5222 is the default, or
 * the system property link.xmpp.port (this machine's test server).
 */
data class LoginEssentials(
    val userName: String,
    val passportToken: String?,
    val domain: String,
    val hostName: String,
    val hostPort: Int = Integer.getInteger("link.xmpp.port", 5222),
    val hasChatCreationPermission: Boolean = false,
)
