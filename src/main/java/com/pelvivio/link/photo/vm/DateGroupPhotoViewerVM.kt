package com.pelvivio.link.photo.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.pelvivio.lib.network.Result
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.photo.repo.FavoriteRepo
import com.pelvivio.link.photo.repo.ILikeMediaManager
import com.pelvivio.link.photo.repo.LikeMediaManager
import com.pelvivio.link.photo.repo.domain.MediaDetail
import com.pelvivio.link.photo.repo.domain.Photo
import com.pelvivio.link.photo.repo.domain.ReqFavoriteMedia
import com.pelvivio.link.photo.repo.service.IFavoriteService
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.networkmodule.network.RetrofitFactory
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * The photo viewer: the photos paged through, the shown photo's detail, and its like, which shows
 * at once and is sent through the like manager.
 */
class DateGroupPhotoViewerVM(di: DI) : ViewModel() {
    private val repo = FavoriteRepo(RetrofitFactory.createCallerService(IFavoriteService::class.java))
    val likeMediaManager: ILikeMediaManager = LikeMediaManager(repo, viewModelScope)

    var photos: MutableList<Photo> = mutableListOf()

    private val detailEvent = MutableLiveData<Photo>()

    val detail: LiveData<Result<MediaDetail>> = detailEvent.switchMap { photo ->
        liveData { emit(repo.getMediaDetail(photo.id, photo.mediaType)) }
    }

    /** Liked, and the number of likes, as the member sees them: the server's, with the like not yet sent. */
    val likeState = MutableLiveData<Pair<Boolean, Int>>()

    init {
        val isp: ItemSharedPreferences by di.instance()
        val userCache: IUserCache by di.instance()
        likeMediaManager.start(isp, userCache.customerId())
    }

    fun showPhoto(photo: Photo) {
        if (detailEvent.value == photo) return
        likeState.value = null
        detailEvent.value = photo
    }

    fun reloadPhoto() {
        detailEvent.value?.let { detailEvent.value = it }
    }

    fun updateLikeState(
        detail: MediaDetail,
        liked: Boolean = likeMediaManager.lookup(detail.id)?.favorite ?: detail.favorite
    ) {
        val count = detail.favoriteCount + when {
            liked == detail.favorite -> 0
            liked -> 1
            else -> -1
        }
        likeState.value = liked to count
    }

    fun toggleLike(detail: MediaDetail) {
        val liked = !(likeState.value?.first ?: detail.favorite)
        likeMediaManager.likeMedia(ReqFavoriteMedia(detail.id, detail.mediaType, liked, System.currentTimeMillis()))
        // Shown as made, also when the server took it at once (and it is no longer pending)
        updateLikeState(detail, liked)
    }

    override fun onCleared() {
        likeMediaManager.stop()
    }

    class DateGroupPhotoViewerVMFactory(private val di: DI) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getDeclaredConstructor(DI::class.java).newInstance(di)
    }
}
