package com.pelvivio.link.common.cookie

import com.pelvivio.lib.network.ResultEntity
import retrofit2.http.GET

interface ICookieService {
    /** The registration site's session cookies (one cookie string, "name=value; name=value"). */
    @GET("portal/cookies/anetcui")
    suspend fun getAnetCuiCookies(): ResultEntity<AnetCuiCookiesEntity>

    /** The passport session cookies (one Set-Cookie value each). */
    @GET("portal/cookies/passportv4")
    suspend fun getPassportV4Cookies(): ResultEntity<PassportV4CookiesEntity>
}
