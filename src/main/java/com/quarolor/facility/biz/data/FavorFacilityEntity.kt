/*
 * Holds one favorite facility and exposes its private status flag read-only as available.
 */
package com.quarolor.facility.biz.data

class FavorFacilityEntity(
    val businessId: Long,
    val favoriteOrder: Long,
    val id: Long,
    val name: String,
    private val status: Boolean
) {

    val available: Boolean
        get() = status

}
