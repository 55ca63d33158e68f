/*
 * Contract for a manager started with a preferences store and a customer id, which takes liked
 * medias and looks one up by id.
 */
package com.pelvivio.link.photo.repo

import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.photo.repo.domain.ReqFavoriteMedia

interface ILikeMediaManager {
    fun start(isp: ItemSharedPreferences, customerId: String)
    fun stop()
    fun resume()

    fun pause()
    fun likeMedia(log: ReqFavoriteMedia)
    fun lookup(mediaId: Long): ReqFavoriteMedia?
}
