/*
 * Maps four branding colours onto the theme's named roles. The translucent roles come from
 * replacing the alpha channel, and the drawables are built from those colours on demand.
 */
package com.pelvivio.theme

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * A branding's colours: the primary colour and its lighter (110) and darker (90, 80) shades.
 */
class ColorTheme(
    primaryColor: Int,
    subColor: Int,
    desColor: Int,
    coColor: Int
) : IColorTheme {
    override val colorPrimary = primaryColor
    override val colorPrimaryLightness110 = subColor
    override val colorPrimaryLightness90 = desColor
    override val colorPrimaryLightness80 = coColor
    /**
     * Alpha 10 of 255, so this shade is drawn at about 4% opacity.
     */
    override val colorPrimaryLightness90Tran10 = desColor.alpha(10)
    override val bgPrimary = primaryColor
    override val bgPrimary80 = coColor
    /**
     * Alpha 26 of 255 is about 10% opacity, and the overlay drawable is filled with it.
     */
    override val bgPrimaryChecked1 = primaryColor.alpha(26)
    override val bgPrimaryUnchecked = primaryColor
    override val textPrimaryDark = coColor

    override val userProfileBg: Drawable
        get() = ColorDrawable(colorPrimary)

    override val colorPrimaryOverLayDrawable: Drawable
        get() = GradientDrawable().apply {
            setColor(bgPrimaryChecked1)
            // The stroke width is 2 raw pixels, not scaled for density.
            setStroke(2, colorPrimary)
        }
}
