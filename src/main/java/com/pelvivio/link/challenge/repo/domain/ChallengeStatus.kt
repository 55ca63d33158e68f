package com.pelvivio.link.challenge.repo.domain

/**
 * A customer's state in a challenge, as the server sends it in Challenge.status and
 * ChallengeAttendee.status. Offered challenges start UNREAD, turn READ once shown, and
 * NOT_INTERESTED when declined; accepted ones are ACCEPTED until they start, then ONGOING until the
 * goal is met (COMPLETED) or the challenge ends first (INCOMPLETE).
 */
enum class ChallengeStatus(val value: Int) {
    UNREAD(0),
    READ(1),
    NOT_INTERESTED(2),
    ACCEPTED(3),
    ONGOING(4),
    COMPLETED(5),
    INCOMPLETE(6)
}
