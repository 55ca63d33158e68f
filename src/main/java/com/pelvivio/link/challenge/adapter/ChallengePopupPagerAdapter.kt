package com.pelvivio.link.challenge.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.challenge.R
import com.pelvivio.link.challenge.databinding.ChallengeLayoutPagerChallengeBinding
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.repo.domain.MemberChallenges
import com.pelvivio.link.challenge.vm.ChallengeLeaderBoardVM

/**
 * The pages of the challenge popup: a challenge's card, or its leaderboard once an accepted
 * challenge's main button flipped it. A challenge not accepted yet has Accept and Not interested.
 */
class ChallengePopupPagerAdapter(
    private val inflater: LayoutInflater,
    private val owner: LifecycleOwner,
    private val timeZone: String,
    private val dateTimeFormat: String,
    private val listener: Listener
) : RecyclerView.Adapter<ChallengePopupPagerAdapter.PageViewHolder>() {

    /** One page: the challenge and the family members who joined it. */
    data class PagerChallengeItem(
        val challenge: Challenge,
        val joinedMembers: List<MemberChallenges> = emptyList(),
        val isViewingLeaderBoard: Boolean = false
    )

    interface Listener {
        fun onMainButtonClicked(item: PagerChallengeItem)
        fun onNotInterestedClicked(item: PagerChallengeItem)
        fun leaderBoardViewModel(challenge: Challenge): ChallengeLeaderBoardVM
    }

    class PageViewHolder(val binding: ChallengeLayoutPagerChallengeBinding) : RecyclerView.ViewHolder(binding.root)

    var items: List<PagerChallengeItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageViewHolder(ChallengeLayoutPagerChallengeBinding.inflate(inflater, parent, false).apply {
            // The date range binds with both, before any challenge is set.
            timeZone = this@ChallengePopupPagerAdapter.timeZone
            dateTimeFormat = this@ChallengePopupPagerAdapter.dateTimeFormat
        })

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val item = items[position]
        val challenge = item.challenge
        val context = holder.itemView.context
        holder.binding.apply {
            lifecycleOwner = owner
            data = challenge
            pagerChallengeItem = item
            detailCardView.setCardBackgroundColor(challenge.color)
            tvGoalWithUnit.text = challenge.goalWithType(context)
            progressInfo.updateUI(challenge)
            onNotInterestedClicked = View.OnClickListener { listener.onNotInterestedClicked(item) }
            btnMain.setOnClickListener { listener.onMainButtonClicked(item) }
            mainButtonTitle = context.getString(
                when {
                    !challenge.isAccepted -> R.string.challenge_accept
                    item.isViewingLeaderBoard -> R.string.challenge_view_details
                    else -> R.string.challenge_view_leader_board
                }
            )
            btnMainText.text = mainButtonTitle
            detailCardView.isVisible = !item.isViewingLeaderBoard
            leaderBoardCardView.isVisible = item.isViewingLeaderBoard
            if (item.isViewingLeaderBoard) {
                leaderBoardCardView.init(listener.leaderBoardViewModel(challenge), owner, challenge, this@ChallengePopupPagerAdapter.timeZone)
                leaderBoardCardView.requestData()
            }
            executePendingBindings()
        }
    }
}
