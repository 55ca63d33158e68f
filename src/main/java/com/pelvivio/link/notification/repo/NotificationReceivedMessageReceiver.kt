/*
 * Listens for the in-app broadcast that NotificationReceivedMessageSender sends after a
 * notification is posted.
 */
package com.pelvivio.link.notification.repo

import android.content.Context
import android.content.Intent
import com.pelvivio.link.common.common.utils.BaseMessageReceiver

/**
 * The default action pairs this receiver with the sender, so callers only need to pass the
 * callback.
 */
class NotificationReceivedMessageReceiver(action: String = NotificationReceivedMessageSender.ACTION, onReceive: (Context, Intent) -> Unit) :
    BaseMessageReceiver(action, onReceive)
