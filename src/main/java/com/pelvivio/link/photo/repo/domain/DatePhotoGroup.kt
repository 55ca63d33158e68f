package com.pelvivio.link.photo.repo.domain

import android.os.Parcelable
import com.pelvivio.link.common.common.utils.DateHelper
import kotlinx.parcelize.Parcelize

/**
 * The photos taken on one date at the activities the member registered for: the first few of them,
 * and how many there are in all.
 */
@Parcelize
data class DatePhotoGroup(
    val occurrenceDate: Long,
    val medias: List<Photo>? = null,
    val totalNum: Int = 0
) : Parcelable {
    fun occurrenceDate(timezone: String, pattern: String): String =
        DateHelper.orgDateStringFromTimestamp(timezone, occurrenceDate, pattern)
}

@Parcelize
data class Photo(
    val id: Long,
    val mediaType: Int,
    val thumbnailUrl: String = "",
    val url: String? = null
) : Parcelable

/**
 * A photo with what the member may do with it: its likes, and whether the member likes it.
 */
data class MediaDetail(
    val id: Long,
    val mediaType: Int,
    val url: String? = null,
    val activityName: String? = null,
    val favoriteCount: Int = 0,
    val favorite: Boolean = false
)

/**
 * A like (favorite = true) or its withdrawal, made at [time]; sent in batches.
 */
data class ReqFavoriteMedia(
    val mediaId: Long,
    val mediaType: Int,
    val favorite: Boolean,
    val time: Long
)

data class RespFavoriteMedia(
    val mediaId: Long,
    val favorite: Boolean,
    val favoriteCount: Int
)

/**
 * A status given to photos, e.g. [STATUS_REPORTED] with the member's reason as comment.
 */
data class ReqPhotoUpdate(
    val list: List<Long>,
    val status: Int,
    val comment: String
) {
    companion object {
        const val STATUS_REPORTED = 2
    }
}
