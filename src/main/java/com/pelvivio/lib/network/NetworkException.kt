package com.pelvivio.lib.network

/**
 * A network exception
 */
class NetworkException : ActiveException()
