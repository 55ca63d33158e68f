package com.pelvivio.link.my.account.repo.domain

/**
 * A badge a member earned by completing a challenge.
 */
data class Badge(
    val id: Long,
    val name: String?,
    val badgeUrl: String?,
    val challengeName: String?,
    val earnedTime: Long?
)

/**
 * A family member and the badges the member earned.
 */
data class BadgeOwner(
    val customerId: String,
    val firstName: String?,
    val lastName: String?,
    val badges: List<Badge>?
) {
    fun displayName(): String = "${firstName.orEmpty()} ${lastName.orEmpty()}".trim()
}
