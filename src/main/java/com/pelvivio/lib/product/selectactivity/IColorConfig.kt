/*
 * Declares read-only Int values that an implementation supplies. ProductTheme.colorTheme fetches
 * the instance from the shared provider's colorConfig() on each access, so callers always read the
 * provider's current config.
 */
package com.pelvivio.lib.product.selectactivity

interface IColorConfig {
    val standardTextPrimary_333333: Int

    val standardTextSecondary_707070: Int

    val standardTextSecondary_FFFFFF: Int

    val standardTextPrimary_FFFFFF: Int

    val standardTextPrimary_E4E3E8: Int

    val standardWhite_FFFFFF: Int

    val standard111111A30_111111A30: Int

    val standardTextSecondary_BBBBBB: Int

    val standardBg_FFFFFF: Int

    val standardBg_theme100: Int

    val standardBg_theme90A10: Int

    val standardPrimary_theme100: Int

    val standardPrimary_FFFFFF: Int

    val standardBranding_theme100: Int

    val standardTextSecondary_theme80: Int

    val standardBgLight_theme105: Int
}
