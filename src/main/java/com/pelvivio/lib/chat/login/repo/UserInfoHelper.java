package com.pelvivio.lib.chat.login.repo;

/**
 * The bare JID of the user signed in to chat, for code that has no ChatManager at hand.
 */
public final class UserInfoHelper {
    private static final UserInfoHelper INSTANCE = new UserInfoHelper();

    private volatile String jid;

    private UserInfoHelper() {
    }

    public static UserInfoHelper getInstance() {
        return INSTANCE;
    }

    public String getJid() {
        return jid;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }
}
