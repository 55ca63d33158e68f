/*
 * Retrofit service for the signed-in customer's profile, family members and family memberships.
 * Each call is a suspending GET that returns the server's result envelope, which UserRepo unwraps.
 */
package com.pelvivio.link.user.repo.service

import com.pelvivio.lib.network.ResultEntity
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity
import com.pelvivio.link.user.repo.domain.MembershipContainerEntity
import com.pelvivio.link.user.repo.domain.UserEntity
import retrofit2.http.GET

interface IUserService {
    @GET("portal/customers/profile")
    suspend fun fetchProfile(): ResultEntity<UserEntity>

    @GET("portal/customers/familymembers")
    suspend fun fetchFamilyMembers(): ResultEntity<List<FamilyMemberEntity>>

    @GET("portal/customers/familymembers/memberships")
    suspend fun fetchFamilyMemberships(): ResultEntity<List<MembershipContainerEntity>>
}
