@file:JvmName("BitmapExt")

package com.pelvivio.link.common.common.utils

import android.graphics.Bitmap

/**
 * A bitmap with transparency is stored as PNG, any other as JPEG.
 */
fun format(bitmap: Bitmap): Bitmap.CompressFormat =
    if (bitmap.hasAlpha()) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG

fun mimeType(bitmap: Bitmap): String =
    if (format(bitmap) == Bitmap.CompressFormat.PNG) "image/png" else "image/jpeg"

/**
 * A fresh file name for the bitmap, with the extension of its format.
 */
fun whatEverName(bitmap: Bitmap): String =
    "IMG_${System.currentTimeMillis()}" + if (format(bitmap) == Bitmap.CompressFormat.PNG) ".png" else ".jpg"
