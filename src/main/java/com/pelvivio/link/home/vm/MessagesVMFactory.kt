/*
 * Answers every request with a new MessagesVM that shares this factory's DI, whatever class was
 * asked for.
 */
package com.pelvivio.link.home.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.DI

class MessagesVMFactory(private val di: DI) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MessagesVM(di) as T
}
