package com.pelvivio.lib.network

/**
 * A business exception
 *
 * @property code return by server
 */
class BizException(val code: String, message: String) : ActiveException("[$code] $message") {
    companion object {
        /**
         * This is a six-digit value starting with 03, so isValidServerError accepts it.
         */
        const val PERMISSION_ERROR = "031301"
    }
}
