package com.pelvivio.link.location.repo.domain

import android.os.Parcelable
import com.pelvivio.link.location.api.domain.OpenHoursEntity
import kotlinx.parcelize.Parcelize

/**
 * A location: a place (address, phone, open hours) or an online event (its meeting link, dial-in
 * number and additional information).
 */
@Parcelize
data class LocationDetailEntity(
    val id: Long = 0,
    val name: String? = null,
    val type: Int? = null,
    val address: String? = null,
    val phone: String? = null,
    val description: String? = null,
    val openHours: List<OpenHoursEntity>? = null,
    val onlineUrl: String? = null,
    val dialInNumber: String? = null,
    val additionalInfo: String? = null,
    val additionalLink: String? = null
) : Parcelable
