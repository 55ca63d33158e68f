/*
 * A ConstraintLayout that shows one leaderboard entry through an inflated data binding. At
 * construction it reads three colours from XML attributes, falling back to the green theme
 * colours, and hands them to the binding. setAttendee then fills in the attendee, goal settings,
 * rank text and highlight flags. A separate binding adapter calls it from layouts.
 */
package com.pelvivio.link.challenge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvivio.link.challenge.databinding.ChallengeLayoutLeaderBoardItermBinding
import com.pelvivio.link.challenge.repo.domain.ChallengeAttendee

class ChallengeLeaderBoardItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * Inflates directly into this view. Because it is declared before the init block, it is ready
     * when init assigns the colours.
     */
    private val binding =
        ChallengeLayoutLeaderBoardItermBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Reads normalColor, lightColor and darkColor from the view's XML attributes, each falling
     * back to its green colour resource when the attribute is absent.
     */
    init {
        with(
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ChallengeLeaderBoardItemView, 0, 0
            )
        ) {
            try {
                val normalColor = getColor(
                    R.styleable.ChallengeLeaderBoardItemView_normalColor,
                    this@ChallengeLeaderBoardItemView.resources.getColor(R.color.challenge_leader_board_green)
                )
                val lightColor = getColor(
                    R.styleable.ChallengeLeaderBoardItemView_lightColor,
                    this@ChallengeLeaderBoardItemView.resources.getColor(R.color.challenge_leader_board_green_light)
                )
                val darkColor = getColor(
                    R.styleable.ChallengeLeaderBoardItemView_darkColor,
                    this@ChallengeLeaderBoardItemView.resources.getColor(R.color.challenge_leader_board_green_dark)
                )
                binding.normalColor = normalColor
                binding.lightColor = lightColor
                binding.darkColor = darkColor
            } finally {
                // The finally block releases the TypedArray even if reading a colour throws.
                recycle()
            }
        }
    }

    fun setAttendee(
        attendee: ChallengeAttendee, showLastName: Boolean, goalType: Int,
        goalTypeUnit: Int, index: Int, challengeTimeZone: String, isCurrentCustomer: Boolean
    ) {
        binding.data = attendee
        binding.goalType = goalType
        binding.goalTypeUnite = goalTypeUnit
        // The rank is passed as text, and index 1 also sets the top-entry flag, so only rank 1
        // gets the top styling.
        binding.index = index.toString()
        binding.isTopOne = index == 1
        binding.challengeTimeZone = challengeTimeZone
        binding.isCurrentCustomer = isCurrentCustomer
        binding.showLastName = showLastName
    }
}
