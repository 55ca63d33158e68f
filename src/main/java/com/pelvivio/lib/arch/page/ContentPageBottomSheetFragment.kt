/*
 * A bottom sheet dialog fragment that merges the state of every ContentPageViewModel declared
 * through statefulViewModels into its own UI. Declaring a model registers its lazy; onViewCreated
 * then creates each model and routes its error and loading streams into the fragment's mediators.
 * Errors are shown through ErrorHelper, loading drives one progress dialog at a time, and content
 * loading is exposed to subclasses.
 */
package com.pelvivio.lib.arch.page

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.pelvivio.lib.arch.R
import com.pelvivio.lib.arch.vm.ContentPageViewModel
import com.pelvivio.lib.arch.weidgets.ErrorHelper
import com.pelvivio.lib.arch.weidgets.ProgressDialog
import com.pelvivio.lib.arch.weidgets.ProgressDialog.ProgressDialogParam
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 支持嵌套 [ContentPageViewModel] 的BottomSheetDialog
 */
open class ContentPageBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Filled while property initializers run, so it is complete before onViewCreated reads it.
     */
    protected val contentPageVMList = mutableListOf<Lazy<ContentPageViewModel>>()

    /**
     * The observer is tied to the fragment lifecycle, so errors are delivered only while the
     * fragment is at least started.
     */
    private val foregroundError = MediatorLiveData<Throwable>().apply {
        observe(
            this@ContentPageBottomSheetFragment,
            Observer {
                ErrorHelper(requireActivity(), it).showError()
            }
        )
    }

    private val foregroundLoading = MediatorLiveData<Pair<Boolean, ProgressDialogParam>>().apply {
        observe(this@ContentPageBottomSheetFragment, Observer { (show, param) ->
            if (show) {
                // A new dialog for each request, so its param is applied.
                activeLoading?.dismiss()
                // The previous dialog is dismissed above but not cleared, so only this new one is
                // kept as active.
                activeLoading = ProgressDialog.createDialog(requireContext(), param)
                activeLoading!!.show()
            } else {
                activeLoading?.dismiss()
            }
        })
    }

    private var activeLoading: Dialog? = null

    private fun attachStatefulViewModel(vm: ContentPageViewModel) {
        foregroundError.addSource(vm.foregroundError) { throwable ->
            foregroundError.postValue(throwable)
        }
        // A plain boolean from the model is paired with the default loading text, so both sources
        // reach the same observer.
        foregroundLoading.addSource(vm.foregroundLoading) { isLoading ->
            foregroundLoading.postValue(
                Pair(isLoading, ProgressDialogParam(getString(R.string.lib_arch_loading)))
            )
        }
        // These pairs already carry their own dialog parameters and are forwarded unchanged.
        foregroundLoading.addSource(vm.foregroundMessageLoading) { pair ->
            foregroundLoading.postValue(pair)
        }
        _contentLoading.addSource(vm.contentLoading) { isLoading ->
            _contentLoading.postValue(isLoading)
        }
    }

    private val _contentLoading =
        MediatorLiveData<Boolean>()

    /**
     * 嵌套的ContentPageViewModel的内容区的loading状态
     */
    val contentLoading: LiveData<Boolean>
        get() = _contentLoading

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentPageVMList.forEach {
            // Reading value creates the view model here if it was not created before.
            attachStatefulViewModel(it.value)
        }
    }

    override fun onDestroy() {
        // Dismissing here stops a dialog that is still showing from outliving the fragment.
        activeLoading?.dismiss()
        activeLoading = null
        super.onDestroy()
    }

    /**
     * Fragment-scoped [ContentPageViewModel].
     */
    protected inline fun <reified VM : ContentPageViewModel> statefulViewModels(
        noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
    ): ViewModelLazy<VM> {
        val factoryPromise = factoryProducer ?: {
            defaultViewModelProviderFactory
        }

        // The view model is scoped to this fragment's own store.
        val lazy = ViewModelLazy(VM::class, { viewModelStore }, factoryPromise)
        contentPageVMList.add(lazy)
        return lazy
    }
}
