package com.pelvivio.link.challenge.adapter

import androidx.core.view.isVisible
import com.pelvivio.link.challenge.databinding.ChallengeProgressInfoLayoutBinding
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.repo.domain.ChallengeStatus

/**
 * Shows the customer's progress towards the goal ("4,200" of "/ 10,000 steps"), for challenges
 * that have started.
 */
fun ChallengeProgressInfoLayoutBinding.updateUI(challenge: Challenge) {
    data = challenge
    tvGoal.text = "/ ${challenge.goalWithType(root.context)}"
    root.isVisible = challenge.status >= ChallengeStatus.ONGOING.value
}
