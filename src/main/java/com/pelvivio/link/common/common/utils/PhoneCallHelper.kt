/*
 * Places phone calls, requesting CALL_PHONE first when needed. call stores the number, then dials
 * at once if the permission is held, or else launches the request. The request's result is passed
 * to onGranted, and on success the stored number is dialled. callPhones lets the user pick one
 * number from a dialog and routes it through call.
 */
package com.pelvivio.link.common.common.utils

import android.Manifest
import android.content.Context
import android.net.Uri
import android.content.Intent
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.pelvivio.link.common.R
import com.pelvivio.link.common.common.permission.hasPermission

/**
 * Must be built before the caller reaches STARTED, because registerForActivityResult throws after
 * that.
 */
class PhoneCallHelper(private val context: Context, resultCaller: ActivityResultCaller, onGranted: ((Boolean) -> Unit)) {
    /**
     * Kept in a field because the permission result arrives later and must dial the most recently
     * requested number.
     */
    private var number: String = ""
    private val launcher = resultCaller.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        onGranted(it)
        if (it) {
            callPhone(number)
        }
    }

    fun call(phone: String) {
        number = phone
        if (context.hasPermission(Manifest.permission.CALL_PHONE)) {
            callPhone(number)
        } else {
            launcher.launch(Manifest.permission.CALL_PHONE)
        }
    }

    private fun callPhone(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_CALL, Uri.fromParts("tel", phoneNumber, null))
        context.startActivity(intent)
    }

    fun callPhones(phoneNumbers: List<String>) {
        val numbers = phoneNumbers.toTypedArray()
        AlertDialog.Builder(context).apply {
            setItems(numbers) { _, which ->
                call(numbers[which])
            }
            // The empty handler only dismisses the dialog; setCancelable(false) makes this the
            // only way out besides picking a number.
            setNegativeButton(context.getString(R.string.theme_cancel)) { _, _ -> }
        }.create().apply {
            setCancelable(false)
            show()
            // getButton returns the button only after show, so this has to come last.
            getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = false
        }
    }
}
