@file:JvmName("SmackErrors")

package com.pelvivio.lib.chat.xmppsmack

import org.jivesoftware.smack.SmackException

/** Whether the exception says the connection is gone (a send cannot go through until it is restored). */
fun Exception.isNoLongerConnected(): Boolean = this is SmackException.NotConnectedException

/** Whether connecting failed only because the client is already connected or signed in. */
fun isClientAlreadyConnected(e: Exception): Boolean =
    e is SmackException.AlreadyConnectedException || e is SmackException.AlreadyLoggedInException
