package com.pelvivio.link.user.repo.domain

/**
 * Maps membership status strings to constants and ranks them from 1 for Active to 4 for Expired.
 */
enum class MembershipStatus(val value: String) {
    Active("Active"),
    Renewing("Renewing"),
    Suspended("Suspended"),
    Expired("Expired");

    /**
     * Matching is exact and case-sensitive, so "expired" also becomes Active.
     */
    companion object {
        // Unknown values fall back to Active
        fun from(value: String) = values().firstOrNull { it.value == value } ?: Active
    }

    val order: Int
        get() = when (this) {
            Active -> 1
            Renewing -> 2
            Suspended -> 3
            Expired -> 4
        }
}
