/*
 * Builds any requested ViewModel by reflection, calling its constructor that takes a single DI
 * argument, such as CenterListVM.
 */
package com.quarolor.facility.view.center

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.DI

class CenterListVMFactory(private val di: DI) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getDeclaredConstructor(DI::class.java)
            .newInstance(di)
    }
}
