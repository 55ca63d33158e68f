@file:JvmName("StringExtKt")

package com.pelvivio.link.common.common.extentions

import android.net.Uri

/**
 * The host of a URL, e.g. "a.example.com" for "https://a.example.com/x"; null if it has none.
 */
fun String.extractHost(): String? = Uri.parse(this).host

/**
 * The first letters of the first and last words, upper-cased: "ann van lee" gives "AL". Empty for
 * a null or blank name.
 */
fun nameInitial(name: String?): String {
    val words = name?.trim()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() } ?: return ""
    if (words.isEmpty()) return ""
    val initials = if (words.size == 1) "${words[0][0]}" else "${words.first()[0]}${words.last()[0]}"
    return initials.uppercase()
}
