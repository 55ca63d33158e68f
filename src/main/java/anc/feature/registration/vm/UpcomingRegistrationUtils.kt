package anc.feature.registration.vm

import anc.feature.registration.repo.domain.RegistrationEntity
import anc.feature.registration.repo.domain.RegistrationStatusEntity
import android.location.Location

object UpcomingRegistrationUtils {

    /** A status belongs to the registration of the same id and start. */
    fun isMatched(entity: RegistrationEntity, status: RegistrationStatusEntity): Boolean =
        entity.id == status.id && entity.fromDate == status.fromDate

    /**
     * Groups the registrations by location, the nearest location to [geoLocation] first (those
     * without coordinates last), each group in start order.
     */
    fun groupAndSortEntities(list: List<RegistrationEntity>, geoLocation: GeoLocation): List<RegistrationEntity> =
        list.groupBy { it.locationId ?: it.location?.id }
            .values
            .sortedBy { group -> distance(group.first(), geoLocation) }
            .flatMap { group -> group.sortedBy { it.fromDate } }

    private fun distance(entity: RegistrationEntity, geoLocation: GeoLocation): Float {
        val location = entity.location
        if (location == null || !location.hasLatAndLng()) return Float.MAX_VALUE
        val result = FloatArray(1)
        Location.distanceBetween(geoLocation.lat, geoLocation.lng, location.latitude!!, location.longitude!!, result)
        return result[0]
    }
}
