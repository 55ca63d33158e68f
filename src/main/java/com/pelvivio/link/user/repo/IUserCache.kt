package com.pelvivio.link.user.repo

import com.pelvivio.link.user.permission.Permissive
import com.pelvivio.link.user.repo.domain.UserEntity

/**
 * The signed-in user, kept across app starts until sign-out.
 */
interface IUserCache {
    val isUserLoggedIn: Boolean
    val isGuest: Boolean
    val role: Permissive

    fun user(): UserEntity?
    fun orgId(): Int
    fun customerId(): String
    fun saveUser(user: UserEntity)
    fun cleanUserCache()
}
