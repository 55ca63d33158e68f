package com.pelvivio.link.login.passport

/** The passport service's token for a signed-in passport account: what the organisation's server takes in exchange. */
data class PassportTokenEntity(
    val accessToken: String,
    val expiresIn: Int
)
