package com.pelvivio.link.agency.api.domain

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log

/**
 * An empty input fails the pattern because it must start with '#' and then have 3 or 6 hex digits.
 */
fun String.isRgbColorFormat() : Boolean = "^#(?:[0-9a-fA-F]{3}){1,2}$".toRegex().containsMatchIn(this) //Valid colors: '#fff', '#ffffff', '#000000', or '#AABBCC' etc

/**
 * Returns null for malformed Base64 (caught) and when the bytes are not a decodable image.
 */
fun String.toBitmap(): Bitmap? {
    return try {
        val bytes = Base64.decode(this, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    } catch (e: Exception) {
        Log.d("String to Bitmap", "e:$e")
        null
    }
}

/**
 * Keeps only the text after the first comma, e.g. a data URI header is dropped; without a comma
 * the whole string is returned.
 */
fun String.cutBase64() = substringAfter(",")

/**
 * An organisation's branding: four theme colours and the splash and icon images (Base64, possibly as data
 * URIs). updatedTime tells a newer branding from the cached one; an answer without four valid colours is not
 * kept.
 */
class BrandingEntity(
    val themeColor: String? = null,
    val themeColor110: String? = null,
    val themeColor90: String? = null,
    val themeColor80: String? = null,
    val splashImage: String? = null,
    val appIcon: String? = null,
    val includeAppIcon: Boolean = false,
    val updatedTime: Long = 0
) {
    val splashImageBitMap: Bitmap?
        get() = splashImage?.cutBase64()?.toBitmap()

    val appIconBitMap: Bitmap?
        get() = appIcon?.cutBase64()?.toBitmap()

    val valid: Boolean
        get() = listOf(themeColor, themeColor110, themeColor90, themeColor80).all { it?.isRgbColorFormat() == true }
}
