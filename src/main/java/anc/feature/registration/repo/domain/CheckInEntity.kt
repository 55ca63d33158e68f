package anc.feature.registration.repo.domain

/**
 * One row of the check-in list: the activity's name as title, the attendee as name, and under it
 * either the location's name (subNameIsLocation) or the activity's sub-name.
 */
data class CheckInEntity(
    val title: String,
    val name: String,
    val subName: String,
    val subNameIsLocation: Boolean
)
