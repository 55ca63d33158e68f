/*
 * Each invoke builds a new Handler bound to the main thread's looper.
 */
package com.pelvivio.lib.biz.chat.vm

import android.os.Handler
import android.os.Looper

internal object MainThreadHandlerInit: Function0<Handler> {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
