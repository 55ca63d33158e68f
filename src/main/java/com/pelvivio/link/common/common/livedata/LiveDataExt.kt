package com.pelvivio.link.common.common.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

/**
 * For each value, the LiveData transform gives for it; only the latest one feeds the result.
 */
fun <X, Y> LiveData<X>.switchMap(transform: (X) -> LiveData<Y>): LiveData<Y> =
    Transformations.switchMap(this) { transform(it) }
