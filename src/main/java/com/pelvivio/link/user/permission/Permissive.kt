package com.pelvivio.link.user.permission

/**
 * A role: the set of [ActivePermission]s it grants.
 */
interface Permissive {
    fun grants(permission: ActivePermission): Boolean
}

/**
 * A member may do everything; a guest may browse but gets no notifications, tracking, challenges or
 * reservations.
 */
enum class UserRole(private val permissions: Set<ActivePermission>) : Permissive {
    MEMBER(ActivePermission.values().toSet()),
    GUEST(emptySet());

    override fun grants(permission: ActivePermission) = permission in permissions
}

fun getUserRole(isGuest: Boolean): Permissive = if (isGuest) UserRole.GUEST else UserRole.MEMBER
