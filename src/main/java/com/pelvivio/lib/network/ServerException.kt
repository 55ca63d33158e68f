/*
 * An error holding only a string code, with a null message.
 */
package com.pelvivio.lib.network

class ServerException(val code: String) : ActiveException()
