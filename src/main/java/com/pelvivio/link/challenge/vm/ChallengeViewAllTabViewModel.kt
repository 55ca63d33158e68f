/*
 * Fetches the challenge list for a view-all tab and publishes it as LiveData, while driving the
 * inherited loading, content and error states. initDataSource must be called before
 * initializeRequest, because each posted event builds a new liveData block that calls the data
 * source.
 */
package com.pelvivio.link.challenge.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import com.pelvivio.lib.network.Result
import com.pelvivio.link.challenge.repo.ChallengeViewAllTabViewModelDataSource
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel
import com.pelvivio.link.common.common.viewmodel.PageLoadingType

class ChallengeViewAllTabViewModel : ContentPageViewModel() {

    lateinit var dataSource: ChallengeViewAllTabViewModelDataSource

    fun initDataSource(ds: ChallengeViewAllTabViewModelDataSource): ChallengeViewAllTabViewModel {
        dataSource = ds
        return this
    }

    override fun initializeRequest() {
        challengeEvent.postValue(PageLoadingType.CONTENT_LOADING)
    }

    /**
     * Must stay above challengeResult, which passes it to switchMap while the object is being
     * built.
     */
    private val challengeEvent = MutableLiveData<PageLoadingType>()

    val challengeResult: LiveData<List<Challenge>> = Transformations.switchMap(challengeEvent) {
        showContentLoading()
        liveData {
            val result = dataSource.requestChallenges()
            if (result is Result.Success) {
                // An empty list is still emitted, but showContent receives false.
                showContent(!result.data.isEmpty())
                emit(result.data)

            } else if (result is Result.Error) {
                showContentError(result.error)
            }
        }
    }
}
