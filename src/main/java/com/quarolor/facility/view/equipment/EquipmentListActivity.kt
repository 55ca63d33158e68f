package com.quarolor.facility.view.equipment

import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData

import com.pelvivio.link.common.common.utils.DateHelper
import com.quarolor.facility.repo.model.EquipmentListReq

@BindingAdapter(value = ["equipmentListReq", "timezone"], requireAll = true)
fun TextView.bindEquipmentTimeInfo(equipmentListReq: LiveData<EquipmentListReq>, timezone: String) {
    // If the request has no value yet, the text keeps whatever it last showed.
    equipmentListReq.value?.let {
        // The date comes only from startTime, so an endTime on a later day shows just its time.
        // Both times use the given timezone.
        text = DateHelper.orgDateStringFromTimestamp(timezone, it.startTime, "EEE,") + " " +
                DateHelper.orgDateStringFromTimestamp(timezone, it.startTime, "MMM d,") + "  " +
                DateHelper.orgDateStringFromTimestamp(timezone, it.startTime, "h:mm a") + " - " +
                DateHelper.orgDateStringFromTimestamp(timezone, it.endTime, "h:mm a")
    }
}
