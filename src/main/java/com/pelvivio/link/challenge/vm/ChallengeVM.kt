/*
 * Fetches one challenge and drives the page's loading, content and error states around that fetch.
 * The challenge id given at construction is posted by initializeRequest. requestChallenge can post
 * any other id into the same single-event source. Every posted id switches the public
 * requestChallenge stream to a new repository call, which emits the challenge only when the call
 * succeeds.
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
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.common.common.livedata.SingleEventLiveData
import com.pelvivio.link.common.common.livedata.switchMap
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel

/*
 * VM used to retrieve an instance of a challenge
 */
class ChallengeVM(private val challengeId: Long,
                  private val systemSettingsRepo: ISystemSettingsRepo) : ContentPageViewModel() {

    override fun initializeRequest() {
        // This uses the constructor's id, not any id passed earlier to requestChallenge.
        _requestChallenge.postValue(challengeId)
    }

    fun dateTimeFormat() = systemSettingsRepo.getDateTimeFormat()

    fun requestChallenge(challengeId: Long) {
        _requestChallenge.postValue(challengeId)
    }

    val repo: IChallengeRepo = ChallengeRepo()
    private val _requestChallenge  = SingleEventLiveData<Long>()
    val requestChallenge: LiveData<Challenge> = _requestChallenge.switchMap {
        liveData {
            // The loading state is set inside the coroutine, so it appears again for every posted
            // id, including repeats.
            showContentLoading()
            when (val result = repo.requestChallenge(challengeId = it)) {
                is Result.Success -> {
                    showContent()
                    emit(result.data)
                }
                is Result.Error -> showContentError(result.error)
            }
        }
    }

    class ChallengeVMFactory(private val challengeId: Long, private val systemSettingsRepo: ISystemSettingsRepo) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
             modelClass.getConstructor(Long::class.java, ISystemSettingsRepo::class.java).newInstance(challengeId, systemSettingsRepo)
    }

}
