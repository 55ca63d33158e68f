/*
 * Loads the photos of one date group for a paged list that can be refreshed by swiping. A refresh
 * or first load posts to _swipeLoadEvent, whose switchMap requests page 1. loadMore posts the next
 * page number to _loadMore, whose switchMap fetches that page. Both paths update the shared page
 * counter and post the footer state in _loadMoreState. photoGroup must be set before either path
 * runs.
 */
package com.pelvivio.link.photo.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.lib.network.BizException
import com.pelvivio.lib.network.Result
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.common.common.viewmodel.PageLoadingType
import com.pelvivio.link.common.common.viewmodel.SwipePageViewModel
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView
import com.pelvivio.link.photo.repo.IPhotoRepo
import com.pelvivio.link.photo.repo.PhotoRepo
import com.pelvivio.link.photo.repo.domain.DatePhotoGroup
import com.pelvivio.link.photo.repo.domain.Photo
import org.kodein.di.DI
import org.kodein.di.instance

class DateGroupAlbumVM(di: DI) : SwipePageViewModel() {
    private val systemSettingsRepo:ISystemSettingsRepo by di.instance()
    private val repo : IPhotoRepo by lazy { PhotoRepo(di) }
    /**
     * Must be assigned before title is read or any request runs, since reading a lateinit property
     * earlier throws.
     */
    lateinit var photoGroup: DatePhotoGroup
    /**
     * Holds the last page loaded. A value of 0 means nothing has loaded yet, which makes loadMore
     * fall back to a full reload.
     */
    private var page: Int = 0

    val title:String get() = photoGroup.occurrenceDate(repo.timezone,systemSettingsRepo.dateFormatWithWeek)

    private val _swipeLoadEvent: MutableLiveData<PageLoadingType> = MutableLiveData()
    val swipeLoadEvent: LiveData<PageLoadingType>
        get() = _swipeLoadEvent
    val swipeLoadResult: LiveData<List<Photo>> = _swipeLoadEvent.switchMap { switchEvent ->
        return@switchMap liveData {
            val result = repo.requestDatePhotoList(photoGroup.occurrenceDate, 1)
            if (result is Result.Success) {
                // Takes the server's current page, or 1 when it is absent.
                page = result.data.current ?: 1
                // For example, current 3 with pages 3 gives no more. A missing pages count reads
                // as 0, so any page is then treated as the last.
                if(page>=(result.data.pages?:0)){
                    _loadMoreState.postValue(LoadMoreRecyclerView.LoadMoreViewState.STATE_NO_MORE)
                }else {
                    _loadMoreState.postValue(if(result.data.hasData())LoadMoreRecyclerView.LoadMoreViewState.STATE_IDLE else LoadMoreRecyclerView.LoadMoreViewState.STATE_NO_MORE)
                }
                showContent(true)
                emit(result.data.records ?: emptyList())
            } else if (result is Result.Error) {
                if(result.error is BizException) {
                    // Code 031301 swaps the content for an error view instead of a transient
                    // error, and leaves the footer state unchanged.
                    if((result.error as BizException).code=="031301"){
                        showContentError(result.error)
                    }else {
                        _loadMoreState.postValue(LoadMoreRecyclerView.LoadMoreViewState.STATE_ERROR)
                        postForegroundError(result.error)
                    }
                }else {
                    _loadMoreState.postValue(LoadMoreRecyclerView.LoadMoreViewState.STATE_ERROR)
                    postForegroundError(result.error)
                }
            }
        }
    }

    override fun doOnRefresh() {
        _swipeLoadEvent.postValue(PageLoadingType.SWIPE_LOADING)
    }

    override fun initializeRequest() {
        showContent(true)
        _swipeLoadEvent.postValue(PageLoadingType.SWIPE_LOADING)
    }
    private val _loadMore: MutableLiveData<Pair<Int, PageLoadingType>> = MutableLiveData()
    fun loadMore() {
        // Before any page has loaded there is no next page to ask for, so a full refresh runs
        // instead.
        if(page==0){
            _swipeLoadEvent.postValue(PageLoadingType.SWIPE_LOADING)
        }else {
            _loadMore.postValue(Pair(page + 1, PageLoadingType.LOAD_MORE))
        }
    }

    val loadMore: LiveData<List<Photo>> = _loadMore.switchMap {
        return@switchMap liveData {
            val result = repo.requestDatePhotoList(photoGroup.occurrenceDate, it.first)
            if (result is Result.Success) {
                // Falls back to the requested page number when the server omits current.
                page = result.data.current ?: it.first
                if(page>=(result.data.pages?:0)){
                    _loadMoreState.postValue(LoadMoreRecyclerView.LoadMoreViewState.STATE_NO_MORE)
                }else {
                    _loadMoreState.postValue(if(result.data.hasData())LoadMoreRecyclerView.LoadMoreViewState.STATE_IDLE else LoadMoreRecyclerView.LoadMoreViewState.STATE_NO_MORE)
                }

                emit(result.data.records ?: emptyList())
            } else if (result is Result.Error) {
                // Unlike the refresh path, every error here marks the footer as error, 031301
                // included. No error on this path is posted as a foreground error.
                if(result.error is BizException &&(result.error as BizException).code=="031301"){
                    showContentError(result.error)
                }
                _loadMoreState.postValue(LoadMoreRecyclerView.LoadMoreViewState.STATE_ERROR)
            }
        }
    }
    /**
     * Initialised after the two switchMap properties above, which read it only when their lambdas
     * run after construction.
     */
    private val _loadMoreState: MutableLiveData<LoadMoreRecyclerView.LoadMoreViewState> = MutableLiveData()
    val loadMoreState: LiveData<LoadMoreRecyclerView.LoadMoreViewState>
        get() = _loadMoreState
}
