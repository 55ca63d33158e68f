/*
 * Wraps a Retrofit registration service as a repository, taking the agency timezone and the user
 * role from caches injected through Kodein. Each request calls the service inside a try block and
 * lets the shared result handler inspect the raw response. It then unwraps the response with
 * handleSuccess and turns anything thrown into an error Result through handleException. Finally it
 * pulls the records list out of the envelope. Three methods map null records to an empty list,
 * while the dates request turns null records into an error.
 */
package anc.feature.registration.repo

import anc.feature.registration.repo.domain.CheckInId
import anc.feature.registration.repo.domain.CheckInStatusEntity
import anc.feature.registration.repo.domain.RegistrationDateEntity
import anc.feature.registration.repo.domain.RegistrationEntity
import anc.feature.registration.repo.domain.RegistrationStatusEntity
import anc.feature.registration.repo.domain.UpcomingRegistrationDatesRequestBody
import anc.feature.registration.repo.domain.UpcomingRegistrationsRequestBody

import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.Result
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.user.permission.ActivePermission
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess

import android.util.Log

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import org.kodein.di.DI
import org.kodein.di.instance

internal class RegistrationRepo(
    di: DI
) : IRegistrationRepo {

    private val agencyCache: IAgencyCache by di.instance()
    /**
     * Read once during construction and stored, so a timezone change in the agency cache later is
     * not reflected here.
     */
    override val timezone: String = agencyCache.getAgencyTimeZone()


    private val userCache: IUserCache by di.instance()
    /**
     * Unlike timezone, this checks the cache's current role on every call.
     */
    override fun hasRegistrationPermission(): Boolean =
        ActivePermission.SHOW_RESERVE.isGranted(userCache.role)

    /**
     * Built on the first request rather than at construction, so the base URL is read at that
     * moment and reused afterwards.
     */
    private val service: IRegistrationService by lazy {
        Log.i("OkHttpClient", "createApiService IRegistrationService")
        val client = RetrofitFactory.buildClient(ApiInterceptor())
        Retrofit.Builder()
            .baseUrl(NetworkConfig.server.apiBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
            .build()
            .create(IRegistrationService::class.java)
    }

    override suspend fun requestUpcomingRegistrationDates(
        sourceIds: List<String>?
    ): Result<List<RegistrationDateEntity>> {
        // Covers both network failures and exceptions raised by the handler or by handleSuccess,
        // so none of them escape the suspend function.
        val result: Result<RecordsEntity<RegistrationDateEntity>> = try {
            val entity = service.getUpcomingRegistrationDates(UpcomingRegistrationDatesRequestBody(sourceIds))
            // Let the shared handler inspect every response before it is unwrapped
            CommonResultHandler.handler?.handleResult(entity)
            entity.handleSuccess()
        } catch (e: Throwable) {
            handleException(e)
        }
        // A second try is needed because the mapping below can throw. For example, a successful
        // response with records == null throws from the !! operator, and that error becomes an
        // error Result instead of an empty list.
        return try {
            result.map { it.records!! }
        } catch (e: Throwable) {
            handleException(e)
        }
    }

    override suspend fun requestUpcomingRegistrations(
        startDate: String,
        endDate: String,
        sourceIds: List<String>?
    ): Result<List<RegistrationEntity>> {
        val result: Result<RecordsEntity<RegistrationEntity>> = try {
            val entity = service.getUpcomingRegistrations(UpcomingRegistrationsRequestBody(startDate, endDate, sourceIds))
            CommonResultHandler.handler?.handleResult(entity)
            entity.handleSuccess()
        } catch (e: Throwable) {
            handleException(e)
        }
        // Success and Error are rebuilt because the Result type parameter changes from the
        // envelope to the list. Null records map to emptyList().
        return when (result) {
            is Result.Success -> Result.Success(result.data.records ?: emptyList())
            is Result.Error -> Result.Error(result.error)
        }
    }

    override suspend fun requestAvailableCheckInRegistrations(): Result<List<RegistrationStatusEntity>> {
        val result: Result<RecordsEntity<RegistrationStatusEntity>> = try {
            val entity = service.getAvailableCheckInRegistrations()
            CommonResultHandler.handler?.handleResult(entity)
            entity.handleSuccess()
        } catch (e: Throwable) {
            handleException(e)
        }
        return when (result) {
            is Result.Success -> Result.Success(result.data.records ?: emptyList())
            is Result.Error -> Result.Error(result.error)
        }
    }

    /**
     * The given ids are sent as they are. An empty list is not short-circuited and still reaches
     * the server.
     */
    override suspend fun checkIn(entities: List<CheckInId>): Result<List<CheckInStatusEntity>> {
        val result: Result<RecordsEntity<CheckInStatusEntity>> = try {
            val entity = service.checkIn(entities)
            CommonResultHandler.handler?.handleResult(entity)
            entity.handleSuccess()
        } catch (e: Throwable) {
            handleException(e)
        }
        // The error case is returned unchanged rather than rebuilt as in the other methods.
        return when (result) {
            is Result.Success -> Result.Success(result.data.records ?: emptyList())
            is Result.Error -> result
        }
    }

}
