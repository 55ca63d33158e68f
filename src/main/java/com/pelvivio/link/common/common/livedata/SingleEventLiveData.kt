package com.pelvivio.link.common.common.livedata

/**
 * lib.arch's LiveData that delivers each value once.
 */
typealias SingleEventLiveData<T> = com.pelvivio.lib.arch.livedata.SingleLiveEvent<T>
