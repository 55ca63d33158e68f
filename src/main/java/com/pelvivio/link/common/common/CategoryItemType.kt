/*
 * Maps category item kinds to integer codes, which here match their declaration order.
 */
package com.pelvivio.link.common.common

enum class CategoryItemType(val value: Int) {
    ACTIVITY(0),
    FACILITY(1),
    EQUIPMENT(2),
    SEASON(3),
    CENTER(4)
}
