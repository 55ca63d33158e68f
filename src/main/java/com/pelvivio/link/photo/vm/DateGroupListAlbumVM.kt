/*
 * Loads a date-grouped photo album page by page and turns it into adapter rows. Two trigger
 * LiveData feed two switchMap pipelines: one for the first page and one for the next page. Each
 * pipeline's coroutine block calls the photo repository, updates the shared page counter and
 * load-more state, and emits flattened rows. initializeRequest and doOnRefresh post to the
 * first-page trigger with different loading types. loadMore posts page + 1 to the other trigger,
 * so it builds on whatever page the last successful response recorded. Failures go to a content
 * error, a foreground error or the load-more error state, depending on the pipeline and loading
 * type.
 */
package com.pelvivio.link.photo.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.pelvivio.lib.network.BizException
import com.pelvivio.lib.network.Result
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.common.common.viewmodel.PageLoadingType
import com.pelvivio.link.common.common.viewmodel.SwipePageViewModel
import com.pelvivio.link.common.feature.view.LoginUserAvatarVM
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView
import com.pelvivio.link.photo.DateGroupListAlbumAdapter
import com.pelvivio.link.photo.repo.IPhotoRepo
import com.pelvivio.link.photo.repo.PhotoRepo
import com.pelvivio.link.photo.repo.domain.DatePhotoGroup

import org.kodein.di.DI
import org.kodein.di.instance

/**
 * DateGroupListAlbumVMFactory creates this class by reflection, so the constructor taking only a
 * DI must stay.
 */
class DateGroupListAlbumVM(di: DI) : SwipePageViewModel() {

    val avatarVM = LoginUserAvatarVM(di) // 头像
    private val repo: IPhotoRepo by lazy {
        PhotoRepo(di)
    }

    private val systemSettingsRepo by di.instance<ISystemSettingsRepo>()

    /**
     * Holds the last page number reported by the server. Both pipelines write it and loadMore
     * reads it.
     */
    private var page = 1

    private val _datePhotoList = MutableLiveData<PageLoadingType>()
    /**
     * switchMap starts a fresh liveData block for each trigger value, so observers only receive
     * emissions from the latest trigger's block.
     */
    val datePhotoListResult: LiveData<List<DateGroupListAlbumAdapter.PhotoItem>> =
        _datePhotoList.switchMap { pageLoadingType ->
            liveData {
                showLoading(pageLoadingType)
                // Always requests page 1, whatever the loading type. If current is missing, the
                // page counter falls back to 1.
                val photoGroupList = repo.requestDatePhotoGroupList(1)
                if (photoGroupList is Result.Success) {
                    page = photoGroupList.data.current ?: 1
                    // For example, current 3 with pages 3 gives STATE_NO_MORE. Current 1 with
                    // pages 3 gives STATE_IDLE if the page has data, otherwise STATE_NO_MORE. A
                    // null pages counts as 0, which always ends paging.
                    if (page >= photoGroupList.data.pages ?: 0) {
                        _loadMoreState.postValue(LoadMoreRecyclerView.LoadMoreViewState.STATE_NO_MORE)
                    } else {
                        _loadMoreState.postValue(
                            if (photoGroupList.data.hasData()) LoadMoreRecyclerView.LoadMoreViewState.STATE_IDLE
                            else LoadMoreRecyclerView.LoadMoreViewState.STATE_NO_MORE
                        )
                    }
                    showContent(photoGroupList.data.hasData())
                    val list = mapToDatePhotoItems(
                        repo.timezone,
                        photoGroupList.data.records ?: listOf()
                    )
                    emit(list)
                } else if (photoGroupList is Result.Error) {
                    // This one business error code becomes a content error for every loading type,
                    // and the block returns without emitting.
                    if (photoGroupList.error is BizException && (photoGroupList.error as BizException).code == "031301") {
                        showContentError(photoGroupList.error)
                        return@liveData
                    }
                    // Only the two first-page loading types report errors here. Any other type
                    // ends the block silently.
                    when (pageLoadingType) {
                        PageLoadingType.CONTENT_LOADING -> {
                            showContentError(photoGroupList.error)
                        }
                        PageLoadingType.SWIPE_LOADING -> {
                            postForegroundError(photoGroupList.error)
                        }
                        else -> return@liveData
                    }
                }
            }
        }

    private val _loadMoreDatePhotoList = MutableLiveData<Pair<Int, PageLoadingType>>()
    val loadMoreDatePhotoListResult: LiveData<List<DateGroupListAlbumAdapter.PhotoItem>> =
        _loadMoreDatePhotoList.switchMap { loadPage ->
            liveData {
                val photoGroupList = repo.requestDatePhotoGroupList(loadPage.first)
                if (photoGroupList is Result.Success) {
                    // If current is missing, the counter falls back to the requested page number,
                    // so the next loadMore still moves forward.
                    page = photoGroupList.data.current ?: loadPage.first
                    if (page >= photoGroupList.data.pages ?: 0) {
                        _loadMoreState.postValue(LoadMoreRecyclerView.LoadMoreViewState.STATE_NO_MORE)
                    } else {
                        _loadMoreState.postValue(
                            if (photoGroupList.data.hasData()) LoadMoreRecyclerView.LoadMoreViewState.STATE_IDLE
                            else LoadMoreRecyclerView.LoadMoreViewState.STATE_NO_MORE
                        )
                    }
                    val list = mapToDatePhotoItems(
                        repo.timezone,
                        photoGroupList.data.records ?: listOf()
                    )
                    emit(list)
                } else if (photoGroupList is Result.Error) {
                    // The same business error code also switches the whole screen to a content
                    // error during load-more.
                    if (photoGroupList.error is BizException && (photoGroupList.error as BizException).code == "031301") {
                        showContentError(photoGroupList.error)
                    }
                    // Every failure sets STATE_ERROR, including after the content error above.
                    _loadMoreState.postValue(LoadMoreRecyclerView.LoadMoreViewState.STATE_ERROR)
                }
            }
        }

    private val _loadMoreState = MutableLiveData<LoadMoreRecyclerView.LoadMoreViewState>()
    val loadMoreState: LiveData<LoadMoreRecyclerView.LoadMoreViewState>
        get() = _loadMoreState

    override fun doOnRefresh() {
        _datePhotoList.postValue(PageLoadingType.SWIPE_LOADING)
    }

    override fun initializeRequest() {
        _datePhotoList.postValue(PageLoadingType.CONTENT_LOADING)
    }

    fun loadMore() {
        // Requests the page after the last recorded one; page 2 requests page 3. Before any
        // response, page is still 1, so this requests page 2.
        _loadMoreDatePhotoList.postValue((page + 1) to PageLoadingType.LOAD_MORE)
    }

    /**
     * Flattens groups into rows. Each group with media gives one DATE header row, then one row per
     * media item. Groups whose media is null or empty give no rows.
     */
    private fun mapToDatePhotoItems(timezone: String, groupDateList: List<DatePhotoGroup>): List<DateGroupListAlbumAdapter.PhotoItem> {
        // This early return is needed because reduce throws on an empty list.
        if (groupDateList.isEmpty()) return listOf()
        return groupDateList.map {
            if (it.medias.isNullOrEmpty())
                return@map listOf<DateGroupListAlbumAdapter.PhotoItem>()
            else {
                // With more than 9 photos, index 8 becomes a VIEW_MORE row that carries the hidden
                // count; totalNum 14 gives 5. Items after index 8 are still mapped as PHOTO rows.
                // index % 3 cycles through 0, 1, 2.
                val isCutOff = it.totalNum > 9
                mutableListOf(
                    DateGroupListAlbumAdapter.PhotoItem(
                        it,
                        DateGroupListAlbumAdapter.DatePhotoItemType.DATE,
                        it.occurrenceDate(timezone, systemSettingsRepo.dateFormatWithWeek)
                    )
                ).plus(
                    it.medias.mapIndexed { index, photo ->
                        if (isCutOff && index == 8) { // 大于9张，第9张的位置显示“查看更多” ，其它图片照常显示
                            DateGroupListAlbumAdapter.PhotoItem(
                                it,
                                DateGroupListAlbumAdapter.DatePhotoItemType.VIEW_MORE,
                                photo.thumbnailUrl,
                                it.totalNum - 9,
                                index % 3
                            )
                        } else DateGroupListAlbumAdapter.PhotoItem(
                            it,
                            DateGroupListAlbumAdapter.DatePhotoItemType.PHOTO,
                            photo.thumbnailUrl,
                            index,
                            index % 3
                        )
                    }
                ).toList()
            }
        }.reduce { acc, list -> acc.plus(list) }
    }
}
