package com.quarolor.facility.repo.service

import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.ResultEntity
import com.quarolor.facility.repo.model.CenterEntity
import retrofit2.http.GET
import retrofit2.http.Query

interface ICenterService {
    /**
     * Centers by name ([searchTerm]), nearest first when a point is given. [excludeIds] ("12,7") leaves
     * centers out; [type] 1 answers only the nearest center.
     */
    @GET("portal/centers")
    suspend fun getCenterList(
        @Query("current") page: Int = 1,
        @Query("keyword") searchTerm: String? = null,
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?,
        @Query("excludeIds") excludeIds: String? = null,
        @Query("type") type: Int? = null,
        @Query("size") pageSize: Int = 10,
    ): ResultEntity<RecordsEntity<CenterEntity>>
}
