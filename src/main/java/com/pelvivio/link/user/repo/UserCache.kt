/*
 * Keeps the signed-in user in memory and in item preferences under one key, loading it once when
 * the cache is created. Login state, guest state, role, org id and customer id all derive from
 * that one field, so saveUser and cleanUserCache change them together.
 */
package com.pelvivio.link.user.repo

import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.user.permission.Permissive
import com.pelvivio.link.user.permission.getUserRole
import com.pelvivio.link.user.repo.domain.UserEntity

class UserCache(private val preferences: ItemSharedPreferences) : IUserCache {
    companion object {
        const val KEY_USER = "user"
    }

    private var user: UserEntity? = preferences.getItem<UserEntity>(KEY_USER)

    override val isUserLoggedIn: Boolean
        get() = user != null

    override val isGuest: Boolean
        get() = user?.isGuest() == true

    override val role: Permissive
        get() = getUserRole(isGuest)

    override fun user() = user

    override fun orgId() = user?.orgId ?: 0

    /**
     * An id of 42 gives "42"; with no user the result is empty.
     */
    override fun customerId() = user?.id?.toString() ?: ""

    override fun saveUser(user: UserEntity) {
        this.user = user
        preferences.saveItem(KEY_USER, user)
    }

    override fun cleanUserCache() {
        user = null
        preferences.clear(KEY_USER)
    }
}
