/*
 * Pairs a favorite's id with its favoriteOrder, and as a data class it gets value equality.
 */
package com.quarolor.facility.biz.data

data class FavorOrderEntity(
    val id: Long,
    val favoriteOrder: Int
)
