package com.quarolor.facility.repo.model

/**
 * A facility's detail. [shortcut] facilities (no head count) show no capacity; [favoriteId] is the
 * signed-in user's favourite record of it, null when not a favourite.
 */
data class FacilityDetail(
    val id: Long,
    val name: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val address: String? = null,
    val centerName: String? = null,
    val currentCount: Int? = null,
    val maxCapacity: Int? = null,
    val shortcut: Boolean = false,
    val reservable: Boolean? = null,
    val openHours: List<OpenHour>? = null,
    var favoriteId: Long? = null,
) {
    fun currentIn(): String? = currentCount?.toString()

    /** Null when the capacity is unlimited. */
    fun capacity(): String? = maxCapacity?.toString()

    fun isReservable(): Boolean? = reservable

    fun locationInfo(): String? = listOfNotNull(centerName, address).filter { it.isNotBlank() }.joinToString(", ")
}
