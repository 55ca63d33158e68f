package com.pelvivio.theme

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.button.MaterialButton

/** Grey of unselected and disabled controls. */
private val INACTIVE_COLOR = Color.parseColor("#8A8A8A")

/** The colour with its alpha channel set to [alpha] (0..255). */
fun Int.alpha(alpha: Int): Int = ColorUtils.setAlphaComponent(this, alpha)

/** The colour with its hue turned by [degrees]. */
fun Int.hPlus(degrees: Float): Int {
    val hsv = FloatArray(3)
    Color.colorToHSV(this, hsv)
    hsv[0] = ((hsv[0] + degrees) % 360f + 360f) % 360f
    return Color.HSVToColor(Color.alpha(this), hsv)
}

fun colorDrawable(@ColorInt color: Int): Drawable = ColorDrawable(color)

@JvmName("toColorDrawable")
fun Int.colorDrawable(): Drawable = colorDrawable(this)

fun colorStateList(@ColorInt color: Int): ColorStateList = ColorStateList.valueOf(color)

@JvmName("toColorStateList")
fun Int.colorStateList(): ColorStateList = colorStateList(this)

/**
 * Tints the bar: its progress when [horizontal] (a determinate bar), else its spinner.
 */
fun ProgressBar.overrideColor(@ColorInt color: Int, horizontal: Boolean = false) {
    if (horizontal) progressTintList = colorStateList(color) else indeterminateTintList = colorStateList(color)
}

fun Drawable.overrideColor(@ColorInt color: Int) {
    DrawableCompat.setTint(mutate(), color)
}

fun ImageView.overrideTintColor(@ColorInt color: Int) {
    imageTintList = colorStateList(color)
}

/** An outlined button in the theme colour. */
fun MaterialButton.themeColorOutlineStyle() {
    strokeColor = colorStateList(Theme.colorTheme.colorPrimary)
    setTextColor(Theme.colorTheme.colorPrimary)
    iconTint = colorStateList(Theme.colorTheme.colorPrimary)
}

/** Theme colour when enabled, grey when disabled. */
fun themeColorStateList(): ColorStateList = ColorStateList(
    arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
    intArrayOf(INACTIVE_COLOR, Theme.colorTheme.colorPrimary)
)

/** Theme colour for the checked bottom tab, grey for the others. */
fun bottomNavColorStateList(): ColorStateList = ColorStateList(
    arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
    intArrayOf(Theme.colorTheme.colorPrimary, INACTIVE_COLOR)
)

/** Background of a top tab: the theme colour when checked, none otherwise. */
fun topNavColorStateList(): Drawable = StateListDrawable().apply {
    addState(intArrayOf(android.R.attr.state_checked), colorDrawable(Theme.colorTheme.colorPrimary))
    addState(intArrayOf(), colorDrawable(Color.TRANSPARENT))
}
