package com.pelvivio.link.challenge

/** The tabs of the all-challenges screen. */
enum class ChallengeViewAllTabFragmentType {
    Accepted,
    NotAccepted
}
