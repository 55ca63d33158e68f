package com.pelvivio.lib.arch.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Content state is a way to manage the state of a viewModel that contain a page.
 *
 *
 */
abstract class ContentPageViewModel : ProcessableViewModel() {
    /**
     * Starts in loading, so the first showContentLoading call returns early.
     */
    private val _contentLoading = MutableLiveData(true)
    private val _contentError = MutableLiveData(false)
    private val _contentEmpty = MutableLiveData(false)
    private val _contentShow = MutableLiveData(false)

    private val _error = MutableLiveData<Throwable>()

    /**
     * Content loading state
     */
    val contentLoading: LiveData<Boolean>
        get() = _contentLoading

    val contentError: LiveData<Boolean>
        get() = _contentError

    val contentEmpty: LiveData<Boolean>
        get() = _contentEmpty

    val contentShow: LiveData<Boolean>
        get() = _contentShow

    /**
     * Holder of the last error if any.
     */
    val error: LiveData<Throwable>
        get() = _error


    /**
     * Give the signal to start the request to load the content
     */
    abstract fun initializeRequest()

    open fun showContentLoading() {
        // Same state, no changes
        if (_contentLoading.value == true) {
            return
        }

        // postValue lets these methods be called from any thread; observers get the values later
        // on the main thread.
        _contentShow.postValue(false)
        _contentLoading.postValue(true)
        hideEmpty()
        hideError()
    }

    fun hideLoading() {
        if (_contentLoading.value == false) {
            return
        }
        _contentLoading.postValue(false)
    }

    fun hideError() {
        _contentError.postValue(false)
    }

    protected fun hideEmpty() {
        _contentEmpty.postValue(false)
    }

    open fun showContentError(e: Throwable) {
        _contentError.postValue(true)
        _contentLoading.postValue(false)
        _contentShow.postValue(false)
        _error.postValue(e)
    }

    /**
     * Handle a com.pelvivio.lib.process requirement transaction error and set the error instance for later use in the view.
     *
     * @param error thrown while performing the com.pelvivio.lib.process.
     **/
    override fun postForegroundError(error: Throwable) {
        super.postForegroundError(error)
        // Only loading is cleared here; the error, empty and show flags are left as they were.
        _contentLoading.postValue(false)
    }

    open fun showContent(hasData: Boolean) {
        // Clears any earlier error so a new view does not show it.
        _error.postValue(null)
        // With hasData false, the page shows the empty state rather than the content.
        _contentEmpty.postValue(hasData.not())
        _contentShow.postValue(hasData)
        _contentLoading.postValue(false)
        _contentError.postValue(false)
    }

    protected fun hideContent() {
        _contentShow.postValue(false)
    }

    open fun isLoading(): Boolean {
        // Reads the last delivered value, so a pending postValue is not reflected yet.
        return contentLoading.value == true
    }
}
