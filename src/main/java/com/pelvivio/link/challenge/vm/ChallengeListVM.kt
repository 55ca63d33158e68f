package com.pelvivio.link.challenge.vm

import android.content.Context
import androidx.health.connect.client.records.StepsRecord
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.pelvivio.lib.network.Result
import com.pelvivio.link.challenge.repo.ChallengeRepo
import com.pelvivio.link.challenge.repo.IChallengeRepo
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.repo.domain.ChallengeProgress
import com.pelvivio.link.challenge.repo.domain.ChallengeStatus
import com.pelvivio.link.challenge.repo.domain.GoalType
import com.pelvivio.link.common.common.livedata.SingleEventLiveData
import com.pelvivio.link.common.common.livedata.switchMap
import com.beltarix.basic.fitness.HealthStore
import kotlinx.coroutines.launch

/**
 * The home carousel's challenges, and the upload of the steps of the ongoing step challenges.
 */
class ChallengeListVM : ViewModel() {
    private val repo: IChallengeRepo = ChallengeRepo()

    /** Each true posted loads the customer's challenges again. */
    val myChallengesEvent = MutableLiveData<Boolean>()

    /** The challenges that were ongoing at the last load. */
    var onGoingChallenges: List<Challenge> = emptyList()
        private set

    val myChallengesEventResult: LiveData<Result<List<Challenge>>> = myChallengesEvent.switchMap {
        liveData {
            val result = repo.requestCustomerChallenges()
            if (result is Result.Success) {
                onGoingChallenges = result.data.filter { it.status == ChallengeStatus.ONGOING.value }
            }
            emit(result)
        }
    }

    private val _challengeCompletedResult = SingleEventLiveData<Challenge>()

    /** A challenge that an upload completed, once per completion. */
    val challengeCompletedResult: LiveData<Challenge> = _challengeCompletedResult

    /**
     * Uploads each ongoing step challenge's steps since its start; a challenge whose goal the steps
     * meet comes back completed and is posted to challengeCompletedResult. Only a goal counted in
     * steps takes them: the app reads no calories, distance or floors.
     */
    fun uploadChallengesProgress(context: Context) {
        val appContext = context.applicationContext
        val challenges = onGoingChallenges.filter { it.type == 0 && it.goalType == GoalType.STEP.value }
        viewModelScope.launch {
            challenges.forEach { challenge ->
                val now = System.currentTimeMillis()
                val to = if (challenge.endTime in 1 until now) challenge.endTime else now
                val upload = stepProgress(challenge, HealthStore.readSteps(appContext, challenge.startTime, to))
                val result = repo.updateChallengeProgress(upload).result
                if (result is Result.Success && result.data == ChallengeStatus.COMPLETED.value) {
                    _challengeCompletedResult.value = challenge.copy(
                        status = ChallengeStatus.COMPLETED.value,
                        progress = upload.progress
                    )
                }
            }
        }
    }

    /** The steps taken, and when the goal was met: the end of the record that reached it. */
    private fun stepProgress(challenge: Challenge, records: List<StepsRecord>): ChallengeProgress {
        var steps = 0L
        var completedTime: Long? = null
        records.forEach {
            steps += it.count
            if (completedTime == null && challenge.goal > 0 && steps >= challenge.goal) {
                completedTime = it.endTime.toEpochMilli()
            }
        }
        return ChallengeProgress(challenge, steps.toDouble(), completedTime)
    }

    class ChallengeListVMFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getConstructor().newInstance()
    }
}
