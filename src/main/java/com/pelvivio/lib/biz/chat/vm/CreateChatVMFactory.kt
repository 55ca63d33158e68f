/*
 * Builds the chat-creation view model by reflection, passing in the stored repos, room jid,
 * current user jid and default users.
 */
package com.pelvivio.lib.biz.chat.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.pelvivio.lib.biz.chat.repo.IChatOperationsRepo
import com.pelvivio.lib.biz.chat.repo.IChatUserRepo

@Suppress("UNCHECKED_CAST")
class CreateChatVMFactory(
  private val userRepo: IChatUserRepo,
  private val chatRepo: IChatOperationsRepo,
  private val roomJId: String? = null,
  private val currentUserJId: String,
  private val defaultUserList: List<String>
) : ViewModelProvider.Factory {
  /**
   * The requested class needs a public constructor that takes exactly these five parameter types
   * in this order, or getConstructor throws NoSuchMethodException.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return modelClass.getConstructor(
      IChatUserRepo::class.java,
      IChatOperationsRepo::class.java,
      String::class.java,
      String::class.java,
      List::class.java,
    )
      .newInstance(userRepo, chatRepo, roomJId, currentUserJId, defaultUserList) as T
  }
}
