/*
 * Holds the selection state for the batch check-in sheet. The items are built once from the
 * registrations, index for index, so a position refers to the same registration in items, selected
 * and registrations. Every position starts selected. checkIn sends the selected registrations' ids
 * in one request and publishes the result through checkInResult.
 */
package anc.feature.registration.vm

import anc.feature.registration.repo.IRegistrationRepo
import anc.feature.registration.repo.RegistrationRepo
import anc.feature.registration.repo.domain.CheckInEntity
import anc.feature.registration.repo.domain.CheckInStatusEntity
import anc.feature.registration.repo.domain.RegistrationEntity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.pelvivio.lib.network.Result
import kotlinx.coroutines.launch
import org.kodein.di.DI

/**
 * The open geo check-ins in range: all selected at first; the selected ones are checked in together.
 * With showLocation the row names the location under the activity, otherwise its sub-name.
 */
class CheckInListVM(di: DI, val registrations: List<RegistrationEntity>, private val showLocation: Boolean) : ViewModel() {

    /**
     * Being lazy, the repo is built only on the first checkIn.
     */
    private val repo: IRegistrationRepo by lazy { RegistrationRepo(di) }

    val items: List<CheckInEntity> = registrations.map {
        CheckInEntity(
            title = it.name,
            name = it.attendeeName ?: "",
            subName = if (showLocation) it.locationName() else it.subName,
            subNameIsLocation = showLocation
        )
    }

    /**
     * Every index starts selected, so an empty list starts with hasSelection false.
     */
    private val selected = registrations.indices.toMutableSet()
    private val _hasSelection = MutableLiveData(selected.isNotEmpty())
    val hasSelection: LiveData<Boolean> = _hasSelection

    private val _checking = MutableLiveData(false)
    val checking: LiveData<Boolean> = _checking

    private val _checkInResult = MutableLiveData<Result<List<CheckInStatusEntity>>>()
    val checkInResult: LiveData<Result<List<CheckInStatusEntity>>> = _checkInResult

    fun isSelected(position: Int) = position in selected

    fun toggle(position: Int) {
        // remove returns false when the position was absent, in which case it is added instead, so
        // each call flips that one position.
        if (!selected.remove(position)) selected.add(position)
        _hasSelection.value = selected.isNotEmpty()
    }

    fun checkIn() {
        // The checking flag stops a second tap from sending a duplicate request while one is
        // running.
        if (selected.isEmpty() || _checking.value == true) return
        _checking.value = true
        // Sorting keeps the ids in list order: a selection of {2, 0} sends registrations 0 and
        // then 2.
        val ids = selected.sorted().map { registrations[it].toCheckId() }
        viewModelScope.launch {
            // The result is published before checking is cleared, both on the main thread of
            // viewModelScope.
            _checkInResult.value = repo.checkIn(ids)
            _checking.value = false
        }
    }

    class Factory(
        private val di: DI,
        private val registrations: List<RegistrationEntity>,
        private val showLocation: Boolean
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = CheckInListVM(di, registrations, showLocation) as T
    }
}
