/*
 * Sets the window brightness of an activity, with a plain function for Java callers.
 */
package com.pelvivio.link.common.common.utils

import android.app.Activity

fun Activity.setBrightness(brightness: Float) {
    val lp = window.attributes
    lp.screenBrightness = brightness // 设置亮度
    // Assigning the attributes back is what applies the change to the window.
    window.attributes = lp
}

@JvmName("setBrightnessOf")
fun setBrightness(activity: Activity, brightness: Float) = activity.setBrightness(brightness)
