/*
 * Holds a session hash key and a base URL in mutable static fields shared across the process.
 */
package com.pelvivio.lib.chat.common.repo;

@Deprecated
public class JFNetworkCookie {
    public static String sessionHashKey;
    public static String baseUrl;
}
