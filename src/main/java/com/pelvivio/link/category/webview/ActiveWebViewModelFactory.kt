package com.pelvivio.link.category.webview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.DI

class ActiveWebViewModelFactory(private val di: DI, private val urlType: ActiveWebViewFragment.UrlType) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ActiveWebViewModel(di, urlType) as T
}
