/*
 * A null or blank message leaves the throwable's message null; otherwise the message reads "[code]
 * message".
 */
package com.pelvivio.lib.network

class RequestException(
    val code: String,
    message: String? = null
) : ActiveException(if (message.isNullOrBlank()) null else "[$code] $message")
