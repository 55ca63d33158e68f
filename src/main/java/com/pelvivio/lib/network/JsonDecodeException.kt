package com.pelvivio.lib.network

/**
 * A json exception
 */
class JsonDecodeException : ActiveException()
