/*
 * Gives a window a white status bar with dark icons through WindowInsetsController, so it needs
 * API level R or later.
 */
package com.quarolor.chat

import android.graphics.Color
import android.os.Build
import android.view.Window
import android.view.WindowInsetsController
import androidx.annotation.RequiresApi

object StatusBarUtil {

    @RequiresApi(Build.VERSION_CODES.R)
    fun lightMode(window: Window) {
        window.statusBarColor = Color.WHITE
        val decorView = window.decorView
        // The value and the mask are the same flag, so only that bit is set. A null controller
        // skips the call.
        decorView.windowInsetsController?.setSystemBarsAppearance(
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        )
    }

}
