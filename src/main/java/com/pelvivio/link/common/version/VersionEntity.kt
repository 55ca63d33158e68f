package com.pelvivio.link.common.version

/**
 * The newest version of the app; forceUpgrade when the running one may no longer be used.
 */
data class VersionEntity(
    val latestVersion: String = "",
    val forceUpgrade: Boolean = false,
    val upgradeUrl: String? = null,
    val message: String? = null
)
