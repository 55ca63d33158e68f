package com.pelvivio.theme

import android.graphics.Color

/**
 * The current theme. It holds neutral defaults until the organisation's branding is applied
 * (AgencyCache.setupBranding).
 */
object Theme {
    var colorTheme: IColorTheme = ColorTheme(
        primaryColor = Color.parseColor("#1976D2"),
        subColor = Color.parseColor("#3D8EDC"),
        desColor = Color.parseColor("#1668BA"),
        coColor = Color.parseColor("#145BA3")
    )
        private set

    var splashTheme = SplashTheme(null, null, false)
        private set

    fun updateTheme(colorTheme: ColorTheme, splashTheme: SplashTheme) {
        this.colorTheme = colorTheme
        this.splashTheme = splashTheme
    }
}
