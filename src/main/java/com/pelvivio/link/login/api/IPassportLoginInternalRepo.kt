/*
 * Adds passport-code login and switching authorization to an organization code with a token.
 */
package com.pelvivio.link.login.api

import com.pelvivio.lib.network.Result

interface IPassportLoginInternalRepo: IBaseLoginInternalRepo {
    suspend fun login(passportCode: String): Result<Boolean>

    suspend fun switchAuthorization(accessToken: String, orgCode: String): Result<Boolean>
}
