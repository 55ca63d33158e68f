/*
 * Maps the product selection screen's IColorConfig slots onto the app's colors. Every property is
 * a getter that runs on each read. Fixed slots resolve color resources through the held Context,
 * and theme slots read Theme.colorTheme, so a theme change shows on the next read without
 * rebuilding the object. Several slots share one source: five slots return R.color.white and three
 * return colorPrimary.
 */
package com.pelvivio.link

import android.content.Context
import com.pelvivio.lib.product.selectactivity.IColorConfig
import com.pelvivio.theme.Theme

/**
 * Context.getColor(int) needs API level 23 or higher, so each resource-backed getter depends on
 * that.
 */
class IColorConfigBeltarix(val context: Context) : IColorConfig {
    override val standardTextPrimary_E4E3E8: Int
        get() = context.getColor(R.color.text_white_E4E3E8)
    override val standardTextPrimary_FFFFFF: Int
        get() = context.getColor(R.color.white)
    override val standardTextSecondary_707070: Int
        get() = context.getColor(R.color.gray_dark)
    override val standardTextPrimary_333333: Int
        get() = context.getColor(R.color.text_black)
    override val standardPrimary_FFFFFF: Int
        get() = context.getColor(R.color.white)
    override val standardPrimary_theme100: Int
        get() = Theme.colorTheme.colorPrimary
    override val standardTextSecondary_FFFFFF: Int
        get() = context.getColor(R.color.white)
    override val standardTextSecondary_theme80: Int
        get() = Theme.colorTheme.colorPrimaryLightness80
    override val standardTextSecondary_BBBBBB: Int
        get() = context.getColor(R.color.light_gray)
    override val standardWhite_FFFFFF: Int
        get() = context.getColor(R.color.white)
    override val standard111111A30_111111A30: Int
        get() = context.getColor(R.color.gray_111111_a30)
    override val standardBgLight_theme105: Int
        get() = Theme.colorTheme.colorPrimaryLightness110
    override val standardBg_FFFFFF: Int
        get() = context.getColor(R.color.white)
    override val standardBg_theme100: Int
        get() = Theme.colorTheme.colorPrimary
    /**
     * Takes the theme's own Tran10 variant rather than applying alpha here.
     */
    override val standardBg_theme90A10: Int
        get() = Theme.colorTheme.colorPrimaryLightness90Tran10
    override val standardBranding_theme100: Int
        get() = Theme.colorTheme.colorPrimary
}
