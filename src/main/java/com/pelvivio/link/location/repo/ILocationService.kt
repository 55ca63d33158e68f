/*
 * Declares the single Retrofit GET that fetches one location's detail by id, wrapped in the
 * network layer's ResultEntity.
 */
package com.pelvivio.link.location.repo

import com.pelvivio.lib.network.ResultEntity
import com.pelvivio.link.location.repo.domain.LocationDetailEntity
import retrofit2.http.GET
import retrofit2.http.Path

interface ILocationService {
    @GET("portal/locations/{location_id}/detail")
    suspend fun getLocationDetail(@Path("location_id") id: Long): ResultEntity<LocationDetailEntity>
}
