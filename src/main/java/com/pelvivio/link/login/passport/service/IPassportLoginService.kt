package com.pelvivio.link.login.passport.service

import com.pelvivio.lib.network.ResultEntity
import com.pelvivio.link.login.api.LoginUserEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IPassportLoginService {
    /** Exchanges the code the passport sign-in page gave for the organisation's tokens. */
    @FormUrlEncoded
    @POST("portal/auth/passport/token")
    suspend fun exchangeCode(
        @Field("source") source: String,
        @Field("agencyCode") agencyCode: String,
        @Field("passportCode") passportCode: String
    ): ResultEntity<LoginUserEntity>
}
