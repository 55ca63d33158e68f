package com.quarolor.facility.repo.model

import com.quarolor.facility.biz.data.FavoriteItemType

/** Adds a favourite of item [id] when [favoriteId] is null, else removes that favourite. */
data class FacilityFavReq(
    val id: Long,
    val itemType: Int = FavoriteItemType.FACILITY.value,
    val favoriteId: Long? = null,
)
