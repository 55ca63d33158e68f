/*
 * Gives ViewModelProvider a NotificationsViewModel built from the DI container, whatever class it
 * asks for.
 */
package com.pelvivio.link.notification.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.DI

class NotificationsVMFactory(private val di: DI) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = NotificationsViewModel(di) as T
}
