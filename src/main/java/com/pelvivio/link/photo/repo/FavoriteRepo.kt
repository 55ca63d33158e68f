/*
 * Wraps the favorite service's two calls so that each returns a result value instead of throwing.
 * The response goes first to the shared result handler, if one is set, and then to handleSuccess.
 * Any Throwable goes to handleException.
 */
package com.pelvivio.link.photo.repo

import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.Result
import com.pelvivio.link.photo.repo.domain.MediaDetail
import com.pelvivio.link.photo.repo.domain.ReqFavoriteMedia
import com.pelvivio.link.photo.repo.domain.RespFavoriteMedia
import com.pelvivio.link.photo.repo.service.IFavoriteService
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.data.ReqResult
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess

class FavoriteRepo(private val service: IFavoriteService) : IFavoriteRepo {
    override suspend fun favoriteMedias(medias: List<ReqFavoriteMedia>): ReqResult<List<ReqFavoriteMedia>, RecordsEntity<RespFavoriteMedia>> {
        // The request list is paired with the outcome, so the caller gets back the medias it sent
        // even when the call fails.
        return ReqResult(medias, try {
            val entity = service.favoritesMedias(medias)
            // The handler is nullable; when it is unset, the response goes straight to
            // handleSuccess.
            CommonResultHandler.handler?.handleResult(entity)
            handleSuccess(entity)
        } catch (throwable: Throwable) {
            handleException(throwable)
        })
    }

    override suspend fun getMediaDetail(mediaId: Long, mediaType: Int): Result<MediaDetail> {
        return try {
            service.getMediaDetail(mediaId, mediaType).let {
                CommonResultHandler.handler?.handleResult(it)
                handleSuccess(it)
            }
        } catch (throwable: Throwable) {
            handleException(throwable)
        }
    }
}
