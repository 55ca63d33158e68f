/*
 * Loads a list page by page and publishes the rows, the total count and the load-more footer state
 * as LiveData. Posting a PageLoadingType into _loadFirstPage restarts the first-page block, which
 * calls requestData(1). loadMoreRequest posts the next page number into _loadNextPage, whose block
 * requests that page. The shared `page` counter is reset to 1 by a successful first load and
 * advanced only after a next page is emitted. Subclasses implement requestData, and the request
 * blocks run only while loadFirstPage or loadNextPage is observed.
 */
package com.pelvivio.lib.arch.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.lib.arch.weidgets.loadmore.LoadMoreRecyclerView
import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.Result

/**
 * 列表加载页面
 * 支持多次分页加载
 */
abstract class LoadMoreListVM<T> : SwipePageViewModel() {

    /**
     * 加载更多状态
     */
    val _loadMoreState = MutableLiveData<LoadMoreRecyclerView.LoadMoreViewState>()
    val loadMoreState: LiveData<LoadMoreRecyclerView.LoadMoreViewState> = _loadMoreState

    /**
     * 总条目
     */
    val _totalSize = MutableLiveData<Int>(0)
    /**
     * Set from result.data.total on every successful load, first page or later.
     */
    val totalSize: LiveData<Int> = _totalSize
    /**
     * Last page number loaded successfully; loadMoreRequest asks for the page after it.
     */
    private var page = 1

    /**
     * Each posted value makes switchMap drop the previous request's LiveData and start a new
     * block, so only the newest request's list reaches observers.
     */
    protected val _loadFirstPage: MutableLiveData<PageLoadingType> = MutableLiveData()
    val loadFirstPage: LiveData<List<T>> = _loadFirstPage.switchMap {
        liveData<List<T>> {
            // CONTENT_LOADING and SWIPE_LOADING show their indicators; LOAD_MORE shows nothing
            // here.
            showLoading(it)
            // 返回集合
            var dataList: List<T> = emptyList()
            val result = requestData(1)
            when (result) {
                is Result.Success -> {
                    // Null records count as an empty page.
                    dataList = result.data.records ?: emptyList()
                    this@LoadMoreListVM._totalSize.postValue(result.data.total)
                    page = 1
                    // With pages = 1, 1 >= 1 gives STATE_NO_MORE; with pages = 3, hasData() picks
                    // IDLE or NO_MORE; a null page count becomes 0, so it is always NO_MORE.
                    if (page >= (result.data.pages ?: 0)) {
                        this@LoadMoreListVM._loadMoreState.postValue(LoadMoreRecyclerView.LoadMoreViewState.STATE_NO_MORE)
                    } else {
                        this@LoadMoreListVM._loadMoreState.postValue(if (result.data.hasData()) LoadMoreRecyclerView.LoadMoreViewState.STATE_IDLE else LoadMoreRecyclerView.LoadMoreViewState.STATE_NO_MORE)
                    }
                }
                is Result.Error -> {
                    // If a list is already shown, the error goes to the foreground channel.
                    // Otherwise it replaces the content. Returning before emit keeps the old list
                    // and hasData unchanged.
                    if (this@LoadMoreListVM._hasData.value == true) postForegroundError(result.error) else showContentError(
                        result.error
                    )
                    return@liveData
                }
            }
            // notify
            emit(dataList)
            // Runs after emit, so observers get the rows before the has-data and content flags
            // change.
            _hasData.postValue(dataList.isNotEmpty())
            showContent(dataList.isNotEmpty())
        }
    }
    /**
     * Read only inside the request blocks, which run after construction, so declaring it after
     * loadFirstPage is fine.
     */
    val _hasData: MutableLiveData<Boolean> = MutableLiveData(false)
    val hasData: MutableLiveData<Boolean> get() = _hasData

    /**
     * Holds the loading type and the page number; only the page number is read.
     */
    private val _loadNextPage = MediatorLiveData<Pair<PageLoadingType, Int>>()
    val loadNextPage: LiveData<List<T>> = _loadNextPage.switchMap {
        liveData<List<T>> {
            // 返回集合
            var dataList: List<T> = emptyList()
            val result = requestData(it.second)
            when (result) {
                is Result.Success -> {
                    dataList = result.data.records ?: emptyList()
                    this@LoadMoreListVM._totalSize.postValue(result.data.total)
                    // Example: requesting page 3 of 3 gives STATE_NO_MORE.
                    if (it.second >= (result.data.pages ?: 0)) {
                        this@LoadMoreListVM._loadMoreState.postValue(LoadMoreRecyclerView.LoadMoreViewState.STATE_NO_MORE)
                    } else {
                        this@LoadMoreListVM._loadMoreState.postValue(if (result.data.hasData()) LoadMoreRecyclerView.LoadMoreViewState.STATE_IDLE else LoadMoreRecyclerView.LoadMoreViewState.STATE_NO_MORE)
                    }
                }
                is Result.Error -> {
                    // Returns without emitting or moving `page`, so the next loadMoreRequest asks
                    // for the same page again.
                    this@LoadMoreListVM._loadMoreState.postValue(LoadMoreRecyclerView.LoadMoreViewState.STATE_ERROR)
                    return@liveData
                }
            }
            // notify
            emit(dataList)
            // Advanced only after a successful emit; later requests ask for it.goes
            page = it.second
        }
    }

    /**
     * 请求数据
     * @param current  当前请求的页数
     * @return         返回请求后的结果
     */
    abstract suspend fun requestData(current: Int): Result<RecordsEntity<T>>

    /**
     * 请求第一页数据，显示body的加载框
     */
    fun requestFirstPageData() {
        // Posts whether or not a load is already running, and always uses the full-content
        // indicator.
        _loadFirstPage.postValue(PageLoadingType.CONTENT_LOADING)
    }

    /**
     * 初始化请求，一般在初始化或者重试时触发，会显示加载了，多次调用会改变[loadFirstPage]数据
     */
    override fun initializeRequest() {
        // Ignored while a content or swipe load is in progress.
        if (!isLoading()) {
            // 当前是下拉刷新，还是body的加载框
            _loadFirstPage.postValue(
                if (loadFirstPage.value.isNullOrEmpty()) {
                    // A null or empty current list means nothing is shown yet, so the full-content
                    // indicator is used instead of pull-to-refresh.
                    PageLoadingType.CONTENT_LOADING
                } else {
                    // 下拉刷新
                    PageLoadingType.SWIPE_LOADING
                }
            )
        }
    }

    /**
     * 下拉刷新
     */
    override fun swipeRefresh() {
        if (!isLoading()) {
            // Replaces the parent behaviour, which would pick the indicator through
            // initializeRequest.
            _loadFirstPage.postValue(PageLoadingType.SWIPE_LOADING)
        }
    }

    /**
     * 加载更多
     */
    fun loadMoreRequest() {
        // Example: after page 2 has loaded, this requests page 3. postValue coalesces, so rapid
        // calls before delivery send one request.
        _loadNextPage.postValue(PageLoadingType.LOAD_MORE to (page + 1))
    }

}
