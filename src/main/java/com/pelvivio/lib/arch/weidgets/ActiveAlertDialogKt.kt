/*
 * Builds a styled dialog title: the TextView from an inflated layout gets the text and the title
 * colour, then becomes the builder's custom title.
 */
@file:JvmName("ActiveAlertDialogKt")

package com.pelvivio.lib.arch.weidgets

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.pelvivio.lib.arch.R

fun AlertDialog.Builder.setCustomTitle(title: String) {
    val titleViewLocal = LayoutInflater.from(context).inflate(R.layout.alert_diloag_custom_title_view, null, false)
        .findViewById<TextView>(R.id.title_view)
    titleViewLocal.text = title
    titleViewLocal.setTextColor(context.getColor(R.color.dialog_title_text_color))
    (titleViewLocal.parent as? ViewGroup)?.removeView(titleViewLocal)
    setCustomTitle(titleViewLocal)
}
