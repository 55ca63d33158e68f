package com.pelvivio.lib.chat.common

import com.pelvivio.lib.chat.error.ACError

/**
 * The end of an asynchronous chat operation: its result, or the error that stopped it.
 */
interface Callback {
    fun <T> completion(result: T?, error: ACError?)
}
