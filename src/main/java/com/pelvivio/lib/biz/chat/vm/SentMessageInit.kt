/*
 * Each invoke returns a new, empty SingleLiveEvent for ActiveMessage values.
 */
package com.pelvivio.lib.biz.chat.vm

import com.pelvivio.lib.arch.livedata.SingleLiveEvent
import com.pelvivio.lib.chat.transfer.ActiveMessage

internal object SentMessageInit : Function0<SingleLiveEvent<ActiveMessage>> {
    override fun invoke(): SingleLiveEvent<ActiveMessage> {
        return SingleLiveEvent()
    }
}
