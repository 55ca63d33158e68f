/*
 * Builds the web schedule view model with the given url for any requested class; the unchecked
 * cast assumes that class.
 */
package com.pelvivio.link.schedule.schedule.web

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class WebScheduleVMFactory(private val url: String?) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = WebScheduleViewModel(url) as T
}
