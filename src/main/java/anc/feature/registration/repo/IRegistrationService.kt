package anc.feature.registration.repo

import anc.feature.registration.repo.domain.CancellationInfoEntity
import anc.feature.registration.repo.domain.CheckInId
import anc.feature.registration.repo.domain.CheckInStatusEntity
import anc.feature.registration.repo.domain.CommitCancellationReq
import anc.feature.registration.repo.domain.ReceiptNumber
import anc.feature.registration.repo.domain.RegistrationDateEntity
import anc.feature.registration.repo.domain.RegistrationEntity
import anc.feature.registration.repo.domain.RegistrationStatusEntity
import anc.feature.registration.repo.domain.UpcomingRegistrationDatesRequestBody
import anc.feature.registration.repo.domain.UpcomingRegistrationsRequestBody
import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.ResultEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IRegistrationService {
    /** The days (in the agency's time zone) that hold upcoming registrations of the given family members (all when null). */
    @POST("portal/registrations/upcoming/dates")
    suspend fun getUpcomingRegistrationDates(
        @Body body: UpcomingRegistrationDatesRequestBody
    ): ResultEntity<RecordsEntity<RegistrationDateEntity>>

    /** The upcoming registrations from startDate to endDate, both days included. */
    @POST("portal/registrations/upcoming")
    suspend fun getUpcomingRegistrations(
        @Body body: UpcomingRegistrationsRequestBody
    ): ResultEntity<RecordsEntity<RegistrationEntity>>

    @GET("portal/registrations/checkins/available")
    suspend fun getAvailableCheckInRegistrations(): ResultEntity<RecordsEntity<RegistrationStatusEntity>>

    @POST("portal/registrations/checkins")
    suspend fun checkIn(@Body ids: List<CheckInId>): ResultEntity<RecordsEntity<CheckInStatusEntity>>

    /** The fees of cancelling one registration date, and the session its commit refers to. */
    @GET("portal/registrations/{registration_id}/cancellation")
    suspend fun getCancellationInfo(
        @Path("registration_id") id: Long,
        @Query("registration_date_id") registrationDateId: Long
    ): ResultEntity<CancellationInfoEntity>

    @POST("portal/registrations/cancellation")
    suspend fun commitCancellation(@Body req: CommitCancellationReq): ResultEntity<ReceiptNumber>
}
