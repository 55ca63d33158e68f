package com.pelvivio.link.photo.repo

import com.pelvivio.lib.network.Result
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.photo.repo.domain.ReqFavoriteMedia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Likes made in the photo viewer: each is kept (in the member's preferences, the newest per photo)
 * until the server took it, so a like made offline or in a failed call is sent again on the next
 * resume or start. While paused nothing is sent.
 */
class LikeMediaManager(private val repo: IFavoriteRepo, private val scope: CoroutineScope) : ILikeMediaManager {
    private var isp: ItemSharedPreferences? = null
    private var key = ""
    private val pending = LinkedHashMap<Long, ReqFavoriteMedia>()
    private var paused = false
    private var sending = false

    override fun start(isp: ItemSharedPreferences, customerId: String) {
        this.isp = isp
        key = "like_media_logs_$customerId"
        pending.clear()
        isp.getListItem<ReqFavoriteMedia>(key)?.forEach { pending[it.mediaId] = it }
        paused = false
        send()
    }

    override fun stop() {
        send()
        paused = true
    }

    override fun resume() {
        paused = false
        send()
    }

    override fun pause() {
        paused = true
    }

    override fun likeMedia(log: ReqFavoriteMedia) {
        pending[log.mediaId] = log
        save()
        send()
    }

    override fun lookup(mediaId: Long): ReqFavoriteMedia? = pending[mediaId]

    private fun save() {
        isp?.saveItem(key, pending.values.toList())
    }

    private fun send() {
        if (paused || sending || pending.isEmpty()) return
        sending = true
        val batch = pending.values.toList()
        scope.launch {
            val result = repo.favoriteMedias(batch).result
            sending = false
            if (result is Result.Success) {
                // A newer like of the same photo made meanwhile stays to be sent.
                batch.forEach { if (pending[it.mediaId] == it) pending.remove(it.mediaId) }
                save()
                if (pending.isNotEmpty()) send()
            }
        }
    }
}
