package com.quarolor.facility.repo.model

/** Checks that the chosen equipment is still free for the time and quantity. */
data class EquipmentValidateReq(
    val equipmentId: Long,
    val startTime: Long,
    val endTime: Long,
    val qty: Int,
)
