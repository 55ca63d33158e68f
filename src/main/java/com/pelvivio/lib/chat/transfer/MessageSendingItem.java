package com.pelvivio.lib.chat.transfer;

/**
 * A message waiting to be sent, with its receiver (a person's or a room's JID). Its sending status is the
 * message's own status, so the stored message follows it.
 */
public class MessageSendingItem {
    private final ActiveMessage message;
    private final String receiver;
    private boolean groupMessage;
    /** Errors so far; an item below zero is retried after an error until it reaches zero. */
    private int sendErrorTimes;

    public MessageSendingItem(ActiveMessage message, String receiver) {
        this.message = message;
        this.receiver = receiver;
    }

    public ActiveMessage getMessage() {
        return message;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setGroupMessage() {
        groupMessage = true;
    }

    public boolean isGroupMessage() {
        return groupMessage;
    }

    public MessageStatus getSendingStatus() {
        return message.getStatus();
    }

    public void setSendingStatus(MessageStatus status) {
        message.setStatus(status);
    }

    public int getSendErrorTimes() {
        return sendErrorTimes;
    }

    public void setSendErrorTimes(int sendErrorTimes) {
        this.sendErrorTimes = sendErrorTimes;
    }
}
