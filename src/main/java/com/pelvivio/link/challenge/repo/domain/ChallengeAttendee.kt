package com.pelvivio.link.challenge.repo.domain

/**
 * One customer on a challenge's leaderboard. The last name is shown whole or as an initial, as the
 * organisation's settings say.
 */
data class ChallengeAttendee(
    val id: Long,
    val rank: Int = 0,
    val status: Int = ChallengeStatus.ONGOING.value,
    val completedTime: Long? = null,
    val progress: Double = 0.0,
    val firstName: String? = null,
    val lastName: String? = null
) {
    fun nameStr(): String = listOfNotNull(firstName, lastName).joinToString(" ")

    fun name(showLastName: Boolean): String = listOfNotNull(firstName, shownLastName(showLastName)).joinToString(" ")

    fun nameVertical(showLastName: Boolean): String = listOfNotNull(firstName, shownLastName(showLastName)).joinToString("\n")

    private fun shownLastName(showLastName: Boolean): String? = when {
        lastName.isNullOrBlank() -> null
        showLastName -> lastName
        else -> "${lastName.first()}."
    }
}

data class ChallengeAttendeeResp(
    val attendees: List<ChallengeAttendee>? = null,
    val currentAttendee: ChallengeAttendee? = null
)
