package com.pelvivio.link.challenge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvivio.link.challenge.databinding.ChallengeLayoutLeaderBoardViewBinding
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.vm.ChallengeLeaderBoardVM

/**
 * A challenge's leaderboard: the first three on a podium, everyone after them in a list, the
 * current customer highlighted. init() before requestData().
 */
class ChallengeLeaderBoardView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding =
        ChallengeLayoutLeaderBoardViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var viewModel: ChallengeLeaderBoardVM? = null
    private var challenge: Challenge? = null

    fun init(viewModel: ChallengeLeaderBoardVM, owner: LifecycleOwner, challenge: Challenge, timeZone: String) {
        this.challenge = challenge
        val adapter = AttendeeListAdapter(
            LayoutInflater.from(context), challenge.goalType, challenge.goalTypeUnit, timeZone,
            viewModel.showLastName()
        )
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        binding.lifecycleOwner = owner
        binding.viewModel = viewModel
        binding.challengeTitle = challenge.name
        binding.challengeTimeZone = timeZone
        binding.goalType = challenge.goalType
        binding.goalTypeUnite = challenge.goalTypeUnit
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.doOnRefresh() }
        binding.retryButton.setOnClickListener { viewModel.initializeRequest() }
        this.viewModel?.requestAttendees?.removeObservers(owner)
        this.viewModel = viewModel
        viewModel.requestAttendees.observe(owner) { (currentAttendeeId, attendees) ->
            binding.currentAttendeeId = currentAttendeeId
            binding.firstAttendee = attendees.getOrNull(0)
            binding.secondAttendee = attendees.getOrNull(1)
            binding.thirdAttendee = attendees.getOrNull(2)
            adapter.setData(currentAttendeeId, attendees.drop(3))
        }
    }

    /** Loads the leaderboard of the challenge given to init(). */
    fun requestData() {
        val challenge = challenge ?: return
        viewModel?.requestAttendees(challenge.id)
    }
}
