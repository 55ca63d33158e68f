/*
 * Loads and displays the attendee leaderboard for one challenge. A caller passes a challenge id to
 * requestAttendees, which stores it and posts it with a loading type into a single-event LiveData.
 * A pull-to-refresh re-posts the stored id with the swipe loading type. Each posted pair switches
 * the public requestAttendees stream to a new repository fetch. That fetch sets the loading,
 * content or error page state and emits the current attendee's id together with the merged
 * attendee list.
 */
package com.pelvivio.link.challenge.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData

import com.pelvivio.lib.network.Result
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.challenge.repo.ChallengeRepo
import com.pelvivio.link.challenge.repo.IChallengeRepo
import com.pelvivio.link.challenge.repo.domain.ChallengeAttendee
import com.pelvivio.link.common.common.livedata.SingleEventLiveData
import com.pelvivio.link.common.common.livedata.switchMap
import com.pelvivio.link.common.common.viewmodel.PageLoadingType
import com.pelvivio.link.common.common.viewmodel.SwipePageViewModel

class ChallengeLeaderBoardVM(private val systemSettingsRepo: ISystemSettingsRepo) :
    SwipePageViewModel() {

    /**
     * Stays -1 until requestAttendees is called, so an earlier initializeRequest or doOnRefresh
     * posts -1 as the id.
     */
    private var challengeId: Long = -1

    fun showLastName() =
        systemSettingsRepo.leaderBoardShowLastName()

    override fun initializeRequest() {
        _requestAttendees.postValue(Pair(challengeId, PageLoadingType.CONTENT_LOADING))
    }

    override fun doOnRefresh() {
        _requestAttendees.postValue(Pair(challengeId, PageLoadingType.SWIPE_LOADING))
    }

    fun requestAttendees(challengeId: Long) {
        // The id must be stored before initializeRequest runs, because that method reads the field
        // rather than taking the id as an argument.
        this.challengeId = challengeId
        initializeRequest()
    }

    fun dateTimeFormat() = systemSettingsRepo.getDateTimeFormat()

    val repo: IChallengeRepo = ChallengeRepo()
    private val _requestAttendees  = SingleEventLiveData<Pair<Long, PageLoadingType>>()
    /**
     * switchMap drops the previous inner liveData whenever a new pair arrives, so only the latest
     * request's result is emitted.
     */
    val requestAttendees: LiveData<Pair<Long, List<ChallengeAttendee>>> = _requestAttendees.switchMap {pair ->
        showLoading(pair.second)
        liveData {
            when (val result = repo.requestAttendees(challengeId = pair.first)) {
                // the full list of attendees and the current attendee could be the same - no need to show twice
                is Result.Success -> {
                    // Example: attendees [1, 2] with current 3 gives [1, 2, 3]; with current 2 the
                    // list stays [1, 2]; an empty or null attendee list gives an empty list even
                    // when a current attendee exists.
                    val attendees = when {
                        result.data.attendees.isNullOrEmpty() -> listOf<ChallengeAttendee>()
                        result.data.currentAttendee == null -> result.data.attendees ?: listOf()
                        else -> {
                            val all = result.data.attendees ?: listOf()
                            if (all.any { it.id == result.data.currentAttendee?.id }) {
                                all
                            } else {
                                all.toMutableList().apply {
                                    add(result.data.currentAttendee!!)
                                }
                            }
                        }
                    }
                    // An empty list is passed on as false, so the page can show an empty state
                    // instead of content.
                    showContent(attendees.isNotEmpty())
                    // The first value is -1 when there is no current attendee, so the view can
                    // still tell which row to highlight.
                    emit(Pair(result.data.currentAttendee?.id ?: -1L, attendees))
                }
                is Result.Error -> showContentError(result.error)
            }
        }
    }

    class ChallengeLeaderBoardVMFactory(private val systemSettingsRepo: ISystemSettingsRepo) : ViewModelProvider.Factory {

        /**
         * The class being built must have a public constructor that takes exactly one
         * ISystemSettingsRepo, otherwise getConstructor throws.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getConstructor(ISystemSettingsRepo::class.java).newInstance(systemSettingsRepo)
    }

}
