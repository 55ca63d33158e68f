/*
 * Converts pixels to dp by dividing by the system display density and truncating the fraction: 100
 * px at density 2.75 gives 36.
 */
@file:JvmName("ResizableTextViewKt")

package com.pelvivio.lib.chatkit.utils

import android.content.res.Resources

fun getPXToDp(value: Int): Int {
    val displayMetrics = Resources.getSystem().displayMetrics
    val density = displayMetrics.density
    val dp = value / density
    return dp.toInt()
}
