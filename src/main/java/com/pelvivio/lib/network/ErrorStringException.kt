/*
 * An error holding only an integer res value, with a null message.
 */
package com.pelvivio.lib.network

class ErrorStringException(val res: Int) : ActiveException()
