/*
 * Builds any ViewModel by reflection through its one-argument DI constructor. A class without that
 * constructor throws NoSuchMethodException.
 */
package com.pelvivio.link.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.DI

class HomeViewModelFactory(private val di: DI) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getDeclaredConstructor(DI::class.java).newInstance(di)
    }
}
