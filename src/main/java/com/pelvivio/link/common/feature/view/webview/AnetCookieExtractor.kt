package com.pelvivio.link.common.feature.view.webview

import java.util.Locale

/**
 * Reads the cookie string the server hands for the registration web pages, in the form of a
 * Cookie/Set-Cookie header: "name=value" pairs and cookie attributes separated by ';' (or line
 * breaks), e.g. "JSESSIONID=a1; cui_token=b2; Domain=.x.com; Path=/; Secure".
 */
class AnetCookieExtractor(cookieStr: String) {
    private val items = cookieStr.split(';', '\n').map { it.trim() }.filter { it.isNotEmpty() }

    private fun attributeName(item: String) = item.substringBefore('=').trim().lowercase(Locale.ROOT)

    /**
     * The cookies ("name=value", the value kept whole), without the attributes.
     */
    fun extractCookies(): Set<String> =
        items.filter { it.contains('=') && attributeName(it) !in ATTRIBUTES }.toSet()

    /**
     * The Domain attribute's value, or DEFAULT_DOMAIN without one.
     */
    fun getLocalDomain(): String =
        items.firstOrNull { attributeName(it) == DOMAIN && it.contains('=') }
            ?.substringAfter('=')?.trim()?.takeIf { it.isNotEmpty() }
            ?: DEFAULT_DOMAIN

    companion object {
        const val DEFAULT_DOMAIN = ".activecommunities.com"
        private const val DOMAIN = "domain"
        private val ATTRIBUTES = setOf(DOMAIN, "path", "expires", "max-age", "secure", "httponly", "samesite")
    }
}
