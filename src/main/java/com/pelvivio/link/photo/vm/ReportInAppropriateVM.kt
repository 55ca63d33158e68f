/*
 * Reports a list of photo ids with the member's comment by giving them the status STATUS_REPORTED
 * through the photo repository. It exposes the call's result and whether a call is in flight. Each
 * report call sets a new event, and the switchMap starts a liveData block that sets sending to
 * true, emits the result and sets sending back to false.
 */
package com.pelvivio.link.photo.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.lib.network.Result
import com.pelvivio.link.photo.repo.IPhotoRepo
import com.pelvivio.link.photo.repo.PhotoRepo
import com.pelvivio.link.photo.repo.domain.ReqPhotoUpdate
import org.kodein.di.DI

/**
 * Reports photos as inappropriate with the member's reason; the server stops showing them to the member.
 */
class ReportInAppropriateVM(di: DI) : ViewModel() {
    private val repo: IPhotoRepo by lazy { PhotoRepo(di) }

    private val _sending = MutableLiveData(false)
    val sending: LiveData<Boolean> = _sending

    private val reportEvent = MutableLiveData<Pair<List<Long>, String>>()

    /**
     * A new report replaces the previous block, and the call runs only while reportResult has an
     * active observer.
     */
    val reportResult: LiveData<Result<Boolean>> = reportEvent.switchMap { (ids, comment) ->
        liveData {
            _sending.value = true
            emit(repo.updatePhotoList(ids, ReqPhotoUpdate.STATUS_REPORTED, comment))
            _sending.value = false
        }
    }

    fun report(ids: List<Long>, comment: String) {
        reportEvent.value = ids to comment
    }

    class ReportInAppropriateVMFactory(private val di: DI) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getDeclaredConstructor(DI::class.java).newInstance(di)
    }
}
