package com.quarolor.chat

import com.joanzapata.iconify.Iconify
import com.joanzapata.iconify.fonts.MaterialModule

/**
 * The icon font the chat screens draw their icons with, registered with Iconify (once: Iconify ignores a font
 * it already has).
 */
object ActiveFontIcon {
    fun setupIconify() {
        Iconify.with(MaterialModule())
    }
}
