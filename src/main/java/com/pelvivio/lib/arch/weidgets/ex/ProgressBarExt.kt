package com.pelvivio.lib.arch.weidgets.ex

import android.app.Activity
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar

// Метод для отображения ProgressBar с блокировкой UI
fun ProgressBar.showProgress(activity: Activity?) {
    // FLAG_NOT_TOUCHABLE makes the whole window ignore touches until hideProgress clears it. With
    // a null activity only visibility changes.
    visibility = View.VISIBLE
    activity?.window?.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
    )
}

// Метод для скрытия ProgressBar и разблокировки UI
fun ProgressBar.hideProgress(activity: Activity?) {
    // INVISIBLE keeps the bar's layout space, so the layout does not shift.
    visibility = View.INVISIBLE
    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}
