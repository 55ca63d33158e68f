package com.pelvivio.lib.biz.chat.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Hands on the last value once no new one came for waitMs. */
fun <T> debounce(waitMs: Long, scope: CoroutineScope, destinationFunction: (T) -> Unit): (T) -> Unit {
    var job: Job? = null
    return { param: T ->
        job?.cancel()
        job = scope.launch {
            delay(waitMs)
            destinationFunction(param)
        }
    }
}

/** Hands on the latest value at most once every intervalMs, intervalMs after the first of a burst. */
@Suppress("UNCHECKED_CAST")
fun <T> throttleLatest(intervalMs: Long, scope: CoroutineScope, destinationFunction: (T) -> Unit): (T) -> Unit {
    var job: Job? = null
    var latest: T? = null
    return { param: T ->
        latest = param
        if (job?.isCompleted != false) {
            job = scope.launch {
                delay(intervalMs)
                destinationFunction(latest as T)
            }
        }
    }
}
