/*
 * Holds one leaderboard attendee row and pushes its values into the generated data binding. The
 * goal type, unit and time zone are fixed per holder when it is built, while the attendee,
 * highlight flag and name option are set on every bind.
 */
package com.pelvivio.link.challenge

import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.challenge.databinding.ChallengeListCellLeaderBoardAttendeeBinding
import com.pelvivio.link.challenge.repo.domain.ChallengeAttendee

internal class AttendeeCellViewHolder(
    private val binding: ChallengeListCellLeaderBoardAttendeeBinding,
    private val goalType: Int,
    private val goalUnitType: Int,
    private val challengeTimeZone: String
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(attendee: ChallengeAttendee, isCurrentCustomer: Boolean, showLastName: Boolean) {
        binding.data = attendee
        binding.isCurrentCustomer = isCurrentCustomer
        binding.goalType = goalType
        binding.goalTypeUnite = goalUnitType
        binding.challengeTimeZone = challengeTimeZone
        binding.showLastName = showLastName
        // Applies the bindings now instead of on the next frame, so a recycled row does not
        // briefly show the previous attendee's values.
        binding.executePendingBindings()
    }

}
