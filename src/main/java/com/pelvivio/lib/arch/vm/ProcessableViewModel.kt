/*
 * Exposes foreground progress and error signals as LiveData, so a UI can show a blocking indicator
 * for long operations. Each setter uses postValue, so it can be called from any thread, and only
 * the latest value posted before delivery reaches observers. Two loading channels exist side by
 * side: a deprecated boolean one, and one that pairs a visible flag with ProgressDialogParam.
 * postForegroundError is open so subclasses can reset their own state along with it.
 */
package com.pelvivio.lib.arch.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelvivio.lib.arch.weidgets.ProgressDialog

/**
 * 可处理的ViewModel，主要是activity可以多次进入后台，如果操作比较耗时就需要前景加载框来保证操作不会丢失
 */
open class ProcessableViewModel : ViewModel() {

    @Deprecated("Replace with _foregroundMessageLoading")
    private val _foregroundLoading = MutableLiveData<Boolean>()
    @Deprecated("Replace with _foregroundMessageLoading")
    val foregroundLoading: LiveData<Boolean> = _foregroundLoading

    private val _foregroundMessageLoading: MutableLiveData<Pair<Boolean, ProgressDialog.ProgressDialogParam>> =
        MutableLiveData()
    val foregroundMessageLoading: LiveData<Pair<Boolean, ProgressDialog.ProgressDialogParam>> =
        _foregroundMessageLoading

    /**
     * Keeps the latest error; nothing here clears it.
     */
    private val _foregroundError = MutableLiveData<Throwable>()
    val foregroundError: LiveData<Throwable> = _foregroundError

    protected fun showForegroundLoading() {
        _foregroundLoading.postValue(true)
    }

    fun hideForegroundLoading() {
        _foregroundLoading.postValue(false)
    }

    protected open fun postForegroundError(error: Throwable) {
        _foregroundError.postValue(error)
    }

    /**
     * @param param 加载进度信息
     */
    fun showForegroundMessageLoading(
        param: ProgressDialog.ProgressDialogParam = ProgressDialog.ProgressDialogParam()
    ) {
        // The pair's first value is the visible flag; the param carries the progress info to show.
        _foregroundMessageLoading.postValue(true to param)
    }

    /**
     * @param param 加载进度信息
     */
    fun hideForegroundMessageLoading(
        param: ProgressDialog.ProgressDialogParam = ProgressDialog.ProgressDialogParam()
    ) {
        // Hiding also sends a param, which defaults to a fresh ProgressDialogParam.
        _foregroundMessageLoading.postValue(false to param)
    }
}
