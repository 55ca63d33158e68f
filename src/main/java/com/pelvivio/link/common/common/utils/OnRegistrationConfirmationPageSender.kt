/*
 * Broadcasts ACTION with setPackage, which limits delivery to receivers inside this app's own
 * package.
 */
package com.pelvivio.link.common.common.utils

import android.content.Context
import android.content.Intent

object OnRegistrationConfirmationPageSender {
    const val ACTION = "ON_REGISTRATION_CONFIRMATION_PAGE"

    fun send(context: Context) {
        Intent().let {
            it.action = ACTION
            it.setPackage(context.packageName)
            context.sendBroadcast(it)
        }
    }
}
