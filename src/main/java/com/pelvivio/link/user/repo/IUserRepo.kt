package com.pelvivio.link.user.repo

import com.pelvivio.lib.network.Result
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity
import com.pelvivio.link.user.repo.domain.MembershipContainerEntity
import com.pelvivio.link.user.repo.domain.UserEntity

interface IUserRepo {
    /** Fetches the signed-in user's profile and keeps it in the user cache. */
    suspend fun requestProfile(isGuest: Boolean): Result<UserEntity>

    suspend fun requestFamilyMembers(): Result<List<FamilyMemberEntity>>

    /** The memberships of each family member. */
    suspend fun requestAllFamilyMemberships(): Result<List<MembershipContainerEntity>>
}
