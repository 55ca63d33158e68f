/*
 * Shows one modal alert dialog chosen by the kind of chat error, and posts each dialog to the main
 * thread so that showError can be called from any thread. showError checks the error predicates in
 * a fixed order, and only the first one that matches shows a dialog. An error that matches none of
 * them shows nothing. Each dialog is built with cancelable = false, and its OK button either does
 * nothing or hands the same error to errorAction, after a ChatManager logout in the forced-logout
 * case.
 */
package com.pelvivio.lib.biz.chat.weidgets

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.pelvivio.lib.arch.weidgets.ActiveAlertDialog
import com.pelvivio.lib.biz.chat.R
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.chat.error.ACError

class ACErrorDisplayHelper(
    val context: Context,
    val error: ACError,
    val errorAction: (ACError) -> Unit,
) {

    fun showError() {
        // Branch order decides the dialog: an error that satisfies several predicates gets the
        // earliest branch's dialog. For example, a remote-peer close that also counts as an
        // establish error gets the dialog whose OK does not call errorAction.
        when {
            error.isConnectionClosedByRemotePeerError() ->
                showConnectionClosedByRemotePeerError(error, context)
            error.isForceLogoutError() -> showForceLogout(error, context)
            error.isConnectionEstablishError() -> showConnectionEstablishError(error, context)
            error.isAuthError() -> showAuthError(error, context)
            // Accidental closes reuse the connection-establish dialog, so OK also runs errorAction
            // for them.
            error.isConnectionClosedByAccidentError() ->
                showConnectionEstablishError(error, context)
        }
    }

    /**
     * Unlike the other dialogs, OK runs an empty block here, so errorAction is not called for this
     * kind of error.
     */
    private fun showConnectionClosedByRemotePeerError(error: ACError, context: Context) =
        Handler(Looper.getMainLooper()).post {
            ActiveAlertDialog.show(
                context = context,
                message = context.getString(R.string.chat_chat_server_disconnected_please_click),
                cancelable = false,
                positiveButton = context.getString(com.pelvivio.lib.chat.R.string.ok),
                positiveButtonBlock = {},
            )
        }

    private fun showConnectionEstablishError(error: ACError, context: Context) =
        Handler(Looper.getMainLooper()).post {
            ActiveAlertDialog.show(
                context = context,
                message = context.getString(R.string.chat_chat_server_disconnected_please_click),
                cancelable = false,
                positiveButton = context.getString(com.pelvivio.lib.chat.R.string.ok),
                positiveButtonBlock = {
                    errorAction(error)
                },
            )
        }

    private fun showForceLogout(error: ACError, context: Context) =
        Handler(Looper.getMainLooper()).post {
            ActiveAlertDialog.show(
                context = context,
                title = context.getString(R.string.chat_force_logout_dialog_title),
                message = context.getString(R.string.chat_force_logout_dialog_message),
                cancelable = false,
                positiveButton = context.getString(com.pelvivio.lib.chat.R.string.ok),
                positiveButtonBlock = {
                    ChatManager.instance?.logout()
                    errorAction(error)
                },
            )
        }

    /**
     * Same message and OK behaviour as the connection-establish dialog.
     */
    private fun showAuthError(error: ACError, context: Context) =
        Handler(Looper.getMainLooper()).post {
            ActiveAlertDialog.show(
                context = context,
                message = context.getString(R.string.chat_chat_server_disconnected_please_click),
                cancelable = false,
                positiveButton = context.getString(com.pelvivio.lib.chat.R.string.ok),
                positiveButtonBlock = {
                    errorAction(error)
                })
        }
}
