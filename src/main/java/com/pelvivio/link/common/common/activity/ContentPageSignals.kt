package com.pelvivio.link.common.common.activity

import android.app.Activity
import android.app.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel
import com.pelvivio.link.common.common.viewmodel.ProgressDialog

/**
 * What a content page does with the signals of its view models (as lib.arch's pages do with
 * theirs): a foreground error is shown by ErrorHelper, foreground loading by a ProgressDialog,
 * and the content-loading flags are merged into contentLoading.
 */
internal class ContentPageSignals(owner: LifecycleOwner, private val activity: () -> Activity) {
    val contentLoading = MediatorLiveData<Boolean>()
    private val foregroundError = MediatorLiveData<Throwable>()
    private val foregroundLoading = MediatorLiveData<Pair<Boolean, ProgressDialog.ProgressDialogParam>>()
    private var activeLoading: Dialog? = null
    private val attached = mutableSetOf<ContentPageViewModel>()

    init {
        foregroundError.observe(owner) { ErrorHelper(activity(), it).showError() }
        foregroundLoading.observe(owner) { (show, param) ->
            if (show) {
                // A new dialog for each request, so its param is applied.
                activeLoading?.dismiss()
                activeLoading = ProgressDialog.createDialog(activity(), param)
                activeLoading!!.show()
            } else {
                activeLoading?.dismiss()
            }
        }
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                activeLoading?.dismiss()
                activeLoading = null
            }
        })
    }

    /**
     * A view model already attached (a fragment's view created again) is left as it is.
     */
    fun attach(viewModel: ContentPageViewModel) {
        if (!attached.add(viewModel)) return
        foregroundError.addSource(viewModel.foregroundError, foregroundError::postValue)
        foregroundLoading.addSource(viewModel.foregroundLoading) {
            foregroundLoading.postValue(Pair(it, ProgressDialog.ProgressDialogParam()))
        }
        foregroundLoading.addSource(viewModel.foregroundMessageLoading, foregroundLoading::postValue)
        contentLoading.addSource(viewModel.contentLoading, contentLoading::postValue)
    }
}
