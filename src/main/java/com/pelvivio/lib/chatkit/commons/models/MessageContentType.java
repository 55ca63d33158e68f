package com.pelvivio.lib.chatkit.commons.models;

import com.pelvivio.lib.chatkit.messages.IMessage;

/**
 * A message the list shows with its own holder (registered by content type) instead of the text holders.
 */
public interface MessageContentType extends IMessage {
}
