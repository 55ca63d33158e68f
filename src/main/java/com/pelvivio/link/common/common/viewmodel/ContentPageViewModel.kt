/*
 * Keeps the screen state of a content page as four Boolean LiveData flags (loading, error, empty,
 * shown) plus the last error. The show and hide methods post several flags together, so the UI
 * moves between states as a set. Every write uses postValue, so these methods can be called from
 * any thread.
 */
package com.pelvivio.link.common.common.viewmodel

import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

abstract class ContentPageViewModel : ProcessableViewModel() {
    /**
     * Loading starts true, so a new page shows its loading state until showContent,
     * showContentError or hideLoading posts false.
     */
    private val _contentLoading: MutableLiveData<Boolean> = MutableLiveData(true)
    private val _contentError: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _contentEmpty: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _contentShow: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _error: MutableLiveData<Throwable?> = MutableLiveData()

    val contentLoading: LiveData<Boolean> = _contentLoading
    val contentError: LiveData<Boolean> = _contentError
    val contentEmpty: LiveData<Boolean> = _contentEmpty
    val contentShow: LiveData<Boolean> = _contentShow
    val error: LiveData<Throwable?> = _error

    @CallSuper
    open fun showContentLoading() {
        // Returns early when loading is already true. Because loading starts true, a first call
        // made before any other state change posts nothing.
        if (_contentLoading.value == true) {
            return
        }
        _contentShow.postValue(false)
        _contentLoading.postValue(true)
        hideEmpty()
        hideError()
    }

    @CallSuper
    open fun hideLoading() {
        if (_contentLoading.value == false) {
            return
        }
        _contentLoading.postValue(false)
    }

    abstract fun initializeRequest()

    protected fun hideError() {
        _contentError.postValue(false)
    }

    protected fun hideEmpty() {
        _contentEmpty.postValue(false)
    }

    @CallSuper
    open fun showContentError(e: Throwable) {
        _contentError.postValue(true)
        _contentLoading.postValue(false)
        _contentShow.postValue(false)
        // Error is posted last, together with the error flag, and showContent clears it back to
        // null.
        _error.postValue(e)
    }

    @CallSuper
    override fun postForegroundError(error: Throwable) {
        super.postForegroundError(error)
        // A foreground error also ends the page's content loading, so the loading state does not
        // stay visible after the failure.
        _contentLoading.postValue(false)
    }

    @CallSuper
    open fun showContent(hasData: Boolean = true) {
        _error.postValue(null)
        // Example: showContent(false) posts empty=true and show=false; the default true posts
        // empty=false and show=true.
        _contentEmpty.postValue(!hasData)
        _contentShow.postValue(hasData)
        _contentLoading.postValue(false)
        _contentError.postValue(false)
    }

    @CallSuper
    fun hideContent() {
        _contentShow.postValue(false)
    }

    /**
     * Clears all four flags but leaves the error value unchanged.
     */
    fun hideAllState() {
        _contentEmpty.postValue(false)
        _contentShow.postValue(false)
        _contentLoading.postValue(false)
        _contentError.postValue(false)
    }

    open fun isLoading(): Boolean {
        return contentLoading.value == true
    }
}
