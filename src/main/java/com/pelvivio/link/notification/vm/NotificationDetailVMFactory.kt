/*
 * Builds any requested ViewModel through reflection, so that class must declare a constructor that
 * takes exactly one DI.
 */
package com.pelvivio.link.notification.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import org.kodein.di.DI

internal class NotificationDetailVMFactory(private val di: DI) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getDeclaredConstructor(DI::class.java).newInstance(di)
    }
}
