/*
 * Loads one location's detail for its page. It marks the page as loading and asks the repo inside
 * viewModelScope. It then either publishes the location and shows the content, or shows the error
 * state and raises the error. The factory supplies the id.
 */
package com.pelvivio.link.location.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel
import com.pelvivio.link.location.repo.LocationRepo
import com.pelvivio.link.location.repo.domain.LocationDetailEntity
import kotlinx.coroutines.launch

class LocationDetailVM(private val locationId: Long) : ContentPageViewModel() {

    private val repo = LocationRepo()

    private val _location = MutableLiveData<LocationDetailEntity>()
    val location: LiveData<LocationDetailEntity> = _location

    override fun initializeRequest() {
        showContentLoading()
        viewModelScope.launch {
            repo.requestLocationDetail(locationId)
                .onSuccess {
                    // viewModelScope resumes on the main thread, so setting value directly is used
                    // here rather than postValue.
                    _location.value = it
                    showContent()
                }
                .onError {
                    showContentError(it)
                    postForegroundError(it)
                }
        }
    }

    class Factory(private val locationId: Long) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = LocationDetailVM(locationId) as T
    }
}
