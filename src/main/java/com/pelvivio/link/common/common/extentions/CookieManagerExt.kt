package com.pelvivio.link.common.common.extentions

import android.webkit.CookieManager

/**
 * Sets the cookies on domain one after another, each after the previous one is stored, then calls
 * completed (also with no cookies).
 */
fun CookieManager.setCookieValuesSynchronously(domain: String, cookieItems: Collection<String>, completed: () -> Unit) {
    val pending = cookieItems.iterator()
    fun next() {
        if (!pending.hasNext()) {
            flush()
            completed()
            return
        }
        setCookie(domain, pending.next()) { next() }
    }
    next()
}
