/*
 * Declares the data operations behind the upcoming-registrations and check-in screens, each
 * suspending and returning a Result. The schedule list first asks for the dates that hold
 * registrations, then for the registrations within a date range. Check-in first lists the open
 * registrations, then sends the chosen ids in one batch and gets a status for each.
 */
package anc.feature.registration.repo

import anc.feature.registration.repo.domain.CheckInId
import anc.feature.registration.repo.domain.CheckInStatusEntity
import anc.feature.registration.repo.domain.RegistrationDateEntity
import anc.feature.registration.repo.domain.RegistrationEntity
import anc.feature.registration.repo.domain.RegistrationStatusEntity
import com.pelvivio.lib.network.Result

/**
 * The signed-in user's upcoming registrations and their check-ins.
 */
interface IRegistrationRepo {
    val timezone: String

    fun hasRegistrationPermission(): Boolean

    suspend fun requestUpcomingRegistrationDates(sourceIds: List<String>?): Result<List<RegistrationDateEntity>>

    suspend fun requestUpcomingRegistrations(
        startDate: String,
        endDate: String,
        sourceIds: List<String>?
    ): Result<List<RegistrationEntity>>

    suspend fun requestAvailableCheckInRegistrations(): Result<List<RegistrationStatusEntity>>

    suspend fun checkIn(entities: List<CheckInId>): Result<List<CheckInStatusEntity>>
}
