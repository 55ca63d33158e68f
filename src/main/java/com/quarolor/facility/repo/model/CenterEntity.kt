package com.quarolor.facility.repo.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Locale

/**
 * A center of the agency as the center list answers it. [lastVisit] is set by the app (the centers it
 * cached), not by the server; [distance] is in miles from the point the list was asked for.
 */
@Parcelize
data class CenterEntity(
    val id: Long,
    val name: String? = null,
    val imageUrl: String? = null,
    val webSite: String? = null,
    val address: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val phoneNumbers: List<String>? = null,
    val openHours: List<OpenHour>? = null,
    var distance: Double? = null,
    var lastVisit: Boolean? = null,
) : Parcelable {

    fun isLastVisit(): Boolean? = lastVisit

    fun hasPhoneNumber(): Boolean = !phoneNumbers.isNullOrEmpty()

    fun hasOpenHours(): Boolean = !openHours.isNullOrEmpty()

    fun addressInfo(): String? = address

    /** The point to navigate to, or the address to look it up by; null when the center has neither. */
    fun directionInfo(): MapData? =
        if ((latitude != null && longitude != null) || !address.isNullOrBlank()) MapData(latitude, longitude, address)
        else null

    fun formattedDistance(): String? = distance?.let { String.format(Locale.US, "%.1f mi", it) }
}
