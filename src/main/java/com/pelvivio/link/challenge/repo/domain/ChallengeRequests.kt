package com.pelvivio.link.challenge.repo.domain

/** The body of an accept: the code of an invitation-only challenge and the family members who join too. */
data class ChallengeAccept(
    val invitationCode: String?,
    val memberIds: List<String>? = null
)

/** The body of a call about one challenge. */
data class ChallengeId(val id: Long)

/** Progress to upload: the challenge, the goal amount reached so far and, once the goal is met, when. */
data class ChallengeProgress(
    val challenge: Challenge,
    val progress: Double,
    val completedTime: Long?
)

/** A family member who can join a challenge with the customer. */
data class ChallengeFamilyMember(
    val customerId: String,
    val firstName: String? = null,
    val lastName: String? = null
) {
    fun name(): String = listOfNotNull(firstName, lastName).joinToString(" ")
}

/** A family member and the challenges they have joined. */
data class MemberChallenges(
    val customerId: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val challengeIds: List<Long>? = null
) {
    fun name(): String = listOfNotNull(firstName, lastName).joinToString(" ")

    fun initial(): String = listOfNotNull(firstName, lastName).mapNotNull { it.firstOrNull() }.joinToString("")
}
