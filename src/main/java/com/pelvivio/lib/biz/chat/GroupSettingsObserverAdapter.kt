/*
 * Adapts a (Any) -> Unit function into a LiveData Observer, passing every changed value straight
 * to it.
 */
package com.pelvivio.lib.biz.chat

import androidx.lifecycle.Observer

private class GroupSettingsObserverAdapter(private val function: (Any) -> Unit) : Observer<Any> {

    override fun onChanged(any: Any) {
        this.function(any)
    }
}
