/*
 * Builds and shows AppCompat alert dialogs from optional parts. The title, message, custom view
 * and each button are applied only when their argument is non-null. show builds with the same
 * arguments and displays the dialog at once, so the caller never gets a handle to dismiss it.
 */
package com.pelvivio.lib.arch.weidgets

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog

class ActiveAlertDialog {

    companion object {

        fun build(
            context: Context,
            title: String? = null,
            message: String? = null,
            view: View? = null,
            cancelable: Boolean = false,
            positiveButton: String? = null,
            positiveButtonBlock: (() -> Unit)? = null,
            negativeButton: String? = null,
            negativeButtonBlock: (() -> Unit)? = null
        ): AlertDialog {
            val builder = AlertDialog.Builder(context).apply {
                // A String argument resolves to the setCustomTitle extension in
                // ActiveAlertDialogKt, which inflates a styled title view, rather than the
                // platform setCustomTitle(View).
                if (title != null) setCustomTitle(title)
                message?.let { setMessage(it) }
                view?.let { setView(it) }
                positiveButton?.let { setPositiveButton(it) { _, _ -> positiveButtonBlock?.invoke() }  }
                negativeButton?.let { setNegativeButton(it) { _, _ -> negativeButtonBlock?.invoke() } }
            }
            // Cancelable defaults to false, so by default back presses and outside taps leave the
            // dialog open.
            return builder.setCancelable(cancelable).create()
        }

        fun show(
            context: Context,
            title: String? = null,
            message: String? = null,
            view: View? = null,
            cancelable: Boolean = false,
            positiveButton: String? = null,
            positiveButtonBlock: (() -> Unit)? = null,
            negativeButton: String? = null,
            negativeButtonBlock: (() -> Unit)? = null
        ) {
            build(context, title, message, view, cancelable, positiveButton, positiveButtonBlock, negativeButton, negativeButtonBlock).show()
        }
    }

}
