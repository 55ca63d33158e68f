package com.pelvivio.lib.chatkit.messages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvivio.lib.chatkit.R
import com.pelvivio.lib.chatkit.commons.models.MessageContentType

/**
 * Which row (holder class, layout, payload) shows a message: the text rows for incoming and outgoing messages,
 * and rows of their own for content types (a MessageContentType message its checker accepts).
 */
class MessageHolders {

    /** Tells whether a message of a content type is one this registration shows. */
    fun interface ContentChecker<M : IMessage> {
        fun hasContentFor(message: M, type: Byte): Boolean
    }

    private class Config(val holder: Class<out BaseMessageViewHolder<*>>, val layout: Int, val payload: Any?)

    private class ContentType(val type: Byte, val incoming: Config, val outcoming: Config, val checker: ContentChecker<*>)

    private var incomingText = Config(IncomingTextMessageViewHolder::class.java, R.layout.item_incoming_text_message, null)
    private var outcomingText = Config(OutcomingTextMessageViewHolder::class.java, R.layout.item_incoming_text_message, null)
    private val contentTypes = mutableListOf<ContentType>()

    fun setIncomingTextConfig(holder: Class<out BaseMessageViewHolder<*>>, layout: Int): MessageHolders = apply {
        incomingText = Config(holder, layout, null)
    }

    fun setOutcomingTextConfig(holder: Class<out BaseMessageViewHolder<*>>, layout: Int, payload: Any?): MessageHolders = apply {
        outcomingText = Config(holder, layout, payload)
    }

    fun registerContentType(
        type: Byte,
        incomingHolder: Class<out BaseMessageViewHolder<*>>, incomingPayload: Any?, incomingLayout: Int,
        outcomingHolder: Class<out BaseMessageViewHolder<*>>, outcomingPayload: Any?, outcomingLayout: Int,
        checker: ContentChecker<*>,
    ): MessageHolders = apply {
        contentTypes.add(
            ContentType(type, Config(incomingHolder, incomingLayout, incomingPayload), Config(outcomingHolder, outcomingLayout, outcomingPayload), checker)
        )
    }

    /** The view type of a message: its content type (or TEXT), negative when the signed-in user sent it. */
    @Suppress("UNCHECKED_CAST")
    internal fun viewTypeOf(message: IMessage, senderId: String): Int {
        val type = if (message is MessageContentType) {
            contentTypes.firstOrNull { (it.checker as ContentChecker<IMessage>).hasContentFor(message, it.type) }?.type?.toInt() ?: TEXT
        } else {
            TEXT
        }
        return if (message.user?.id == senderId) -type else type
    }

    internal fun create(parent: ViewGroup, viewType: Int, style: MessagesListStyle): BaseMessageViewHolder<*> {
        val incoming = viewType > 0
        val config = if (Math.abs(viewType) == TEXT) {
            if (incoming) incomingText else outcomingText
        } else {
            contentTypes.first { it.type.toInt() == Math.abs(viewType) }.let { if (incoming) it.incoming else it.outcoming }
        }
        val view = LayoutInflater.from(parent.context).inflate(config.layout, parent, false)
        val holder = config.holder.getConstructor(View::class.java, Any::class.java, MessagesListStyle::class.java)
            .newInstance(view, config.payload, style)
        holder.init(view, style)
        return holder
    }

    companion object {
        /** Text messages; content types are bytes, so this stays apart from them. */
        internal const val TEXT = 131
    }
}
