/*
 * Gathers the signals of each ViewModel registered through statefulViewModels into activity-level
 * MediatorLiveData and shows them. Registration has to happen in property initializers, before
 * onCreate, because onCreate reads each lazy ViewModel and adds its LiveData as sources. Errors
 * are shown through ErrorHelper. Loading signals open or dismiss one ProgressDialog at a time.
 * contentLoading is only forwarded, for subclasses to observe.
 */
package com.pelvivio.lib.arch.page

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.pelvivio.lib.arch.R
import com.pelvivio.lib.arch.vm.ContentPageViewModel
import com.pelvivio.lib.arch.weidgets.ErrorHelper
import com.pelvivio.lib.arch.weidgets.ProgressDialog

/**
 * activity需要处理ViewModel的LiveData订阅和生命周期绑定
 *
 * 此基类托管foregroundError、foregroundLoading信号，并使用ProgressDialog展示加载面板，ErrorHelper展示错误面板
 * 通过@see #statefulViewModels来追踪所有的ContentPageViewModel，并统一订阅信号
 */
open class ContentPageActivity : BaseActivity() {
    private val foregroundError: MediatorLiveData<Throwable>

    // 前台加载面板
    private val foregroundLoading: MediatorLiveData<Pair<Boolean, ProgressDialog.ProgressDialogParam>>
    private val _contentLoading: MediatorLiveData<Boolean>
    private var activeLoading: Dialog? = null
    val contentLoading: LiveData<Boolean>
        get() = _contentLoading

    /**
     * 创建ViewModel并加入contentPageVMList，onCreate时统一订阅其信号
     */
    protected inline fun <reified VM : ContentPageViewModel> statefulViewModels(
        noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
    ): ViewModelLazy<VM> {
        val factoryPromise = factoryProducer ?: { defaultViewModelProviderFactory }
        val lazyVM = ViewModelLazy(VM::class, { viewModelStore }, factoryPromise)
        // Only the delegate is stored here; the ViewModel itself is built later, when onCreate
        // reads its value.
        contentPageVMList.add(lazyVM)
        return lazyVM
    }

    protected val contentPageVMList: MutableList<Lazy<ContentPageViewModel>> = ArrayList()
    private fun attachStatefulViewModel(viewModel: ContentPageViewModel) {
        // postValue dispatches on the main thread, so several posts to one mediator before it runs
        // are merged and only the latest is delivered.
        foregroundError.addSource(viewModel.foregroundError, foregroundError::postValue)
        // A plain loading flag gets the default loading text, so both loading sources share one
        // Pair type.
        foregroundLoading.addSource(viewModel.foregroundLoading, { loading ->
            foregroundLoading.postValue(
                Pair(
                    loading,
                    ProgressDialog.ProgressDialogParam(getString(R.string.lib_arch_loading))
                )
            )
        })
        foregroundLoading.addSource(viewModel.foregroundMessageLoading, foregroundLoading::postValue)
        _contentLoading.addSource(viewModel.contentLoading, _contentLoading::postValue)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentPageVMList.forEach {
            attachStatefulViewModel(it.value)
        }
    }

    override fun onDestroy() {
        activeLoading?.dismiss()
        super.onDestroy()
    }


    /**
     * Observers are set up before onCreate; with this as the owner they get values only while the
     * activity is at least started.
     */
    init {
        foregroundError = MediatorLiveData()
        foregroundError.observe(this) {
            ErrorHelper(this, it).showError()
        }
        foregroundLoading = MediatorLiveData()
        foregroundLoading.observe(this, {
            if (it.first) {
                // A new dialog is created for each loading request so its message is current; a
                // false signal before any true does nothing.
                activeLoading?.dismiss()
                activeLoading = ProgressDialog.createDialog(this, it.second)
                activeLoading!!.show()
            } else activeLoading?.dismiss()
        })
        // Nothing observes this here; subclasses read it through contentLoading.
        _contentLoading = MediatorLiveData()
    }
}
