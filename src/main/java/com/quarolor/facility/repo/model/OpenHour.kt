package com.quarolor.facility.repo.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One row of a center's or facility's open hours: the day(s) and the hours of that day. */
@Parcelize
data class OpenHour(val day: String? = null, val hours: String? = null) : Parcelable
