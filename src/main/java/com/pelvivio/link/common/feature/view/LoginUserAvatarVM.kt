package com.pelvivio.link.common.feature.view

import com.pelvivio.link.common.common.extentions.nameInitial
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.domain.UserEntity
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * What a LoginUserAvatar shows: the member it was set up with, else the signed-in member.
 */
class LoginUserAvatarVM(di: DI) {
    private val userCache: IUserCache by di.instance()

    var user: UserEntity? = null
        get() = field ?: userCache.user()

    /**
     * Shown when the member has no photo, e.g. "AL" for Ann Lee.
     */
    val initials: String
        get() = nameInitial(user?.let { "${it.firstName} ${it.lastName}" })
}
