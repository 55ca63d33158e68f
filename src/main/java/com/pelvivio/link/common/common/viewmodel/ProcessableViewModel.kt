/*
 * Base ViewModel for blocking, page-wide progress and errors.
 */
package com.pelvivio.link.common.common.viewmodel

import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * It exposes three LiveData streams for the UI to observe: a plain loading flag, a flag paired
 * with dialog settings, and the last foreground error. All writes use postValue, so background
 * threads can call these methods. Subclasses extend postForegroundError to reset their own loading
 * state.
 */
open class ProcessableViewModel : ViewModel() {
  private val _foregroundLoading = MutableLiveData<Boolean>()
  private val _foregroundMessageLoading =
    MutableLiveData<Pair<Boolean, ProgressDialog.ProgressDialogParam>>()
  private val _foregroundError = MutableLiveData<Throwable>()
  val foregroundLoading: LiveData<Boolean> = _foregroundLoading
  val foregroundMessageLoading: LiveData<Pair<Boolean, ProgressDialog.ProgressDialogParam>> =
    _foregroundMessageLoading
  val foregroundError: LiveData<Throwable> = _foregroundError

  fun postForegroundLoading(show: Boolean) {
    _foregroundLoading.postValue(show)
  }

  @CallSuper
  open fun postForegroundError(error: Throwable) {
    _foregroundError.postValue(error)
  }

  protected fun showForegroundMessageLoading(
    param: ProgressDialog.ProgressDialogParam = ProgressDialog.ProgressDialogParam()
  ) {
    // The Pair's first value true asks the observer to show the dialog. The param defaults to no
    // message and horizontal layout.
    _foregroundMessageLoading.postValue(Pair(true, param))
  }

  protected fun hideForegroundMessageLoading(
    param: ProgressDialog.ProgressDialogParam = ProgressDialog.ProgressDialogParam()
  ) {
    // The same Pair shape with false asks the observer to hide the dialog.
    _foregroundMessageLoading.postValue(Pair(false, param))
  }
}
