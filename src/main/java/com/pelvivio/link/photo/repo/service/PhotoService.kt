/*
 * Declares the Retrofit suspend endpoints for the registered-product image album. It covers a
 * paged list of date groups, a paged list of photos for one date and a status update. Paging
 * passes the current and size query values, with page numbering starting at 1 by default.
 */
package com.pelvivio.link.photo.repo.service

import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.ResultEntity
import com.pelvivio.link.photo.repo.domain.DatePhotoGroup
import com.pelvivio.link.photo.repo.domain.Photo
import com.pelvivio.link.photo.repo.domain.ReqPhotoUpdate
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PhotoService {

    @GET("portal/medias/images/registeredproduct")
    suspend fun datePhotoGroupList(
        @Query("current") page: Int = 1,
        @Query("size") pageSize: Int = 10,
        @Query("numShowedPerDate") numShowedPerDate: Int = 9
    ): ResultEntity<RecordsEntity<DatePhotoGroup>>

    /**
     * The date path value is a Long and is passed through as is. Here pageSize defaults to 50,
     * against 10 for the group list above.
     */
    @GET("portal/medias/images/registeredproduct/date/{date}")
    suspend fun datePhotoList(
        @Path("date") date: Long,
        @Query("current") page: Int = 1,
        @Query("size") pageSize: Int = 50,
        @Query("numShowedPerDate") numShowedPerDate: Int = 9
    ): ResultEntity<RecordsEntity<Photo>>


    @PUT("portal/medias/images/status")
    suspend fun updatePhotoList(@Body requestBody: ReqPhotoUpdate): ResultEntity<Boolean>
}
