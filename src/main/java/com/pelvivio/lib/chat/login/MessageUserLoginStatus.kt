/*
 * The chat sign-in states; only LOGGED_OUT counts as signed out.
 */
package com.pelvivio.lib.chat.login

enum class MessageUserLoginStatus {
    LOGGING_IN, LOGGED_IN, LOGIN_FAILED, LOGGED_OUT;

    fun isLogOut() = this == LOGGED_OUT
}
