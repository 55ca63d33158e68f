/*
 * Defaults to OnRegistrationConfirmationPageSender's ACTION, so both sides share one action
 * string.
 */
package com.pelvivio.link.common.common.utils

import android.content.Context
import android.content.Intent

class OnRegistrationConfirmationPageReceiver(
    action: String = OnRegistrationConfirmationPageSender.ACTION,
    onReceive: (context: Context, intent: Intent) -> Unit
) : BaseMessageReceiver(action, onReceive)
