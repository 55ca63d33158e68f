/*
 * Declares the Retrofit suspend endpoints for fetching media detail and for favoriting media. Each
 * wraps its payload in ResultEntity, and callers must run them from a coroutine.
 */
package com.pelvivio.link.photo.repo.service

import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.ResultEntity
import com.pelvivio.link.photo.repo.domain.MediaDetail
import com.pelvivio.link.photo.repo.domain.ReqFavoriteMedia
import com.pelvivio.link.photo.repo.domain.RespFavoriteMedia
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface IFavoriteService {
    @GET("portal/medias/{id}/type/{mediaType}/aggregate")
    suspend fun getMediaDetail(
        @Path("id") id:Long,
        @Path("mediaType") mediaType: Int
    ):ResultEntity<MediaDetail>

    /**
     * The body is a list, so several media go in one PUT, and the response comes back in
     * RecordsEntity.
     */
    @PUT("portal/favorites/v2/medias")
    suspend fun favoritesMedias(
        @Body requestBody: List<ReqFavoriteMedia>
    ):ResultEntity<RecordsEntity<RespFavoriteMedia>>
}
