package com.pelvivio.theme

import android.graphics.Bitmap

/**
 * The splash screen's image and app icon from the organisation's branding.
 */
class SplashTheme(
    splashImageBitMap: Bitmap?,
    val appIconBitMap: Bitmap?,
    val includeAppIcon: Boolean
) {
    val splashBitmap: Bitmap? = splashImageBitMap
}
