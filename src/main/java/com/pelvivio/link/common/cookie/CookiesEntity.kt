/*
 * Payloads of the two cookie endpoints: one combined string, or a nullable list.
 */
package com.pelvivio.link.common.cookie

data class AnetCuiCookiesEntity(val anet_cui_cookies: String = "")

data class PassportV4CookiesEntity(val v4cookies: List<String>? = null)
