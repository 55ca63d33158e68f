/*
 * Maps integer codes to product types; from() returns null for any code other than 1 or 2.
 */
package com.pelvivio.lib.product.selectactivity.view

enum class ProductType(val value: Int) {
    COMPOSE(1), CHAT(2);

    companion object {
        fun from(value: Int): ProductType? {
            return when (value) {
                1 -> COMPOSE
                2 -> CHAT
                else -> null
            }
        }
    }
}
