/*
 * Contract for login repositories: fetch required info for real or virtual agency users, and log
 * out.
 */
package com.pelvivio.link.login.api

import com.pelvivio.lib.network.Result

interface IBaseLoginInternalRepo {

    suspend fun requestRealAgencyLoginRequiredInfo(
        loginUser: LoginUserEntity,
        isSwitchAuthorization: Boolean = false
    ): Result<Boolean>

    suspend fun requestVirtualAgencyLoginRequiredInfo(
        loginUser: LoginUserEntity
    ): Result<Boolean>

    fun logout()

}
