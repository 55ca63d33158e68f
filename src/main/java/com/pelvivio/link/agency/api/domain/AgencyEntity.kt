package com.pelvivio.link.agency.api.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An organisation. A virtual one (canSwitchRegion) stands for several real ones, its regions, that share its
 * code as their parentCode; registered tells whether the signed-in customer has an account in a region.
 */
@Parcelize
data class AgencyEntity(
    val id: Int = 0,
    var isCa: Boolean = false,
    val code: String? = null,
    val source: String? = null,
    val displayName: String? = null,
    val timeZone: String? = null,
    val appAgencyCode: String? = null,
    val appAgencyId: Int = 0,
    val parentCode: String? = null,
    val canSwitchRegion: Boolean = false,
    val registered: Boolean = false,
    val isCCM: Boolean = false,
    val isEpLogin: Boolean = false
) : Parcelable
