/*
 * Adds a pull-to-refresh flag on top of ContentPageViewModel. showLoading sends each load type to
 * its indicator. Every content, content-error or foreground-error result clears the swipe flag, so
 * the refresh spinner stops whatever the outcome.
 */
package com.pelvivio.lib.arch.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * 支持下拉刷新的ViewModel
 */
abstract class SwipePageViewModel : ContentPageViewModel() {

    private val _swipeLoading = MutableLiveData(false)
    val swipeLoading: LiveData<Boolean> = _swipeLoading

    override fun isLoading(): Boolean {
        // Reads the current values, so a change posted but not yet delivered is not seen.
        return contentLoading.value == true || swipeLoading.value == true
    }


    protected open fun showSwipeLoading() {
        _swipeLoading.postValue(true)
    }

    override fun showContentError(e: Throwable) {
        super.showContentError(e)
        _swipeLoading.postValue(false)
    }

    override fun showContent(hasData: Boolean) {
        super.showContent(hasData)
        _swipeLoading.postValue(false)
    }

    /**
     * 页面加载
     */
    fun showLoading(loadingType: PageLoadingType = PageLoadingType.CONTENT_LOADING) {
        // LOAD_MORE and any other type show no indicator here.
        when (loadingType) {
            PageLoadingType.CONTENT_LOADING -> showContentLoading()
            PageLoadingType.SWIPE_LOADING -> showSwipeLoading()
            else -> {}
        }
    }

    override fun postForegroundError(error: Throwable) {
        super.postForegroundError(error)
        _swipeLoading.postValue(false)
    }

    /**
     * By default, a refresh reruns the initial request.
     */
    open fun swipeRefresh() {
        initializeRequest()
    }

}
