/*
 * The message comes from the property override; the parent constructor receives no message.
 */
package com.pelvivio.lib.network

class SessionOutException(val code: String, override val message: String) : ActiveException()
