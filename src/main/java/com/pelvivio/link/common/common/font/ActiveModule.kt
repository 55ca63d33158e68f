package com.pelvivio.link.common.common.font

import com.joanzapata.iconify.Icon
import com.joanzapata.iconify.IconFontDescriptor

/**
 * The app's own icon font for Iconify ("{active_check}" in an IconTextView), next to Material's.
 * The font asset active-icons.ttf is a copy of DejaVu Sans; each icon is one of its symbols.
 */
class ActiveModule : IconFontDescriptor {
    override fun ttfFileName(): String = "active-icons.ttf"

    override fun characters(): Array<Icon> = arrayOf(*ActiveIcons.values())
}

enum class ActiveIcons(private val character: Char) : Icon {
    active_check('\u2713'),
    active_close('\u2715'),
    active_back('\u2039'),
    active_forward('\u203A'),
    active_refresh('\u21BB'),
    active_triangle_down('\u25BC'),
    active_qr_code('\u25A6');

    override fun key(): String = name

    override fun character(): Char = character
}
