/*
 * Context extensions that read the app's label and version name from PackageManager for the
 * security logger's config, returning "" when the package lookup fails.
 */
@file:JvmName("SecurityLoggerUtilKt")

package com.pelvivio.link.common.feature.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

fun Context.getAppName():String {
    val packageManager = this.packageManager
    var applicationInfo: ApplicationInfo? = null
    return try {
        applicationInfo = packageManager.getApplicationInfo(packageName, 0)
        packageManager.getApplicationLabel(applicationInfo) as String
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }
}

fun Context.getAppVersion():String {
    val packageManager = this.packageManager
    return try {
        // Flags 0 requests the basic package info, which already includes versionName.
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        packageInfo.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }
}
