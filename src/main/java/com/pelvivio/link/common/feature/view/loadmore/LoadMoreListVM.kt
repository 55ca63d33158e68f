/*
 * Pages through a list loaded by requestData. Posting a PageLoadingType to _loadFirstPage reloads
 * page 1, and posting a page number to _loadNextPage fetches that page. Each trigger is
 * switchMapped into a coroutine liveData block that calls requestData, posts the total and footer
 * state, then emits the records. The UI observes loadFirstPage and loadNextPage for lists and
 * loadMoreState for the footer. The page field links the two flows: it records the last page
 * loaded, so loadMoreRequest asks for the next one.
 */
package com.pelvivio.link.common.feature.view.loadmore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.Result
import com.pelvivio.link.common.common.viewmodel.PageLoadingType
import com.pelvivio.link.common.common.viewmodel.SwipePageViewModel

abstract class LoadMoreListVM<T> : SwipePageViewModel() {

    private val _loadMoreState = MutableLiveData<LoadMoreRecyclerView.LoadMoreViewState>()
    private val _totalSize = MutableLiveData(0)
    /**
     * Reset to 1 by a successful first-page load and advanced only after a next-page load
     * succeeds. On error it stays the same, so a retry requests the same page again.
     */
    private var page = 1

    val totalSize: LiveData<Int>
        get() = _totalSize

    val loadMoreState: LiveData<LoadMoreRecyclerView.LoadMoreViewState>
        get() = _loadMoreState

    /**
     * 请求数据
     *
     * @param current 页码
     */
    abstract suspend fun requestData(current: Int): Result<RecordsEntity<T>>

    /**
     * 第一页数据请求
     */
    protected val _loadFirstPage = MutableLiveData<PageLoadingType>()
    /**
     * Each posted loading type starts a new request block. On error nothing is emitted, so
     * observers keep the previous list.
     */
    val loadFirstPage = _loadFirstPage.switchMap { loadingType ->
        liveData {
            showLoading(loadingType)
            var data = emptyList<T>()
            when (val result = requestData(1)) {
                is Result.Success -> {
                    data = result.data.records ?: emptyList()
                    _totalSize.postValue(result.data.total)
                    page = 1
                    // A null pages count counts as 0. With pages = 3, page 1 leaves the state IDLE
                    // if records exist. With pages = 1, the state becomes NO_MORE.
                    if (page >= (result.data.pages ?: 0)) {
                        //没有更多数据
                        _loadMoreState.postValue(LoadMoreRecyclerView.LoadMoreViewState.STATE_NO_MORE)
                    } else {
                        //还有更多数据
                        _loadMoreState.postValue(
                            if (result.data.hasData())
                                LoadMoreRecyclerView.LoadMoreViewState.STATE_IDLE
                            else
                                LoadMoreRecyclerView.LoadMoreViewState.STATE_NO_MORE
                        )
                    }
                }
                is Result.Error -> {
                    // If rows are already shown, the error is posted as a foreground error and the
                    // list stays visible. Otherwise the content area shows the error.
                    if (_hasData.value == true) {
                        postForegroundError(result.error)
                    } else {
                        showContentError(result.error)
                    }
                    return@liveData
                }
            }
            emit(data)
            _hasData.postValue(data.isNotEmpty())
            showContent(data.isNotEmpty())
        }
    }
    /**
     * Declared after loadFirstPage, but read only inside its block. That block runs only once a
     * loading type is posted, after construction, so this is already set by then.
     */
    internal val _hasData = MutableLiveData<Boolean>(false)
    val hasData = _hasData

    override fun initializeRequest() {
        if (isLoading()) {
            return
        }
        // Uses a full content loader when no list is shown yet, and the swipe indicator when one
        // is.
        val currentDataList = loadFirstPage.value
        _loadFirstPage.postValue(
            if (currentDataList.isNullOrEmpty()) {
                PageLoadingType.CONTENT_LOADING
            } else {
                PageLoadingType.SWIPE_LOADING
            }
        )
    }

    /**
     * 下拉刷新请求
     */
    override fun swipeRefresh() {
        if (isLoading()) {
            return
        }
        _loadFirstPage.postValue(PageLoadingType.SWIPE_LOADING)
    }

    /**
     * 数据请求
     */
    private val _loadNextPage =
        MediatorLiveData<Pair<PageLoadingType, Int>>()

    /**
     * The destructured page shadows the field, so this is the requested page. The field is updated
     * only after emit.
     */
    val loadNextPage: LiveData<List<T>> = _loadNextPage.switchMap { (_, page) ->
        liveData {
            var data = emptyList<T>()
            when (val result = requestData(page)) {
                is Result.Success -> {
                    data = result.data.records ?: emptyList()
                    _totalSize.postValue(result.data.total)
                    // Example: with pages = 5, requesting page 5 sets NO_MORE, while page 4 leaves
                    // the state IDLE if records came back.
                    if (page >= (result.data.pages ?: 0)) {
                        //没有更多数据
                        _loadMoreState.postValue(LoadMoreRecyclerView.LoadMoreViewState.STATE_NO_MORE)
                    } else {
                        //还有更多数据
                        _loadMoreState.postValue(
                            if (result.data.hasData())
                                LoadMoreRecyclerView.LoadMoreViewState.STATE_IDLE
                            else
                                LoadMoreRecyclerView.LoadMoreViewState.STATE_NO_MORE
                        )
                    }
                }
                is Result.Error -> {
                    // ERROR makes the footer show its clickable retry text, which leads back to a
                    // new load.
                    _loadMoreState.postValue(LoadMoreRecyclerView.LoadMoreViewState.STATE_ERROR)
                    return@liveData
                }
            }
            emit(data)
            this@LoadMoreListVM.page = page
        }
    }

    /**
     * 请求第一页全新数据
     */
    fun requestFirstPageData() {
        _loadFirstPage.postValue(PageLoadingType.CONTENT_LOADING)
    }

    /**
     * 上拉加载更多
     */
    fun loadMoreRequest() {
        // After page 2 has loaded, this requests page 3. Repeated calls before a success all
        // request the same page.
        _loadNextPage.postValue(Pair(PageLoadingType.LOAD_MORE, page + 1))
    }

}
