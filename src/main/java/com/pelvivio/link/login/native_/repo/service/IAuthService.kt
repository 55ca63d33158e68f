package com.pelvivio.link.login.native_.repo.service

import com.pelvivio.lib.network.ResultEntity
import com.pelvivio.link.login.api.LoginUserEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IAuthService {
    /** Tokens for the organisation's account with this login name (or email) and password. */
    @FormUrlEncoded
    @POST("portal/auth/login")
    suspend fun login(
        @Field("agencyCode") agencyCode: String,
        @Field("loginName") loginName: String,
        @Field("password") password: String
    ): ResultEntity<LoginUserEntity>

    /** Tokens for the organisation's guest account. */
    @FormUrlEncoded
    @POST("portal/auth/guest")
    suspend fun loginAsGuest(@Field("agencyCode") agencyCode: String): ResultEntity<LoginUserEntity>

    /** Mails a password reset link to the account with this email. */
    @FormUrlEncoded
    @POST("portal/auth/password/forgot")
    suspend fun forgotPassword(@Field("agencyCode") agencyCode: String, @Field("email") email: String): ResultEntity<Any>

    /** Mails the login name of the account with this email. */
    @FormUrlEncoded
    @POST("portal/auth/loginname/forgot")
    suspend fun forgotLoginName(@Field("agencyCode") agencyCode: String, @Field("email") email: String): ResultEntity<Any>

    /** Ends the session of the access token sent. */
    @POST("portal/auth/logout")
    suspend fun logoutUser(): ResultEntity<Any>

    /** New tokens for a refresh token; the old ones stop working. */
    @FormUrlEncoded
    @POST("portal/auth/token/refresh")
    suspend fun refreshToken(@Field("refreshToken") refreshToken: String): ResultEntity<LoginUserEntity>
}
