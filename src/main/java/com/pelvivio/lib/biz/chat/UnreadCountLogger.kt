/*
 * Logs each unread-count update at debug level under the tag "ActiveChat :ChatActivity"; a null
 * count is appended as the text "null".
 */
package com.pelvivio.lib.biz.chat

import android.util.Log

private object UnreadCountLogger : (Int?) -> Unit {
    override fun invoke(i: Int?) {
        val sb = java.lang.StringBuilder()
        sb.append("unread count updated ")
        sb.append(i)
        Log.d("ActiveChat :ChatActivity", sb.toString())
    }
}
