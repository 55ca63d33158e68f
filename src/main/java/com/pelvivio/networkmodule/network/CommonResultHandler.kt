package com.pelvivio.networkmodule.network

import com.pelvivio.lib.network.ResultEntity

/**
 * Sees every response envelope before it is turned into a Result.
 */
interface IResultHandler {
    fun handleResult(entity: ResultEntity<*>)
}

object CommonResultHandler {
    var handler: IResultHandler? = null
}
