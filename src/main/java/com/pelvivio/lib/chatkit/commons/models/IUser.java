package com.pelvivio.lib.chatkit.commons.models;

/**
 * The author of a message as the message list shows it.
 */
public interface IUser {

    String getId();

    String getName();

    String getAvatar();

    /**
     * A role tag and family line shown beside the name, or null for none.
     */
    AdditionalInfo getAdditionalInfo();
}
