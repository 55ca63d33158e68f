package anc.feature.registration.vm

import anc.feature.registration.repo.IRegistrationRepo
import anc.feature.registration.repo.RegistrationRepo
import anc.feature.registration.repo.domain.CheckInId
import anc.feature.registration.repo.domain.CheckInStatusEntity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.lib.network.Result
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * Checks in a single registration from the detail page and reads whether cancelling sessions is
 * allowed, from the cached system settings. The result comes from an event LiveData that each
 * checkIn call sets.
 */
class RegistrationDetailVM(di: DI) : ViewModel() {

    private val repo: IRegistrationRepo by lazy { RegistrationRepo(di) }
    private val systemSettingsRepo: ISystemSettingsRepo by di.instance()

    private val checkInEvent = MutableLiveData<CheckInId>()
    /**
     * Each new id replaces the previous liveData block, so observers see the result for the latest
     * id. The builder runs only while checkIn is observed.
     */
    val checkIn: LiveData<Result<List<CheckInStatusEntity>>> = checkInEvent.switchMap { id ->
        liveData { emit(repo.checkIn(listOf(id))) }
    }

    fun checkIn(id: CheckInId) {
        // Setting the same id again still emits, so repeated taps each send a request.
        checkInEvent.value = id
    }

    /** The organisation lets members cancel program sessions in the app. */
    fun showCancelEnrollment(): Boolean =
        systemSettingsRepo.getCachedData()?.allowCancelFlexregSessionsInBeltarixApp == true
}
