/*
 * Reports whether a package is installed by asking PackageManager for its info; a
 * NameNotFoundException means it is absent. From Android 11, package visibility rules also affect
 * which packages can be found.
 */
package com.pelvivio.link.common.common.utils

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log

class PackageMangerHelper {
    companion object {
        fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
            return try {
                // API 33 added the PackageInfoFlags overload. Older devices use the int version,
                // where flags 0 request no extra info.
                val packageInfo: PackageInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
                } else {
                    packageManager.getPackageInfo(packageName, 0)
                }
                Log.d("PackageMangerHelper", "packageName = ${packageInfo?.packageName}, version:${packageInfo?.versionName}")
                packageInfo != null
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }
}
