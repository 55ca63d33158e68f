/*
 * Helpers for the soft keyboard and for throttling search input. The keyboard pair goes through
 * InputMethodManager. The throttle returns a closure whose captured job and latest value persist
 * across its calls.
 */
package com.pelvivio.lib.arch.weidgets.ex

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.widget.SearchView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

fun EditText.showKeyboard() {
    // Focus comes first so the input method has a focused view to attach to.
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

// Передаёт в destinationFunction последнее значение не чаще одного раза за intervalMs
@Suppress("UNCHECKED_CAST")
fun <T> SearchView.throttleLatestSearchKeywords(
    intervalMs: Long = 1100L,
    coroutineScope: CoroutineScope,
    destinationFunction: (T) -> Unit
): (T) -> Unit {
    var throttleJob: Job? = null
    var latestParam: T? = null
    return { element: T ->
        latestParam = element
        // True when no job exists yet or the last one finished. A burst of calls therefore starts
        // one job, which delivers the newest value: calls at 0, 300 and 900 ms with 1100 ms
        // deliver the 900 ms value at 1100 ms.
        if (throttleJob?.isCompleted != false) {
            throttleJob = coroutineScope.launch {
                delay(intervalMs)
                destinationFunction(latestParam as T)
            }
        }
    }
}
