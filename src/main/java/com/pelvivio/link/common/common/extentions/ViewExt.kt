@file:JvmName("ViewExtKt")

package com.pelvivio.link.common.common.extentions

import android.app.Activity
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.lib.arch.weidgets.ex.hideKeyboard
import com.pelvivio.lib.arch.weidgets.loadmore.LoadMoreScrollListener
import kotlinx.coroutines.CoroutineScope
import com.pelvivio.lib.arch.weidgets.ex.hideProgress as libHideProgress
import com.pelvivio.lib.arch.weidgets.ex.showProgress as libShowProgress
import com.pelvivio.lib.arch.weidgets.ex.throttleLatestSearchKeywords as libThrottleLatestSearchKeywords

/**
 * Hides the soft keyboard and drops the focus, so it does not come back on its own.
 */
fun View.forceHideKeyboard() {
    clearFocus()
    hideKeyboard()
}

/**
 * false makes the whole window ignore touches until it is called with true.
 */
fun Activity.enableUserInteraction(enable: Boolean) {
    if (enable) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    } else {
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}

/**
 * Shows the bar and blocks touches on the activity's window until hideProgress.
 */
fun ProgressBar.showProgress(activity: Activity?) = libShowProgress(activity)

fun ProgressBar.hideProgress(activity: Activity?) = libHideProgress(activity)

@JvmName("showProgressOf")
fun showProgress(progressBar: ProgressBar, activity: Activity?) = progressBar.showProgress(activity)

@JvmName("hideProgressOf")
fun hideProgress(progressBar: ProgressBar, activity: Activity?) = progressBar.hideProgress(activity)

/**
 * With throttleFirst, a click within CLICK_INTERVAL_MS of the last handled one is ignored. Where
 * this is imported, a plain setOnClickListener { } comes here too, unthrottled.
 */
fun View.setOnClickListener(throttleFirst: Boolean = false, onClick: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (!throttleFirst || lastClick == 0L || now - lastClick >= CLICK_INTERVAL_MS) {
            lastClick = now
            onClick()
        }
    }
}

const val CLICK_INTERVAL_MS = 1000L

/**
 * onLoadMore runs on each scroll that brings the end of the list (its last four items) into view.
 * The list's layout manager must be a LinearLayoutManager already set.
 */
fun RecyclerView.setOnLoadMoreListener(onLoadMore: () -> Unit) {
    (layoutManager as? LinearLayoutManager)?.let { addOnScrollListener(LoadMoreScrollListener(it, onLoadMore)) }
}

/**
 * Hands the typed keywords to doOnKeywordsChanged at most once per intervalMs, always the latest.
 */
fun SearchView.throttleLatestSearchKeywords(
    intervalMs: Long = 1100L,
    scope: CoroutineScope,
    doOnKeywordsChanged: (String) -> Unit
): (String) -> Unit = libThrottleLatestSearchKeywords(intervalMs, scope, doOnKeywordsChanged)
