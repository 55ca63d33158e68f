/*
 * Fetches family members from the user repository and keeps the converted membership list in
 * memory, so membership cards can be looked up per member or for the whole family.
 * requestAllFamilyMembers fills that cache, while the card lookups only read it and return null
 * until a load has succeeded.
 */
package com.pelvivio.link.my.account.domain.family

import com.pelvivio.lib.network.Result
import com.pelvivio.link.my.account.domain.family.member.FamilyMemberUseCase
import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard
import com.pelvivio.link.user.repo.IUserRepo
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity

class FamilyUseCase constructor(private val userRepo: IUserRepo) {

    private var familyMembersCache: List<FamilyMemberUseCase>? = null

    suspend fun requestFamilyMembers(): Result<List<FamilyMemberEntity>> {
        return userRepo.requestFamilyMembers()
            .map { it.sortedBy { m -> m.displayName() } }
    }

    suspend fun requestAllFamilyMembers(reload: Boolean): Result<List<FamilyMemberUseCase>> {
        familyMembersCache?.let {
            // An empty cached list counts as no cache, so the repository is queried again even
            // when reload is false.
            if (it.isNotEmpty() && !reload) {
                return Result.Success(it)
            }
        }
        return userRepo.requestAllFamilyMemberships()
            .map { it.map { e -> FamilyMemberUseCase(e) } }
            .onSuccess { familyMembersCache = it }
    }

    internal fun getFamilyMemberBy(encryptedCustomerId: String): FamilyMemberUseCase? {
        return familyMembersCache?.find { it.encryptedCustomerId == encryptedCustomerId }
    }

    fun getMembershipCardsBy(encryptedCustomerId: String): List<MembershipCard>? {
        // "-1" selects the cards of the whole family
        if (encryptedCustomerId == "-1") {
            return getAllFamilyMembershipCards()
        }
        return getFamilyMemberBy(encryptedCustomerId)?.allMembershipCards
    }

    internal fun getAllFamilyMembershipCards(): List<MembershipCard>? {
        val cards = familyMembersCache?.flatMap { it.allMembershipCards }

        return cards
            ?.distinctBy { it.membershipId }
            ?.sortedBy { it.name }
            ?.sortedBy { it.statusEnum.order }
    }

}
