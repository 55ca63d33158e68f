/*
 * Maps each favorite item kind to an integer code, and FACILITY carries 2.
 */
package com.quarolor.facility.biz.data

enum class FavoriteItemType(val value: Int) {
    FACILITY(2)
}
