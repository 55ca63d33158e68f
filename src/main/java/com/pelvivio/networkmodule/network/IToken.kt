package com.pelvivio.networkmodule.network

/**
 * The access token the API calls carry, and its refresh when the server answers 401.
 */
interface IToken {
    var accessToken: String

    /** Returns the new access token, or null when the refresh failed. */
    suspend fun refreshToken(): String?
}
