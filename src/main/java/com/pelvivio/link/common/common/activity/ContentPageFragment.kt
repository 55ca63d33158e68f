package com.pelvivio.link.common.common.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel

/**
 * The fragment form of ContentPageActivity: its view models are attached once its view is created.
 */
open class ContentPageFragment : BaseFragment() {
    protected val contentPageVMList: MutableList<Lazy<ContentPageViewModel>> = mutableListOf()

    private val signals = ContentPageSignals(this) { requireActivity() }

    val contentLoading: LiveData<Boolean>
        get() = signals.contentLoading

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentPageVMList.forEach { signals.attach(it.value) }
    }
}
