/*
 * Builds a loading dialog from one of two data-binding layouts, vertical or horizontal. The
 * message is bound into the layout, or the default loading text when none is given, and
 * ActiveAlertDialog.build wraps the inflated root. The dialog is returned without being shown, so
 * the caller decides when to show and dismiss it.
 */
package com.pelvivio.lib.arch.weidgets

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater

import com.pelvivio.lib.arch.R
import com.pelvivio.lib.arch.databinding.LibArchDialogLoadingHorizontalBinding
import com.pelvivio.lib.arch.databinding.LibArchDialogLoadingVerticalBinding

object ProgressDialog {

    /**
     * Both fields have defaults, so ProgressDialogParam() gives a horizontal dialog with the
     * default loading text.
     */
    data class ProgressDialogParam(
        val message: String? = null,
        val vertical: Boolean = false
    )

    fun createDialog(context: Context, param: ProgressDialogParam): Dialog {
        val view = if (param.vertical) {
            val binding = LibArchDialogLoadingVerticalBinding.inflate(LayoutInflater.from(context))
                .also { b ->
                    b.message = param.message ?: context.getString(R.string.lib_arch_loading)
                }
            binding.root
        } else {
            val binding = LibArchDialogLoadingHorizontalBinding.inflate(LayoutInflater.from(context))
                .also { b ->
                    b.message = param.message ?: context.getString(R.string.lib_arch_loading)
                }
            binding.root
        }
        return ActiveAlertDialog.build(
            context = context,
            view = view,
        )
    }
}
