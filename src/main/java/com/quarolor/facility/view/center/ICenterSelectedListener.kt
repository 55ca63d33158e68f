package com.quarolor.facility.view.center

/** Told when the member picked a center (it is then the selected one in CenterRepo). */
interface ICenterSelectedListener {
    fun onCenterSelected()
}
