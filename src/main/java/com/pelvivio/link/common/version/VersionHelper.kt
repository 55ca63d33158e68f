package com.pelvivio.link.common.version

/** Whether this run of the app has already checked for a newer version. */
object VersionHelper {
    var isVersionUpgradeChecked = false
}
