/*
 * Formats a nullable amount as dollars to two decimals, for example -3.5 gives "-$3.50"; null
 * gives "".
 */
@file:JvmName("PriceUtilKt")

package com.pelvivio.link.common.feature.utils

import kotlin.math.abs

fun formatPrice(price: Double?): String {
    price ?: return ""
    return if (price < 0) {
        "-$" + String.format("%.2f", abs(price))
    } else
        "$" + String.format("%.2f", price)
}
