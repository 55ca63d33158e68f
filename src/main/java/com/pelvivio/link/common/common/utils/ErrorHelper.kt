/*
 * Turns a network-layer throwable into user feedback: showError picks a message by exception type
 * and sends it either to a modal dialog or to an error toast. Dialog cases pass
 * positiveButtonBlock to ActiveAlertDialog as the OK action. Toast cases run the block 1.5 seconds
 * later on the main looper. A null or blank message skips all UI and runs the block at once.
 */
package com.pelvivio.link.common.common.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.pelvivio.lib.network.BizException
import com.pelvivio.lib.network.JsonDecodeException
import com.pelvivio.lib.network.NetworkException
import com.pelvivio.lib.network.OtherHttpException
import com.pelvivio.lib.network.RequestException
import com.pelvivio.lib.network.ServerException
import com.pelvivio.link.common.R
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.link.common.common.views.ActiveToast

class ErrorHelper(private val activity: Activity, private val throwable: Throwable) {

    fun showError(positiveButtonBlock: (() -> Unit)? = null) {
        // Branches are tested top to bottom, so if one of these exception types extends another,
        // the earlier branch wins.
        when (throwable) {
            is BizException -> {
                // A null business message reaches showErrorDialog's blank check, so no dialog
                // appears and the block runs immediately.
                showErrorDialog(throwable.message, positiveButtonBlock)
            }
            is ServerException -> {
                showErrorDialog(
                    activity.getString(
                        R.string.network_error_server,
                        (throwable as ServerException).code
                    ), positiveButtonBlock
                )
            }
            is RequestException -> {
                // A message carried by the exception is preferred; only without one is the generic
                // text, formatted with the code, used.
                val msg = if (throwable.message != null) {
                    throwable.message
                } else {
                    activity.getString(R.string.network_error_request, (throwable as RequestException).code)
                }
                showErrorDialog(msg, positiveButtonBlock)
            }
            is OtherHttpException -> {
                val msg = if (throwable.message != null) {
                    throwable.message
                } else {
                    activity.getString(R.string.network_error_other_http, (throwable as OtherHttpException).code)
                }
                showErrorDialog(msg, positiveButtonBlock)
            }
            is NetworkException -> {
                // Uses a toast rather than a dialog, so the caller's block runs after the delay
                // instead of waiting for a tap.
                showToast(activity.getString(R.string.network_error_no_connection), positiveButtonBlock)
            }
            is JsonDecodeException -> {
                showErrorDialog(activity.getString(R.string.network_error_json_decode), positiveButtonBlock)
            }
            else -> {
                // A whitespace-only message passes this isNullOrEmpty test, then fails showToast's
                // isNullOrBlank check, so nothing is shown and the block runs at once.
                showToast(
                    if (throwable.message.isNullOrEmpty()) activity.getString(R.string.network_error_no_connection) else throwable.message,
                    positiveButtonBlock
                )
            }
        }
    }

    private fun showToast(message: String?, positiveButtonBlock: (() -> Unit)? = null) {
        if (message.isNullOrBlank()) {
            positiveButtonBlock?.invoke()
            return
        }
        ActiveToast.showError(activity, message)
        // Posting to the main looper runs the block on the UI thread whatever thread called
        // showError; 1500 ms roughly matches the toast's time on screen.
        Handler(Looper.getMainLooper()).postDelayed({ positiveButtonBlock?.invoke() }, 1500)
    }

    /**
     * Public, so callers can show any text with the same blank-message rule and OK button.
     */
    fun showErrorDialog(
        message: String?, positiveButtonBlock: (() -> Unit)? = null
    ) {
        if (message.isNullOrBlank()) {
            positiveButtonBlock?.invoke()
            return
        }
        ActiveAlertDialog.show(
            context = activity,
            message = message,
            positiveButton = activity.getString(R.string.common_ok),
            positiveButtonBlock = positiveButtonBlock
        )
    }
}
