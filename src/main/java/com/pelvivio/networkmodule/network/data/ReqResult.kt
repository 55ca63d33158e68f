package com.pelvivio.networkmodule.network.data

import com.pelvivio.lib.network.Result

/** A request paired with its result. */
data class ReqResult<Req, T : Any>(val req: Req, val result: Result<T>)
