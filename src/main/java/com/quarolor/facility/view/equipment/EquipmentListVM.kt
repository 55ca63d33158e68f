/*
 * Keeps the current request (center, type, time range, quantity) in LiveData and loads the free
 * equipment for it, falling back to the server's recommendations when nothing is free. changeTime
 * replaces the request and reloads, and answers to superseded requests are dropped. select records
 * the pick, and validateSelected confirms it with the server, reporting success once through
 * validated.
 */
package com.quarolor.facility.view.equipment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.pelvivio.lib.arch.livedata.SingleLiveEvent
import com.pelvivio.lib.network.Result
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel
import com.quarolor.facility.repo.EquipmentRepo
import com.quarolor.facility.repo.IEquipmentRepo
import com.quarolor.facility.repo.model.Equipment
import com.quarolor.facility.repo.model.EquipmentListReq
import com.quarolor.facility.repo.model.EquipmentValidateReq
import kotlinx.coroutines.launch

/**
 * The equipment of one type at a center that is free for the time and quantity asked (at first the next
 * full hour, for an hour, one piece); when none is, the same type at the nearest free times. The member
 * picks one and has it checked as still free.
 */
class EquipmentListVM(centerId: Long, typeId: Long, val timezone: String) : ContentPageViewModel() {
    private val repo: IEquipmentRepo by lazy { EquipmentRepo() }

    /**
     * Example: at 14:20:05 UTC nextFullHour() gives 15:00:00, so the first request asks for 15:00
     * to 16:00.
     */
    private val _equipmentListReq = MutableLiveData(EquipmentListReq(centerId, typeId, nextFullHour(), nextFullHour() + HOUR))
    val equipmentListReq: LiveData<EquipmentListReq> = _equipmentListReq

    private val _equipments = MutableLiveData<List<Equipment>>()
    val equipments: LiveData<List<Equipment>> = _equipments

    private val _hasRecommendation = MutableLiveData(false)
    val hasRecommendation: LiveData<Boolean> = _hasRecommendation

    private val _selectedEquipment = MutableLiveData<Equipment?>()
    val selectedEquipment: LiveData<Equipment?> = _selectedEquipment

    /** The equipment the server confirmed as free. */
    val validated = SingleLiveEvent<Equipment>()

    override fun initializeRequest() {
        // There is nothing to load without a request. The selection is cleared because the new
        // list may not contain the picked piece.
        val req = _equipmentListReq.value ?: return
        showContentLoading()
        _selectedEquipment.postValue(null)
        viewModelScope.launch {
            val result = repo.requestEquipmentList(req.centerId, req.typeId, req.startTime, req.endTime, req.qty)
            // Identity check: if changeTime swapped the request while this one was in flight, its
            // late answer must not overwrite the newer list.
            if (_equipmentListReq.value !== req) return@launch
            when (result) {
                is Result.Success -> {
                    val free = result.data.equipments.orEmpty()
                    // Free equipment wins, and recommendations are shown only when none is free.
                    // Example: no equipments and recommendations [A, B] gives list [A, B] with
                    // hasRecommendation true; when both are empty, hasRecommendation is false and
                    // the empty state shows.
                    val list = free.ifEmpty { result.data.recommendations.orEmpty() }
                    _hasRecommendation.postValue(free.isEmpty() && list.isNotEmpty())
                    _equipments.postValue(list)
                    showContent(list.isNotEmpty())
                }
                is Result.Error -> showContentError(result.error)
            }
        }
    }

    fun changeTime(startTime: Long, endTime: Long, qty: Int) {
        // Setting value directly (not postValue) on the main thread means initializeRequest reads
        // the new request at once.
        _equipmentListReq.value = _equipmentListReq.value?.copy(startTime = startTime, endTime = endTime, qty = qty)
        initializeRequest()
    }

    fun select(equipment: Equipment) {
        _selectedEquipment.value = equipment
    }

    fun validateSelected() {
        // Without a pick there is nothing to validate; the quantity falls back to 1 when no
        // request exists.
        val equipment = _selectedEquipment.value ?: return
        val qty = _equipmentListReq.value?.qty ?: 1
        postForegroundLoading(true)
        viewModelScope.launch {
            when (val result = repo.validateEquipment(EquipmentValidateReq(equipment.id, equipment.startTime, equipment.endTime, qty))) {
                is Result.Success -> validated.postValue(equipment)
                is Result.Error -> postForegroundError(result.error)
            }
            // Runs after either branch, so the foreground loading always ends.
            postForegroundLoading(false)
        }
    }

    class Factory(private val centerId: Long, private val typeId: Long, private val timezone: String) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = EquipmentListVM(centerId, typeId, timezone) as T
    }

    companion object {
        const val HOUR = 3_600_000L

        /**
         * Integer division floors to the current hour and +1 moves to the next. Example: 14:59:59
         * becomes 15:00:00, while exactly 15:00:00 becomes 16:00:00.
         */
        private fun nextFullHour() = (System.currentTimeMillis() / HOUR + 1) * HOUR
    }
}
