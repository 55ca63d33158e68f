package com.pelvivio.link.my.account.domain.family.member

import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard
import com.pelvivio.link.user.repo.domain.MembershipContainerEntity

/**
 * One family member's memberships, each as the card the membership screens show.
 */
class FamilyMemberUseCase(e: MembershipContainerEntity) {
    val encryptedCustomerId: String = e.encryptedCustomerId

    val allMembershipCards: List<MembershipCard> = e.memberships.map { MembershipCard.from(it) }
}
