package com.pelvivio.link.common.common.activity

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel

/**
 * An activity whose view models (added to contentPageVMList as lazies, by property initialisers)
 * show their foreground errors and loading through this page; contentLoading merges their content
 * loading.
 */
open class ContentPageActivity : BaseActivity() {
    protected val contentPageVMList: MutableList<Lazy<ContentPageViewModel>> = ArrayList()

    private val signals = ContentPageSignals(this) { this }

    val contentLoading: LiveData<Boolean>
        get() = signals.contentLoading

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading each lazy creates its view model here, after super.onCreate.
        contentPageVMList.forEach { signals.attach(it.value) }
    }
}
