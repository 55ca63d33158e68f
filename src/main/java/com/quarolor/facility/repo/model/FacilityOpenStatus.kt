package com.quarolor.facility.repo.model

/** Whether a facility is open now. */
data class FacilityOpenStatus(val id: Long, val open: Boolean? = null)
