package anc.feature.registration.repo.domain

/**
 * One day that holds upcoming registrations: the day ("yyyy-MM-dd" in the agency's time zone), its
 * year and how many registrations fall on it.
 */
data class RegistrationDateEntity(
    val date: String,
    val year: String? = null,
    val count: Int = 0
)
