/*
 * Integer codes for product kinds, ordered differently from CategoryItemType.
 */
package com.pelvivio.link.common.common

enum class ProductItemType(val value: Int) {
    SEASON(0),
    FACILITY(1),
    ACTIVITY(2),
    PROGRAM(3),
    EQUIPMENT(4)
}
