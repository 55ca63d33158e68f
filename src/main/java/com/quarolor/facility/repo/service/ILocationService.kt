/*
 * Declares one suspending Retrofit call that turns a free-text address into a Location, wrapped in
 * ResultEntity.
 */
package com.quarolor.facility.repo.service

import com.pelvivio.lib.network.ResultEntity
import com.quarolor.facility.repo.model.Location
import retrofit2.http.GET
import retrofit2.http.Query

interface ILocationService {
    /** Geocodes an address to a point. */
    @GET("portal/geocode")
    suspend fun searchCityByKeyword(@Query("keyword") keyword: String): ResultEntity<Location>
}
