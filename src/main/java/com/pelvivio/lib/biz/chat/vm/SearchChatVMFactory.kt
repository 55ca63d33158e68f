/*
 * Reflectively builds any view model with a public constructor taking a single IChatUserRepo,
 * passing the held repo.
 */
package com.pelvivio.lib.biz.chat.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.pelvivio.lib.biz.chat.repo.IChatUserRepo

class SearchChatVMFactory(private val repo: IChatUserRepo) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(IChatUserRepo::class.java)
            .newInstance(repo)
    }
}
