/*
 * Retrofit suspend endpoints that fetch the category and location lists, each returned as a
 * ResultEntity wrapping a RecordsEntity of domain objects.
 */
package com.pelvivio.lib.product.selectactivity.service

import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.ResultEntity
import com.pelvivio.lib.product.selectactivity.domain.Category
import com.pelvivio.lib.product.selectactivity.domain.Location
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ICategoryLocationService {
    /**
     * Callers that omit dataGrantLevel send the header value ADVANCE.
     */
    @GET("/portal/instructor/categories")
    suspend fun loadCategories(
        @Query("types")
        types: String,
        @Header("x-data-grant-level") dataGrantLevel: String = "ADVANCE",
    ): ResultEntity<RecordsEntity<Category>>

    /**
     * Retrofit leaves a null types out of the query string.
     */
    @GET("/portal/locations/types")
    suspend fun loadLocations(
        @Query("types")
        types: String?
    ): ResultEntity<RecordsEntity<Location>>
}
