package com.pelvivio.link.login.passport.service

import com.pelvivio.lib.network.ResultEntity
import com.pelvivio.link.login.api.LoginUserEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IAuthorizationApiService {
    /** Tokens for the same customer in another organisation (a region of a virtual one). */
    @FormUrlEncoded
    @POST("portal/auth/switch")
    suspend fun switchAuthorization(
        @Field("accessToken") accessToken: String,
        @Field("orgCode") orgCode: String
    ): ResultEntity<LoginUserEntity>
}
