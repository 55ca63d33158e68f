/*
 * Maps a location type to the integer code 4.
 */
package com.pelvivio.lib.product.selectactivity.domain

internal enum class LocationType(val value: Int) {
    FACILITY(4)
}
