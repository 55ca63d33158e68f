/*
 * Retrofit endpoints that add and remove the device's push registration on the server.
 */
package com.pelvivio.link.common.fcm.service

import com.pelvivio.lib.network.ResultEntity
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface IDeviceTokenService {
    /**
     * The three values travel as a form-encoded body; the result payload is untyped.
     */
    @FormUrlEncoded
    @POST("portal/devices")
    suspend fun registerDeviceToken(
        @Field("customerId") customerId: String,
        @Field("deviceToken") deviceToken: String,
        @Field("topic") topic: String
    ): ResultEntity<Any>

    /**
     * The token goes in the path, where Retrofit URL-encodes it.
     */
    @DELETE("portal/devices/{deviceToken}")
    suspend fun unregisterDeviceToken(@Path("deviceToken") deviceToken: String): ResultEntity<Any>
}
