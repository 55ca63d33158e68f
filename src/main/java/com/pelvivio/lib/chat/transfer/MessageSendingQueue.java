package com.pelvivio.lib.chat.transfer;

import java.util.LinkedList;

/**
 * The messages waiting to be sent, in order; a message that could not be sent goes back to the head.
 */
public class MessageSendingQueue {
    private final LinkedList<MessageSendingItem> items = new LinkedList<>();

    public synchronized void addMessage(MessageSendingItem item) {
        items.addLast(item);
    }

    public synchronized void addMessageToHead(MessageSendingItem item) {
        items.addFirst(item);
    }

    /** Takes the next message off the queue, or null when it is empty. */
    public synchronized MessageSendingItem getNextMessage() {
        return items.pollFirst();
    }
}
