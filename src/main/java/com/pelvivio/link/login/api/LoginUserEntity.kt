/*
 * Login result holding tokens, customer identity, token lifetime and guest status.
 */
package com.pelvivio.link.login.api

data class LoginUserEntity(
    val accessToken: String,
    val customerId: Long,
    val customer: String,
    val expiresIn: Int,
    val refreshToken: String,
    val isGuest: Boolean
)
