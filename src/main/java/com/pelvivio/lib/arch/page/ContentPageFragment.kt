/*
 * Gives a page fragment shared error, progress-dialog and content-loading handling for its view
 * models. Subclasses declare view models through statefulViewModels, which only records the lazy
 * holder; onViewCreated then creates each one and routes its LiveData into this fragment's
 * mediators. The error and dialog mediators turn values into an error display or a progress
 * dialog, while content loading is merged and exposed for subclasses to observe.
 */
package com.pelvivio.lib.arch.page

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.pelvivio.lib.arch.R
import com.pelvivio.lib.arch.vm.ContentPageViewModel
import com.pelvivio.lib.arch.weidgets.ErrorHelper
import com.pelvivio.lib.arch.weidgets.ProgressDialog

open class ContentPageFragment : Fragment() {

    /**
     * View Model 创建
     */
    protected val contentPageVMList = mutableListOf<Lazy<ContentPageViewModel>>()

    /**
     * The returned lazy is scoped to this fragment's viewModelStore, so the instance outlives view
     * recreation; it is created when first read, at the latest in onViewCreated.
     */
    protected inline fun <reified VM : ContentPageViewModel> statefulViewModels(
            noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
    ): ViewModelLazy<VM> {
        val factoryPromise = factoryProducer ?: { defaultViewModelProviderFactory }
        // Registered so its state is attached to this page once the view is created
        return ViewModelLazy(VM::class, { viewModelStore }, factoryPromise).apply {
            contentPageVMList.add(this)
        }
    }

    /**
     * Logic done Status
     */

    private var activeLoading: Dialog? = null

    /**
     * Observed with the fragment's lifecycle rather than its view's, so it is registered once for
     * the fragment's lifetime; each posted Throwable is shown through ErrorHelper on the activity.
     */
    private val foregroundError = MediatorLiveData<Throwable>().apply {
        observe(this@ContentPageFragment) {
            ErrorHelper(requireActivity(), it).showError()
        }
    }

    private val foregroundLoading = MediatorLiveData<Pair<Boolean, ProgressDialog.ProgressDialogParam>>().apply {
        observe(this@ContentPageFragment) { need ->

            if (need.first) {
                // A new dialog for each request, so its text is the request's own.
                activeLoading?.dismiss()
                activeLoading = ProgressDialog.createDialog(requireContext(), need.second)
                activeLoading!!.show()
            } else {
                activeLoading?.dismiss()
            }
        }
    }

    private val _contentLoading = MediatorLiveData<Boolean>()
    val contentLoading: LiveData<Boolean>
        get() = _contentLoading


    /**
     * MediatorLiveData.addSource throws when a source is added again with a different observer,
     * and every onViewCreated passes new lambdas, so repeats must be skipped.
     */
    private val attached = mutableSetOf<ContentPageViewModel>()

    /**
     * A view model already attached (the view created again) is left as it is.
     */
    private fun attachStatefulViewModel(viewModel: ContentPageViewModel) {
        if (!attached.add(viewModel)) return
        foregroundError.addSource(viewModel.foregroundError) {
            // postValue delivers on the main thread later; several posts before then keep only the
            // last value.
            foregroundError.postValue(it)
        }

        foregroundLoading.addSource(viewModel.foregroundLoading) {
            // A bare Boolean from the view model is paired with the default loading text, so both
            // loading sources share one dialog path.
            foregroundLoading.postValue(Pair(it, ProgressDialog.ProgressDialogParam(getString(R.string.lib_arch_loading))))
        }

        foregroundLoading.addSource(viewModel.foregroundMessageLoading) {
            foregroundLoading.postValue(it)
        }

        _contentLoading.addSource(viewModel.contentLoading) {
            _contentLoading.postValue(it)
        }

    }

    /**
     * Fragment life cycle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Dismissed here so no dialog stays shown after the fragment is destroyed.
        activeLoading?.dismiss()
        activeLoading = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contentPageVMList.forEach {
            attachStatefulViewModel(it.value)
        }
    }

}
