@file:JvmName("UnifyKt")

package com.pelvivio.link.common.common.localization

import java.util.Locale

/**
 * The app's English texts are written in US spelling; in Canadian English they take the Canadian
 * spelling of the same words.
 */
private val canadianSpellings = listOf(
    "center" to "centre", "Center" to "Centre", "favorite" to "favourite", "Favorite" to "Favourite",
    "canceled" to "cancelled", "Canceled" to "Cancelled", "color" to "colour", "Color" to "Colour"
).map { (us, ca) -> Regex("\\b" + Regex.escape(us) + "(?=s?\\b)") to ca } // the word or its plural

/**
 * The text in the spelling of the app's current language.
 */
fun String.unify(): String {
    if (LocalizationManager.currentLocale() != Locale.CANADA) return this
    return canadianSpellings.fold(this) { text, (us, ca) -> text.replace(us, ca) }
}

@JvmName("unifyText")
fun unify(text: String): String = text.unify()
