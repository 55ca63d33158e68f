package anc.feature.registration.repo.domain

import anc.feature.registration.R
import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How far from its location a registration may be checked in: distance in the unit of
 * UNIT_OF_DISTANCE (1 km, 2 miles).
 */
@Parcelize
data class RegistrationCheckInPatternsEntity(
    val distance: Double = 0.0,
    val unitOfDistance: Int = UNIT_OF_DISTANCE.KM.value
) : Parcelable {

    fun distanceInMeter(): Double = when (UNIT_OF_DISTANCE.fromInt(unitOfDistance)) {
        UNIT_OF_DISTANCE.KM -> distance * 1000
        UNIT_OF_DISTANCE.Miles -> distance * METERS_PER_MILE
    }

    fun distanceWithUnit(context: Context): String = context.getString(
        when (UNIT_OF_DISTANCE.fromInt(unitOfDistance)) {
            UNIT_OF_DISTANCE.KM -> R.string.registration_x_km
            UNIT_OF_DISTANCE.Miles -> R.string.registration_x_miles
        }, "%.1f".format(distance)
    )

    companion object {
        const val METERS_PER_MILE = 1609.344
    }
}
