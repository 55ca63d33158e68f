/*
 * Shows a list of challenges as fixed-width cards, picking one card layout per challenge status,
 * plus a view-more cell for any Int entry. getItemViewType turns each entry of myChallenges into a
 * ViewType ordinal, and getCellLayoutBinding inflates the layout for that ordinal.
 * onBindViewHolderBinding then checks the binding's class and fills it from the same position. All
 * three read myChallenges, so a subclass that overrides it changes what every method sees. Card
 * taps go to checkDetailAction, the completed card's claim button goes to claimChallengeAction,
 * and the view-more cell goes to viewMoreAction.
 */
package com.pelvivio.link.challenge.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemAcceptedBinding
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemCompletedBinding
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemIncompletedBinding
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemNotInterestedBinding
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemOnGoingBinding
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemReadBinding
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemViewMoreBinding
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.repo.domain.ChallengeStatus
import com.pelvivio.link.common.common.views.list.MultipleViewBindingAdapter
import com.google.android.material.card.MaterialCardView

/**
 * Every challenge binding gets timezone and dateTimeFormat. Every challenge card's width is forced
 * to cellWidth in pixels, whatever width the layout declares.
 */
abstract class AbstractChallengeListAdapter<T>(
    private val cellWidth: Int,
    private val dataList: List<Challenge>,
    private val inflater: LayoutInflater,
    private val viewMoreAction: () -> Unit,
    private val claimChallengeAction: (Challenge) -> Unit,
    private val checkDetailAction: (Challenge) -> Unit,
    val timezone: String,
    private val dateTimeFormat: String
) : MultipleViewBindingAdapter<T>() {

    /**
     * Typed as List<Any?> so the type checks in getItemViewType can tell Challenge entries from
     * other entries, such as the view-more cell a subclass appends.
     */
    open val myChallenges: List<Any?> by lazy { dataList }

    /**
     * Dispatches on the binding's class, not on the view type. Unread and Read share the Read
     * binding, so unread challenges are bound by the Read branch. Each challenge branch casts the
     * entry at position to Challenge.
     */
    override fun onBindViewHolderBinding(binding: ViewDataBinding, position: Int) {
        if (binding is ChallengeLayoutHomeChallengeItemOnGoingBinding) {
            val challenge = myChallenges[position] as Challenge
            binding.apply {
                this.timezone = this@AbstractChallengeListAdapter.timezone
                this.dateTimeFormat = this@AbstractChallengeListAdapter.dateTimeFormat
                this.challenge = challenge
                // progressInfo is filled from the challenge only in the ongoing and incomplete
                // cards.
                progressInfo.updateUI(challenge)
                mcContainer.setOnClickListener {
                    checkDetailAction(challenge)
                }
                // Applied on every bind, so a recycled card keeps cellWidth.
                layoutContainer(this.mcContainer)
            }
        } else if (binding is ChallengeLayoutHomeChallengeItemAcceptedBinding) {
            val challenge = myChallenges[position] as Challenge
            binding.apply {
                this.timezone = this@AbstractChallengeListAdapter.timezone
                this.dateTimeFormat = this@AbstractChallengeListAdapter.dateTimeFormat
                this.challenge = challenge
                // The goal text is built from the challenge and needs a Context, so it is set here
                // rather than taken from the bound challenge.
                tvGoalWithUnit.text = challenge.goalWithType(tvGoalWithUnit.context)
                mcContainer.setOnClickListener {
                    checkDetailAction(challenge)
                }
                layoutContainer(mcContainer)
            }
        } else if (binding is ChallengeLayoutHomeChallengeItemCompletedBinding) {
            binding.apply {
                this.timezone = this@AbstractChallengeListAdapter.timezone
                this.dateTimeFormat = this@AbstractChallengeListAdapter.dateTimeFormat
                val challenge = myChallenges[position] as Challenge
                this.challenge = challenge
                // Only completed cards expose the claim action. The click listener captures this
                // position's challenge, so a rebind replaces it with the new one.
                tvClaimYourAward.setOnClickListener {
                    claimChallengeAction(challenge)
                }
                mcContainer.setOnClickListener {
                    checkDetailAction(challenge)
                }
                layoutContainer(mcContainer)
            }
        } else if (binding is ChallengeLayoutHomeChallengeItemIncompletedBinding) {
            val challenge = myChallenges[position] as Challenge
            binding.apply {
                this.timezone = this@AbstractChallengeListAdapter.timezone
                this.dateTimeFormat = this@AbstractChallengeListAdapter.dateTimeFormat
                this.challenge = challenge
                progressInfo.updateUI(challenge)
                mcContainer.setOnClickListener {
                    checkDetailAction(challenge)
                }
                layoutContainer(mcContainer)
            }
        } else if (binding is ChallengeLayoutHomeChallengeItemReadBinding) {
            binding.apply {
                this.timezone = this@AbstractChallengeListAdapter.timezone
                this.dateTimeFormat = this@AbstractChallengeListAdapter.dateTimeFormat
                val challenge = myChallenges[position] as Challenge
                this.challenge = challenge
                mcContainer.setOnClickListener {
                    checkDetailAction(challenge)
                }
                layoutContainer(mcContainer)
            }
        } else if (binding is ChallengeLayoutHomeChallengeItemNotInterestedBinding) {
            binding.apply {
                this.timezone = this@AbstractChallengeListAdapter.timezone
                this.dateTimeFormat = this@AbstractChallengeListAdapter.dateTimeFormat
                val challenge = myChallenges[position] as Challenge
                this.challenge = challenge
                mcContainer.setOnClickListener {
                    checkDetailAction(challenge)
                }
                layoutContainer(mcContainer)
            }
        } else if (binding is ChallengeLayoutHomeChallengeItemViewMoreBinding) {
            // The view-more cell reads nothing from myChallenges. It only forwards taps to
            // viewMoreAction.
            binding.mcContainer.setOnClickListener {
                viewMoreAction()
            }
        } else {
            // Reached only for a binding class not listed above. getCellLayoutBinding creates
            // none.
            throw IllegalArgumentException("invalid type")
        }
    }

    /**
     * Sets the width and then assigns the params back. Calling setLayoutParams makes the view
     * request a new layout, and changing the width field alone would not. The card needs existing
     * layout params for the width to be set.
     */
    private fun layoutContainer(containerView: MaterialCardView) {
        containerView.layoutParams = containerView.layoutParams.apply {
            width = cellWidth
        }
    }

    /**
     * The viewType here is the ordinal returned by getItemViewType. For example,
     * ViewType.Completed.ordinal is 2 and inflates the completed card. Unread inflates the same
     * Read layout as Read. inflate is called with attachToRoot false, so the parent is used only
     * for layout params.
     */
    override fun getCellLayoutBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding: ViewDataBinding = when (viewType) {
            ViewType.OnGoing.ordinal -> {
                ChallengeLayoutHomeChallengeItemOnGoingBinding.inflate(
                    inflater, parent, false
                )
            }
            ViewType.Accepted.ordinal -> {
                ChallengeLayoutHomeChallengeItemAcceptedBinding.inflate(
                    inflater, parent, false
                )
            }
            ViewType.Completed.ordinal -> {
                ChallengeLayoutHomeChallengeItemCompletedBinding.inflate(
                    inflater, parent, false
                )
            }
            ViewType.InCompleted.ordinal -> {
                ChallengeLayoutHomeChallengeItemIncompletedBinding.inflate(
                    inflater, parent, false
                )
            }
            ViewType.Read.ordinal -> {
                ChallengeLayoutHomeChallengeItemReadBinding.inflate(
                    inflater, parent, false
                )
            }
            ViewType.Unread.ordinal -> {
                ChallengeLayoutHomeChallengeItemReadBinding.inflate(
                    inflater, parent, false
                )
            }
            ViewType.NotInterested.ordinal -> {
                ChallengeLayoutHomeChallengeItemNotInterestedBinding.inflate(
                    inflater, parent, false
                )
            }
            ViewType.ViewMore.ordinal -> {
                ChallengeLayoutHomeChallengeItemViewMoreBinding.inflate(
                    inflater, parent, false
                )
            }
            else -> {
                // An Int that matches no ViewType ordinal fails here rather than inflating a
                // default card.
                throw IllegalArgumentException("invalid type")
            }
        }
        return binding
    }

    /**
     * Matches the status against each ChallengeStatus value. For example, a challenge whose status
     * equals ChallengeStatus.INCOMPLETE.value gives InCompleted (ordinal 3). An unknown status,
     * and any entry that is neither a Challenge nor an Int, falls back to Read. Any Int entry
     * becomes ViewMore, whatever its value.
     */
    override fun getItemViewType(position: Int): Int {
        val item = myChallenges[position]
        val ordinal = when (item) {
            is Challenge -> {
                val challenge = item
                when (challenge.status) {
                    ChallengeStatus.ONGOING.value -> {
                        ViewType.OnGoing.ordinal
                    }
                    ChallengeStatus.ACCEPTED.value -> {
                        ViewType.Accepted.ordinal
                    }
                    ChallengeStatus.COMPLETED.value -> {
                        ViewType.Completed.ordinal
                    }
                    ChallengeStatus.INCOMPLETE.value -> {
                        ViewType.InCompleted.ordinal
                    }
                    ChallengeStatus.UNREAD.value -> {
                        ViewType.Unread.ordinal
                    }
                    ChallengeStatus.READ.value -> {
                        ViewType.Read.ordinal
                    }
                    ChallengeStatus.NOT_INTERESTED.value -> {
                        ViewType.NotInterested.ordinal
                    }
                    else -> ViewType.Read.ordinal
                }
            }
            is Int -> {
                ViewType.ViewMore.ordinal
            }
            else -> {
                ViewType.Read.ordinal
            }
        }
        return ordinal
    }

    /**
     * Counts every entry in myChallenges, including a view-more entry, so the count can exceed the
     * challenges shown as cards.
     */
    override fun getItemCount(): Int {
        return myChallenges.size
    }

    companion object {
        /**
         * The ordinals serve as the view type ints on both the inflate side and the type side.
         * Reordering these values is therefore consistent across both. Adding one needs a branch
         * in getItemViewType, getCellLayoutBinding and onBindViewHolderBinding.
         */
        enum class ViewType {
            OnGoing,
            Accepted,
            Completed,
            InCompleted,
            Unread,
            Read,
            NotInterested,
            ViewMore
        }
    }
}
