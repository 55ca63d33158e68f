/*
 * Converts dp to pixels at the system display density, truncating: 3 dp at density 2.625 gives 7
 * px.
 */
@file:JvmName("DimensionExtKt")

package com.pelvivio.link.common.common.extentions

import android.content.res.Resources

fun Int.getDpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

@JvmName("dpToPx")
fun getDpToPx(dp: Int): Int = dp.getDpToPx()

fun getPXToDp(px: Int): Int = com.pelvivio.lib.chatkit.utils.getPXToDp(px)
