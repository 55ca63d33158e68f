package com.quarolor.facility.repo.model

/** A piece of equipment free from [startTime] to [endTime] (epoch milliseconds). */
data class Equipment(
    val id: Long,
    val name: String? = null,
    val startTime: Long = 0,
    val endTime: Long = 0,
)
