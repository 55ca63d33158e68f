package com.pelvivio.link.my.account.api;

/**
 * Flags the account screens raise when the member's profile (name, photo) changed, so the home and messages
 * headers reload it. Written in Java so that Kotlin callers may use either the getter or the property form.
 */
public interface IMyAccountApi {
    boolean getNeedUpdateProfileInHome();

    void setNeedUpdateProfileInHome(boolean value);

    boolean getNeedUpdateProfileInMessages();

    void setNeedUpdateProfileInMessages(boolean value);
}
