package com.quarolor.facility.repo.model

/** A facility in a center's list; [open] is null until its open status is merged in. */
data class FacilityProduct(
    val id: Long,
    val name: String? = null,
    val centerId: Long? = null,
    var open: Boolean? = null,
)
