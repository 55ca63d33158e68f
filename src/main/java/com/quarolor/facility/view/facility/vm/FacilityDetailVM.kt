/*
 * Loads one facility's detail for a page and keeps its favourite state in step. initializeRequest
 * fetches the detail, publishes it together with whether it has a favourite id, shows the
 * favourite control only to non-guests, and moves the page to content or error. toggleFavorite
 * needs a loaded detail and no foreground load running. It sends the current favourite id to the
 * repository, then updates that id in place on the shared detail object. The factory passes in the
 * facility id and the DI container that supplies the user cache.
 */
package com.quarolor.facility.view.facility.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.pelvivio.lib.network.Result
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel
import com.pelvivio.link.user.repo.IUserCache
import com.quarolor.facility.repo.FacilityRepo
import com.quarolor.facility.repo.IFacilityRepo
import com.quarolor.facility.repo.model.FacilityDetail
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.instance

/** One facility's detail; a member (not a guest) can make it a favourite or stop. */
class FacilityDetailVM(private val id: Long, di: DI) : ContentPageViewModel() {
    /**
     * Created on first use rather than taken from the DI container.
     */
    private val repo: IFacilityRepo by lazy { FacilityRepo() }
    private val userCache: IUserCache by di.instance()

    private val _detail = MutableLiveData<FacilityDetail>()
    val detail: LiveData<FacilityDetail> = _detail

    /**
     * False until a detail has loaded, so the favourite control stays hidden meanwhile.
     */
    private val _showFavorite = MutableLiveData(false)
    val showFavorite: LiveData<Boolean> = _showFavorite

    private val _isFavorite = MutableLiveData(false)
    val isFavorite: LiveData<Boolean> = _isFavorite

    override fun initializeRequest() {
        showContentLoading()
        viewModelScope.launch {
            when (val result = repo.fetchFacilityDetail(id)) {
                is Result.Success -> {
                    _detail.postValue(result.data)
                    _isFavorite.postValue(result.data.favoriteId != null)
                    _showFavorite.postValue(!userCache.isGuest)
                    showContent()
                }
                is Result.Error -> showContentError(result.error)
            }
        }
    }

    /** Adds the facility to the favourites, or removes it when it is one. */
    fun toggleFavorite() {
        val detail = _detail.value ?: return
        // Taps that arrive while foregroundLoading reads true are dropped.
        if (foregroundLoading.value == true) return
        postForegroundLoading(true)
        viewModelScope.launch {
            when (val result = repo.favoriteFacility(detail.id, detail.favoriteId)) {
                is Result.Success -> {
                    // Flips the id: from null it becomes the id the call returned, say 42, and
                    // from 42 it becomes null. The detail object is changed in place, so detail
                    // observers get no new value and only isFavorite reports the change.
                    detail.favoriteId = if (detail.favoriteId == null) result.data else null
                    _isFavorite.postValue(detail.favoriteId != null)
                }
                is Result.Error -> postForegroundError(result.error)
            }
            // Runs after success and error alike, clearing the loading state set above.
            postForegroundLoading(false)
        }
    }

    class Factory(private val id: Long, private val di: DI) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = FacilityDetailVM(id, di) as T
    }
}
