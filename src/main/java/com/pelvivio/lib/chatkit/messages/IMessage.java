package com.pelvivio.lib.chatkit.messages;

import android.text.Spannable;

import com.pelvivio.lib.chatkit.commons.models.IUser;

import java.util.Date;

/**
 * A message of the message list.
 */
public interface IMessage {

    String getId();

    String getText();

    IUser getUser();

    Date getCreatedAt();

    /**
     * The text with its mentions coloured: mentions of the reader in the first colour, others in the second.
     */
    Spannable getDisplayText(int chatMentionMeTextColor, int chatMentionOthersTextColor);
}
