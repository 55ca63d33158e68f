/*
 * Builds any requested ViewModel by reflection, through its constructor that takes a single DI
 * argument, passing in the held DI.
 */
package com.pelvivio.link.photo.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.DI

class DateGroupAlbumVMFactory(private val di: DI) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getDeclaredConstructor(DI::class.java).newInstance(di)
    }
}
