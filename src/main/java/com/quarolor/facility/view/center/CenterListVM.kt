/*
 * Loads a paged list of centers. A single mutable CenterListReq is posted either to the first-page
 * stream (initial load, search, location, pull-to-refresh) or to the load-more stream. Both
 * streams call the repository and set the load-more footer state from the returned page count.
 * Only the first-page stream switches the loading, content and error views; load-more reports only
 * STATE_ERROR.
 */
package com.quarolor.facility.view.center

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.lib.network.Result
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.common.viewmodel.PageLoadingType
import com.pelvivio.link.common.common.viewmodel.SwipePageViewModel
import com.pelvivio.link.common.feature.ICacheKeyGenerator
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.LoadMoreViewState
import com.quarolor.facility.repo.CenterRepo
import com.quarolor.facility.repo.ICenterRepo
import com.quarolor.facility.repo.model.CenterEntity
import org.kodein.di.DI
import org.kodein.di.instance

class CenterListVM(val di: DI) : SwipePageViewModel() {
    /**
     * Resolved lazily, so the DI bindings are looked up only when the repository is first used.
     */
    private val repo: ICenterRepo by lazy {
        val sp: ItemSharedPreferences by di.instance()
        val generator: ICacheKeyGenerator by di.instance()
        CenterRepo(sp, generator)
    }

    private val _loadMoreState = MutableLiveData<LoadMoreViewState>()
    val loadMoreState: LiveData<LoadMoreViewState>
        get() = _loadMoreState

    val req = CenterListReq()

    var location: Pair<Double, Double>? = null

    private val _requestCenters = MutableLiveData<CenterListReq>()
    /**
     * showLoading runs in the switchMap mapping each time a request is posted, while the liveData
     * block runs only while requestCenters is observed; it pairs the records with the search term
     * that produced them.
     */
    val requestCenters = _requestCenters.switchMap { req ->
        showLoading(req.loadingType)
        liveData {
            val result = repo.requestCenterList(req.page, req.searchTerm, req.lat, req.lng)
            if (result is Result.Success) {
                // A null pages counts as 0, which ends paging. For example, page 3 of 3 gives
                // STATE_NO_MORE, page 2 of 3 with records gives STATE_IDLE, and an empty page 2 of
                // 3 gives STATE_NO_MORE.
                if (req.page >= (result.data.pages ?: 0)) {
                    _loadMoreState.postValue(LoadMoreViewState.STATE_NO_MORE)
                } else {
                    _loadMoreState.postValue(
                        if (result.data.hasData()) LoadMoreViewState.STATE_IDLE
                        else LoadMoreViewState.STATE_NO_MORE
                    )
                }
                showContent(result.data.hasData())
                emit(req.searchTerm to (result.data.records ?: emptyList()))
            } else if (result is Result.Error) {
                // This stream never advances the page, so keep the first page; a retry asks for
                // the same page.
                req.page = 1
                // A LOAD_MORE type shows nothing here.
                when (req.loadingType) {
                    PageLoadingType.CONTENT_LOADING -> showContentError(result.error)
                    PageLoadingType.SWIPE_LOADING -> postForegroundError(result.error)
                    else -> {
                    }
                }
            }
        }
    }

    private val _loadMoreCenters = MutableLiveData<CenterListReq>()
    val loadMoreCenters = _loadMoreCenters.switchMap {
        liveData {
            val result = repo.requestCenterList(it.page, it.searchTerm, it.lat, it.lng)
            if (result is Result.Success) {
                if (it.page >= (result.data.pages ?: 0)) {
                    _loadMoreState.postValue(LoadMoreViewState.STATE_NO_MORE)
                } else {
                    _loadMoreState.postValue(
                        if (result.data.hasData()) LoadMoreViewState.STATE_IDLE
                        else LoadMoreViewState.STATE_NO_MORE
                    )
                }
                emit(result.data.records ?: emptyList())
            } else if (result is Result.Error) {
                // Undoes the nextPage from loadMore, so the next loadMore asks for the same page
                // again.
                it.previous()
                _loadMoreState.postValue(LoadMoreViewState.STATE_ERROR)
            }
        }
    }

    /**
     * Read from the repository once, on first access; later selectCenter calls do not change this
     * value.
     */
    val defaultSelectedCenter: CenterEntity? by lazy { repo.getSelectedCenter() }

    fun selectCenter(center: CenterEntity) {
        repo.cacheCenter(center)
    }

    override fun initializeRequest() {
        req.reset()
        _requestCenters.postValue(req)
    }

    fun requestWithLocation(lat: Double, lng: Double) {
        req.lat = lat
        req.lng = lng
        initializeRequest()
    }

    fun requestWithSearchTerm(searchTerm: String, force: Boolean = false) {
        // TextUtils.equals treats two nulls as equal; an unchanged term is skipped unless force is
        // set.
        if (TextUtils.equals(searchTerm, req.searchTerm) && !force) return

        req.searchTerm = searchTerm
        // The stored location, if set, overwrites the coordinates in the shared request.
        location?.apply {
            req.lat = first
            req.lng = second
        }
        initializeRequest()
    }

    /**
     * Works like initializeRequest but marks the request SWIPE_LOADING, so errors go to
     * postForegroundError instead of the content error view.
     */
    override fun doOnRefresh() {
        req.reset()
        req.loadingType = PageLoadingType.SWIPE_LOADING
        _requestCenters.postValue(req)
    }

    fun loadMore() {
        req.loadingType = PageLoadingType.LOAD_MORE
        req.nextPage()
        _loadMoreCenters.postValue(req)
    }

    /**
     * One instance is reused and mutated for every request; reset clears only page and loadingType
     * and keeps lat, lng and searchTerm.
     */
    class CenterListReq {
        var lat: Double? = null
        var lng: Double? = null
        var searchTerm: String? = null
        var loadingType: PageLoadingType = PageLoadingType.CONTENT_LOADING
        var page: Int = 1

        fun reset() {
            page = 1
            loadingType = PageLoadingType.CONTENT_LOADING
        }

        fun nextPage() {
            page++
        }

        fun previous() {
            page--
        }
    }
}
