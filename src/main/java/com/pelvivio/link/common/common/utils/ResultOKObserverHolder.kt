/*
 * Single-method callback interface; implementers react in onResultOk.
 */
package com.pelvivio.link.common.common.utils

interface ResultOKObserverHolder {
    fun onResultOk()
}
