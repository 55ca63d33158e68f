package com.quarolor.facility.repo.model

/** A geocoded point of an address. */
data class Location(val latitude: Double? = null, val longitude: Double? = null, val address: String? = null)
