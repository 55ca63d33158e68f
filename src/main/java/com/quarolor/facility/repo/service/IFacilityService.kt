/*
 * Retrofit declarations for facilities: a paged, keyword-filtered list within one center, the open
 * status of several facilities at once, one facility's detail, and the member's favourites (add or
 * remove, reorder, list). All calls suspend and wrap their answer in ResultEntity, and list
 * answers arrive as RecordsEntity pages.
 */
package com.quarolor.facility.repo.service

import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.ResultEntity
import com.quarolor.facility.biz.data.FavorFacilityEntity
import com.quarolor.facility.biz.data.FavorOrderEntity
import com.quarolor.facility.repo.model.FacilityDetail
import com.quarolor.facility.repo.model.FacilityFavReq
import com.quarolor.facility.repo.model.FacilityOpenStatus
import com.quarolor.facility.repo.model.FacilityProduct
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface IFacilityService {
    /**
     * Paged like the center list, with page sent as current and pageSize as size; unlike there,
     * every parameter here must be given.
     */
    @GET("portal/facilities")
    suspend fun fetchFacilityList(
        @Query("keyword") keyword: String,
        @Query("centerId") centerId: Long,
        @Query("itemType") itemType: Int,
        @Query("size") pageSize: Int,
        @Query("current") page: Int,
    ): ResultEntity<RecordsEntity<FacilityProduct>>

    /** [ids]: facility ids joined by commas. */
    @GET("portal/facilities/status")
    suspend fun fetchFacilityStatusList(@Query("ids") ids: String): ResultEntity<RecordsEntity<FacilityOpenStatus>>

    @GET("portal/facilities/{id}")
    suspend fun fetchFacilityDetail(@Path("id") id: Long): ResultEntity<FacilityDetail>

    /** Adds or removes a favourite (see FacilityFavReq); answers the favourite's id. */
    @POST("portal/favorites")
    suspend fun favoriteFacility(@Body req: FacilityFavReq): ResultEntity<Long>

    /**
     * The whole list of FavorOrderEntity values goes as the JSON body of a PUT, and the answer is
     * only a Boolean.
     */
    @PUT("portal/favorites/order")
    suspend fun updateFavorOrder(@Body favorOrders: List<FavorOrderEntity>): ResultEntity<Boolean>

    @GET("portal/favorites/facilities")
    suspend fun fetchFavoriteFacilityList(): ResultEntity<RecordsEntity<FavorFacilityEntity>>
}
