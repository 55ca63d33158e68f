package com.pelvivio.link.user.repo.domain

/**
 * The signed-in user's profile; id is the customer id. guest is not sent by the server: it is set from the
 * sign-in answer when the profile is saved.
 */
data class UserEntity(
    val id: Long = 0,
    val orgId: Int = 0,
    val firstName: String = "",
    val lastName: String = "",
    val email: String? = null,
    val avatar: String? = null,
    val guest: Boolean = false
) {
    fun isGuest() = guest
}
