package com.pelvivio.theme

import android.graphics.drawable.Drawable

/**
 * The colours the screens take from the organisation's branding.
 */
interface IColorTheme {
    val colorPrimary: Int
    val colorPrimaryLightness110: Int
    val colorPrimaryLightness90: Int
    val colorPrimaryLightness80: Int
    val colorPrimaryLightness90Tran10: Int
    val bgPrimary: Int
    val bgPrimary80: Int
    val bgPrimaryChecked1: Int
    val bgPrimaryUnchecked: Int
    val textPrimaryDark: Int

    /** A new drawable on each read, so views never share one. */
    val userProfileBg: Drawable
    val colorPrimaryOverLayDrawable: Drawable
}
