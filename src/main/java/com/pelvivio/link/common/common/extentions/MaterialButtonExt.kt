@file:JvmName("MaterialButtonExtKt")

package com.pelvivio.link.common.common.extentions

import android.content.res.ColorStateList
import android.graphics.Color
import com.google.android.material.button.MaterialButton
import com.pelvivio.theme.Theme

/**
 * Enables the button in the theme's primary colour, or disables it in grey.
 */
fun MaterialButton.setButtonColorEnabled(enabled: Boolean) {
    isEnabled = enabled
    backgroundTintList = ColorStateList.valueOf(if (enabled) Theme.colorTheme.colorPrimary else DISABLED_BUTTON_COLOR)
}

private val DISABLED_BUTTON_COLOR = Color.parseColor("#BDBDBD")
