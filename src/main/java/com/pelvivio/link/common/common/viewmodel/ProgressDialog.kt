/*
 * Builds the progress dialog described by a ProgressDialogParam, which is the value a
 * ProcessableViewModel posts.
 */
package com.pelvivio.link.common.common.viewmodel

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.pelvivio.link.common.R
import com.pelvivio.link.common.common.views.ActiveAlertDialog

object ProgressDialog {
    data class ProgressDialogParam(
        val message: String? = null,
        val vertical: Boolean = false
    )

    /**
     * When vertical is true the vertical layout is used, otherwise the horizontal one. Both
     * branches then fill the TextView R.id.message the same way and wrap the view with
     * ActiveAlertDialog.build.
     */
    fun createDialog(context: Context, param: ProgressDialogParam): Dialog {
        return if (param.vertical) {
            // Inflated with a null root, so the layout's root parameters are not applied here, and
            // the view is handed to the dialog builder instead.
            val view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_loading_vertical, null).apply {
                    findViewById<TextView>(
                        R.id.message
                    ).text = param.message
                        ?: context.getString(R.string.common_loading)
                }
            ActiveAlertDialog.build(
                context = context,
                view = view
            )
        } else {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_loading_horizontal, null).apply {
                    findViewById<TextView>(
                        R.id.message
                    ).text = param.message
                        ?: context.getString(R.string.common_loading)
                }
            ActiveAlertDialog.build(
                context = context,
                view = view
            )
        }
    }
}
