package com.pelvivio.link.location.api.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One line of a location's open hours: the days and the hours, as the server words them. */
@Parcelize
data class OpenHoursEntity(
    val day: String = "",
    val hours: String = ""
) : Parcelable
