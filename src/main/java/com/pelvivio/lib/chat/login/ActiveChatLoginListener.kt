/*
 * Receives the outcome of chat sign-in: success, failure with an optional error, or a forced
 * sign-out.
 */
package com.pelvivio.lib.chat.login

import com.pelvivio.lib.chat.error.ACError
import com.pelvivio.lib.chat.login.repo.model.LoginEssentials

interface ActiveChatLoginListener {
    fun loginSuccessful(loginEssentials: LoginEssentials)

    fun loginFailed(error: ACError?)

    fun forceLogout()
}
