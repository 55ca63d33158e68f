package com.pelvivio.lib.network

/**
 * Data in success request are empty
 */
class EmptyDataException : ActiveException()
