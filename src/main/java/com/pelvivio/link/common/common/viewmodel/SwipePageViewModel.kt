package com.pelvivio.link.common.common.viewmodel

import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Adds a swipe-refresh loading flag to the content-page states and clears that flag whenever
 * content, a content error or a foreground error is posted. showLoading picks between the
 * full-page loading state and the swipe indicator.
 */
abstract class SwipePageViewModel : ContentPageViewModel() {
    private val _swipeLoading = MutableLiveData(false)
    val swipeLoading: LiveData<Boolean> = _swipeLoading

    open fun swipeRefresh() {
        // Calls initializeRequest, not doOnRefresh, so a swipe repeats the initial request.
        initializeRequest()
    }

    abstract fun doOnRefresh()

    override fun isLoading(): Boolean {
        // True while either the full-page loader or the swipe loader is active.
        return super.isLoading() || swipeLoading.value == true
    }

    protected open fun showSwipeLoading() {
        _swipeLoading.postValue(true)
    }

    @CallSuper
    override fun showContentError(e: Throwable) {
        super.showContentError(e)
        _swipeLoading.postValue(false)
    }

    @CallSuper
    override fun showContent(hasData: Boolean) {
        super.showContent(hasData)
        _swipeLoading.postValue(false)
    }

    @CallSuper
    fun showLoading(loadingType: PageLoadingType = PageLoadingType.CONTENT_LOADING) {
        when (loadingType) {
            PageLoadingType.CONTENT_LOADING -> {
                showContentLoading()
            }

            PageLoadingType.SWIPE_LOADING -> {
                showSwipeLoading()
            }

            else -> {}
        }
    }

    @CallSuper
    override fun postForegroundError(error: Throwable) {
        super.postForegroundError(error)
        _swipeLoading.postValue(false)
    }
}
