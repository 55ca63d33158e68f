/*
 * Integer codes for product item kinds: 0, 2 and 3.
 */
package com.pelvivio.lib.product.selectactivity.domain

internal enum class ProductItemType(val value: Int) {

    SESSION(0),

    ACTIVITY(2),

    PROGRAM(3)
}
