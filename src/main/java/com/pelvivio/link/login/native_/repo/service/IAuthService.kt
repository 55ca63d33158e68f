package com.pelvivio.link.login.native_.repo.service

import com.pelvivio.lib.network.ResultEntity
import com.pelvivio.link.login.api.LoginUserEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IAuthService {
    /** Ends the session of the access token sent. */
    @POST("portal/auth/logout")
    suspend fun logoutUser(): ResultEntity<Any>

    /** New tokens for a refresh token; the old ones stop working. */
    @FormUrlEncoded
    @POST("portal/auth/token/refresh")
    suspend fun refreshToken(@Field("refreshToken") refreshToken: String): ResultEntity<LoginUserEntity>
}
