/*
 * Holds the member's favourite facilities for the list page. The first request and a pull refresh
 * both run load, which publishes the fetched list and tells the page whether there is content;
 * they differ only in the loading state they show. A removal drops the entry only once the server
 * agrees. A new order is shown at once and saved afterwards.
 */
package com.quarolor.facility.view.favorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelvivio.lib.network.Result
import com.pelvivio.link.common.common.viewmodel.SwipePageViewModel
import com.quarolor.facility.biz.data.FavorFacilityEntity
import com.quarolor.facility.biz.data.FavorOrderEntity
import com.quarolor.facility.repo.FacilityRepo
import com.quarolor.facility.repo.IFacilityRepo
import kotlinx.coroutines.launch

/** The member's favourite facilities: listed, removed one by one, and kept in the order the member drags them to. */
class FavorFacilityVM : SwipePageViewModel() {
    private val repo: IFacilityRepo by lazy { FacilityRepo() }

    private val _favorites = MutableLiveData<List<FavorFacilityEntity>>()
    val favorites: LiveData<List<FavorFacilityEntity>> = _favorites

    override fun initializeRequest() {
        showContentLoading()
        load()
    }

    override fun doOnRefresh() {
        // Swipe loading here, in place of the full-page loading that initializeRequest shows.
        showLoading(com.pelvivio.link.common.common.viewmodel.PageLoadingType.SWIPE_LOADING)
        load()
    }

    private fun load() {
        viewModelScope.launch {
            when (val result = repo.fetchFavoriteFacilityList()) {
                is Result.Success -> {
                    _favorites.postValue(result.data)
                    // An empty list is passed on as false, so the page can show its empty state.
                    showContent(result.data.isNotEmpty())
                }
                is Result.Error -> showContentError(result.error)
            }
        }
    }

    fun remove(favorite: FavorFacilityEntity) {
        postForegroundLoading(true)
        viewModelScope.launch {
            when (val result = repo.favoriteFacility(favorite.businessId, favorite.id)) {
                is Result.Success -> {
                    // Drops every entry with the removed favourite's id: removing 2 from [1, 2, 3]
                    // leaves [1, 3].
                    val left = _favorites.value.orEmpty().filter { it.id != favorite.id }
                    _favorites.postValue(left)
                    showContent(left.isNotEmpty())
                }
                is Result.Error -> postForegroundError(result.error)
            }
            postForegroundLoading(false)
        }
    }

    /** Saves [ordered] as the new order (first is 1); on failure the list is loaded again as the server keeps it. */
    fun reorder(ordered: List<FavorFacilityEntity>) {
        // Posted before saving, so the dragged order stays on screen while the call runs.
        _favorites.postValue(ordered)
        viewModelScope.launch {
            // Positions count from 1 in list order: [A, B, C] is sent as A at 1, B at 2 and C at
            // 3.
            val result = repo.updateFavorOrder(ordered.mapIndexed { index, it -> FavorOrderEntity(it.id, index + 1) })
            if (result is Result.Error) {
                postForegroundError(result.error)
                // A failed save brings back the order the server keeps, in place of the dragged
                // one shown above.
                load()
            }
        }
    }
}
