/*
 * Fetches the profile, family members and their memberships from the user service. One shared
 * helper turns each response envelope into a Result. On the profile path, the guest flag is
 * replaced with the caller's value, and the profile is saved in the user cache when the call
 * succeeds.
 */
package com.pelvivio.link.user.repo

import com.pelvivio.lib.network.Result
import com.pelvivio.lib.network.ResultEntity
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity
import com.pelvivio.link.user.repo.domain.MembershipContainerEntity
import com.pelvivio.link.user.repo.domain.UserEntity
import com.pelvivio.link.user.repo.service.IUserService
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess

class UserRepo(private val userCache: IUserCache) : IUserRepo {

    private val service: IUserService by lazy { RetrofitFactory.createCallerService(IUserService::class.java) }

    private inline fun <T : Any> handle(block: () -> ResultEntity<T>): Result<T> {
        return try {
            val entity = block()
            // The global result handler, when set, sees every envelope before conversion; any
            // exception from it or from the call becomes a failed Result.
            CommonResultHandler.handler?.handleResult(entity)
            handleSuccess(entity)
        } catch (e: Throwable) {
            handleException(e)
        }
    }

    override suspend fun requestProfile(isGuest: Boolean): Result<UserEntity> {
        return handle { service.fetchProfile() }
            .map { it.copy(guest = isGuest) }
            .onSuccess { userCache.saveUser(it) }
    }

    override suspend fun requestFamilyMembers(): Result<List<FamilyMemberEntity>> {
        return handle { service.fetchFamilyMembers() }
    }

    override suspend fun requestAllFamilyMemberships(): Result<List<MembershipContainerEntity>> {
        return handle { service.fetchFamilyMemberships() }
    }
}
