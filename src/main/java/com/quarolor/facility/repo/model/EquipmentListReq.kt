package com.quarolor.facility.repo.model

/** What equipment is asked for: a type at a center, a time span (epoch milliseconds) and a quantity. */
data class EquipmentListReq(
    val centerId: Long,
    val typeId: Long,
    val startTime: Long,
    val endTime: Long,
    val qty: Int = 1,
)
