package com.quarolor.facility.repo.model

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

/** Where directions lead: a known point, else an address to geocode first. */
@Parcelize
data class MapData(val latitude: Double? = null, val longitude: Double? = null, val address: String? = null) :
    Parcelable {

    fun location(): LatLng? = if (latitude != null && longitude != null) LatLng(latitude, longitude) else null

    fun address(): String? = address
}
