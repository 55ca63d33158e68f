package com.pelvivio.link.user.permission

/**
 * What a signed-in user may see or do; a role ([Permissive]) grants each one or not.
 */
enum class ActivePermission {
    SHOW_NOTIFICATION,
    SHOW_TRACK,
    SHOW_CHALLENGE,
    SHOW_RESERVE;

    fun isGranted(role: Permissive): Boolean = role.grants(this)
}
