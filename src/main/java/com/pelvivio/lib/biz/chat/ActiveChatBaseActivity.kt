/*
 * Base activity for chat screens. On every resume it registers itself as the chat manager's login
 * listener, so the activity most recently resumed receives the login callbacks. Successful logins
 * are ignored. A failed login shows the error, and a forced logout shows a dialog; both paths
 * finish the activity with an Intent result that carries an ACError under KEY_EXTRA_ERROR. The
 * companion object holds the extra keys used to pass data to and from these screens.
 */
package com.pelvivio.lib.biz.chat

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.pelvivio.lib.arch.page.ContentPageActivity
import com.pelvivio.lib.arch.weidgets.ActiveAlertDialog
import com.pelvivio.lib.biz.chat.weidgets.ACErrorDisplayHelper
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.chat.error.ACError
import com.pelvivio.lib.chat.login.ActiveChatLoginListener
import com.pelvivio.lib.chat.login.repo.model.LoginEssentials
import com.pelvivio.lib.chat.R as EC

open class ActiveChatBaseActivity() : ContentPageActivity(), ActiveChatLoginListener {
    override fun onResume() {
        super.onResume()
        // This is reassigned on each resume, so when several chat activities exist the one resumed
        // last receives loginFailed and forceLogout.
        ChatManager.instance?.loginListener = this
    }

    override fun loginSuccessful(loginEssentials: LoginEssentials) {
        // NO OP
    }

    override fun loginFailed(error: ACError?) {
        // A null error is ignored: no dialog is shown and the activity stays open.
        error?.let {
            val errorHandler = ACErrorDisplayHelper(this, it) {
                val result = Intent().putExtra(KEY_EXTRA_ERROR, it)
                // The result code is RESULT_OK even on this failure path, so callers must look for
                // KEY_EXTRA_ERROR in the data rather than rely on the code.
                setResult(Activity.RESULT_OK, result)
                finish()
            }
            errorHandler.showError()
        }
    }

    override fun forceLogout() {
        val parent = this
        // Posting to the main looper makes the dialog show on the UI thread, whichever thread
        // calls forceLogout.
        Handler(Looper.getMainLooper()).post {
            ActiveAlertDialog.show(
                parent,
                parent.resources.getString(EC.string.force_logout_dialog_title),
                parent.resources.getString(EC.string.force_logout_dialog_message),
                null, false,
                parent.resources.getString(EC.string.force_logout_dialog_button),
                positiveButtonBlock = {
                    ChatManager.instance?.logout()
                    val result = Intent().putExtra(KEY_EXTRA_ERROR, ACError.forceLogoutError())
                    parent.setResult(Activity.RESULT_OK, result)
                    parent.finish()
                }
            )
        }
    }

    /**
     * KEY_EXTRA_ERROR is written by both failure paths above; the other keys are not read or
     * written in this class.
     */
    companion object {
        const val KEY_EXTRA_ERROR = "EXTRA_ERROR"
        const val KEY_CONVERSATION = "EXTRA_CONVERSATION"
        const val KEY_IS_NEW_CREATED = "EXTRA_NEW_CREATED"
        const val KEY_AGENCY_CODE = "KEY_AGENCY_CODE"
    }
}
