package com.pelvivio.link.common.feature.repo

import com.pelvivio.lib.network.ResultEntity
import com.pelvivio.networkmodule.network.IResultHandler

/**
 * The server's clock: every answer carries the server's time, and the offset from the device's clock is kept
 * from the last one, so [currentTimestamp] is right even when the device's clock is not.
 */
object ServerTimeManager : IResultHandler {
    @Volatile
    private var offset = 0L

    override fun handleResult(entity: ResultEntity<*>) {
        if (entity.time > 0) offset = entity.time - System.currentTimeMillis()
    }

    fun currentTimestamp() = System.currentTimeMillis() + offset
}
