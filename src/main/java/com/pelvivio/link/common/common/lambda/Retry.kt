package com.pelvivio.link.common.common.lambda

import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs block up to times times, again after each throw; the last attempt is told it is the last
 * (isLastAttempt) and what it throws is thrown on.
 */
inline fun <T> retry(times: Int, block: (isLastAttempt: Boolean) -> T): T {
    for (attempt in 1 until times) {
        try {
            return block(false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // try again
        }
    }
    return block(true)
}
