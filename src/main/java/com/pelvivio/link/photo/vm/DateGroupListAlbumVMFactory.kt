/*
 * Creates any requested ViewModel by calling its constructor that takes a single DI through
 * reflection, passing the held container.
 */
package com.pelvivio.link.photo.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import org.kodein.di.DI

class DateGroupListAlbumVMFactory(private val di: DI) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getDeclaredConstructor(DI::class.java).newInstance(di)
}
