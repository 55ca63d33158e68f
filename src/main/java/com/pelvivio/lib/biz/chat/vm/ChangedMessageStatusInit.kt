/*
 * Supplies a new, empty MutableLiveData for ActiveMessage values each time invoke is called.
 */
package com.pelvivio.lib.biz.chat.vm

import androidx.lifecycle.MutableLiveData
import com.pelvivio.lib.chat.transfer.ActiveMessage

internal object ChangedMessageStatusInit : Function0<MutableLiveData<ActiveMessage>> {
    override fun invoke(): MutableLiveData<ActiveMessage> {
        return MutableLiveData<ActiveMessage>()
    }
}
