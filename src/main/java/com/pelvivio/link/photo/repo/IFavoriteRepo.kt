/*
 * Contract for the suspend favorite-media operations, so callers can depend on it rather than on a
 * concrete repository.
 */
package com.pelvivio.link.photo.repo

import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.Result
import com.pelvivio.link.photo.repo.domain.MediaDetail
import com.pelvivio.link.photo.repo.domain.ReqFavoriteMedia
import com.pelvivio.link.photo.repo.domain.RespFavoriteMedia
import com.pelvivio.networkmodule.network.data.ReqResult

interface IFavoriteRepo {
    /**
     * The result keeps the request list alongside the paged response.
     */
    suspend fun favoriteMedias(medias: List<ReqFavoriteMedia>): ReqResult<List<ReqFavoriteMedia>, RecordsEntity<RespFavoriteMedia>>
    suspend fun getMediaDetail(mediaId: Long, mediaType: Int): Result<MediaDetail>

}
