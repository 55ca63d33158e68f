/*
 * Contract for paging date groups of photos, paging the photos within one date, and batch-updating
 * photo status.
 */
package com.pelvivio.link.photo.repo

import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.Result
import com.pelvivio.link.photo.repo.domain.DatePhotoGroup
import com.pelvivio.link.photo.repo.domain.Photo

interface IPhotoRepo {
    /**
     * Defaults are 7 groups per page here and 50 photos per page for one date.
     */
    suspend fun requestDatePhotoGroupList(page: Int, pageSize: Int = 7): Result<RecordsEntity<DatePhotoGroup>>

    suspend fun requestDatePhotoList(date: Long, page: Int, pageSize: Int = 50): Result<RecordsEntity<Photo>>

    suspend fun updatePhotoList(list: List<Long>, status: Int, comment: String): Result<Boolean>

    val timezone: String
}
