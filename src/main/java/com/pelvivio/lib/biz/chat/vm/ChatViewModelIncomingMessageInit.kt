/*
 * Each invoke creates a new rendezvous Channel, so a send suspends until a receiver takes the
 * message.
 */
package com.pelvivio.lib.biz.chat.vm

import com.pelvivio.lib.chat.transfer.ActiveMessage
import kotlinx.coroutines.channels.Channel

internal object ChatViewModelIncomingMessageInit : Function0<Channel<ActiveMessage>> {
    override fun invoke(): Channel<ActiveMessage> {
        return Channel(Channel.RENDEZVOUS)
    }
}
