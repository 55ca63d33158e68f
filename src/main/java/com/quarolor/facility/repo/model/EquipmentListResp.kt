package com.quarolor.facility.repo.model

/**
 * The equipment free for the time asked; when none is, [recommendations] holds the same type free at the
 * nearest other times.
 */
data class EquipmentListResp(
    val equipments: List<Equipment>? = null,
    val recommendations: List<Equipment>? = null,
)
