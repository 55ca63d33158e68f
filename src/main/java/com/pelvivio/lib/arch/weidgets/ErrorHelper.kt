/*
 * Shows a Throwable to the user from an Activity: business, HTTP and decoding errors appear as a
 * dialog, while connectivity and other errors appear as a toast. After that it runs the caller's
 * optional callback. showError picks both the message and the channel from the throwable's type.
 * showToast and showErrorDialog skip the UI and run the callback at once when the message is null
 * or blank.
 */
package com.pelvivio.lib.arch.weidgets

import android.app.Activity
import android.os.Handler
import android.os.Looper

import com.pelvivio.lib.arch.R
import com.pelvivio.lib.network.BizException
import com.pelvivio.lib.network.JsonDecodeException
import com.pelvivio.lib.network.NetworkException
import com.pelvivio.lib.network.OtherHttpException
import com.pelvivio.lib.network.RequestException
import com.pelvivio.lib.network.ServerException

/**
 * Holds one activity and one throwable; each showError call presents that same error.
 */
class ErrorHelper(private val activity: Activity, private val throwable: Throwable) {

    fun showError(
        positiveButtonBlock: (() -> Unit)? = null
    ) {
        // The first matching type check decides the message and the channel.
        if (throwable is BizException) {
            showErrorDialog(throwable.message, positiveButtonBlock)
        } else if (throwable is ServerException) {
            showErrorDialog(
                message = activity.getString(
                    R.string.network_error_server,
                    throwable.code
                ),
                positiveButtonBlock
            )
        } else if (throwable is RequestException) {
            // Unlike getThrowableMessage, a non-null exception message wins here over the
            // formatted code string.
            showErrorDialog(
                message = throwable.message
                    ?: activity.getString(R.string.network_error_request, throwable.code),
                positiveButtonBlock
            )
        } else if (throwable is OtherHttpException) {
            showErrorDialog(
                message = throwable.message
                    ?: activity.getString(R.string.network_error_other_http, throwable.code),
                positiveButtonBlock
            )
        } else if (throwable is NetworkException) {
            // Connectivity errors use a toast, so the callback runs after a delay rather than on a
            // button press.
            showToast(
                message = activity.getString(R.string.network_error_no_connection),
                positiveButtonBlock
            )
        } else if (throwable is JsonDecodeException) {
            showErrorDialog(
                activity.getString(R.string.network_error_json_decode),
                positiveButtonBlock
            )
        } else {
            // An empty message falls back to the no-connection text; a whitespace-only message
            // passes through, and showToast then skips the toast.
            showToast(
                message = if (throwable.message.isNullOrEmpty())
                    activity.getString(R.string.network_error_no_connection)
                else
                    throwable.message
                , positiveButtonBlock
            )
        }
    }

    private fun showToast(
        message: String?,
        clickOk: (() -> Unit)? = null
    ) {
        // With nothing to show, the callback runs at once, so callers still get it.
        if (message.isNullOrBlank()) {
            clickOk?.invoke()
            return
        }
        ActiveToast.showError(activity, message)
        // The callback is posted to the main looper 1500 ms after the toast, so it runs on the
        // main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            clickOk?.invoke()
        }, 1500)
    }

    private fun showErrorDialog(
        message: String?,
        clickOk: (() -> Unit)? = null
    ) {
        if (message.isNullOrBlank()) {
            clickOk?.invoke()
            return
        }
        // clickOk is handed to the dialog's positive button, so it runs only when the user presses
        // OK.
        ActiveAlertDialog.show(
            context = activity,
            message = message,
            positiveButton = activity.getString(R.string.lib_arch_ok),
            positiveButtonBlock = clickOk
        )
    }
}
