package com.pelvivio.lib.product.selectactivity

/**
 * Implemented by the host and read through ProductServiceProvider.sharedProvider.colorConfig().
 * Each getter returns its colour as an Int.
 */
interface IColorConfig {
    fun getStandardTextPrimary_333333():Int

    fun getStandardTextSecondary_707070():Int

    fun getStandardTextSecondary_FFFFFF():Int

    fun getStandardTextPrimary_FFFFFF():Int

    fun getStandardTextPrimary_E4E3E8():Int

    fun getStandardWhite_FFFFFF():Int

    fun getStandard111111A30_111111A30():Int

    fun getStandardTextSecondary_BBBBBB():Int

    fun getStandardBg_FFFFFF():Int

    fun getStandardBg_theme100():Int

    fun getStandardBg_theme90A10():Int

    fun getStandardPrimary_theme100():Int

    fun getStandardPrimary_FFFFFF():Int

    fun getStandardBranding_theme100():Int

    fun getStandardTextSecondary_theme80():Int

    fun getStandardBgLight_theme105():Int
}
