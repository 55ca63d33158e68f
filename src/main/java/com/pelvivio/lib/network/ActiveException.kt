/*
 * Base class for this package's errors; it never captures a stack trace.
 */
package com.pelvivio.lib.network

open class ActiveException @JvmOverloads constructor(message: String? = null) : Throwable(message) {
    /** Disable stacktrace */
    override fun fillInStackTrace(): Throwable = this
}
