/*
 * Data binding adapters that fill challenge TextViews with dates, goal progress, goal amounts and
 * unit labels. The card description adapter picks between the goal-count text and the date-range
 * text based on the challenge's endWay. The small-card variant reuses it and then appends
 * participant text. The goal adapters format the number by goal type and choose singular or plural
 * unit strings.
 */
package com.pelvivio.link.challenge

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.repo.domain.GoalType
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.DateHelper
import com.beltarix.basic.fitness.DistanceUnit
import java.text.DecimalFormat

@BindingAdapter(
    value = ["challengeTimeZone", "challengeStartTime", "challengeEndTime", "challengeDateFormat"],
    requireAll = true
)
internal fun TextView.bindChallengeDateRange(
    challengeTimeZone: String,
    challengeStartTime: Long,
    challengeEndTime: Long,
    challengeDateFormat: String
) {

    val rangeText =
        DateHelper.orgDateStringFromTimestamp(challengeTimeZone, challengeStartTime, challengeDateFormat)

    // An end time of 0 is treated as having no end, so only the start date is shown through the
    // start format string, with a space before the date. Any other end time yields "start - end",
    // both formatted in the challenge's time zone.
    text = if (challengeEndTime == 0L) {
        resources.getString(R.string.challenge_start_format, " $rangeText").unify()
    } else {
        "$rangeText - ${DateHelper.orgDateStringFromTimestamp(challengeTimeZone, challengeEndTime, challengeDateFormat)}"
    }

}

@BindingAdapter("needMeetGoalNumber", "currentMeetGoalNumber")
internal fun TextView.bindingChallengeEndByGoalCount(
    needMeetGoalNumber: Int?,
    currentMeetGoalNumber: Int?
) {

    // A null count is shown as 0. The current count is the first format argument and the required
    // count is the second.
    text = resources.getString(
        R.string.challenge_end_by_goal_count,
        currentMeetGoalNumber ?: 0,
        needMeetGoalNumber ?: 0
    ).unify()

}

@BindingAdapter("smallCardChallenge", "challengeTimeZone", "challengeDateFormat")
internal fun TextView.bindChallengeSmallCardDescription(
    challenge: Challenge,
    challengeTimeZone: String,
    challengeDateFormat: String
) {

    // Must run first, because the append below reads the text this call has just set.
    bindChallengeCardDescription(challenge, challengeTimeZone, challengeDateFormat)
    // append participant info
    if (!challenge.participant().isNullOrBlank()) {
        // The participant text is joined with three spaces after the description. A null or blank
        // value leaves the description as it is.
        text = this.text.toString() + "   " + challenge.participant()
    }
}

@BindingAdapter("challenge", "challengeTimeZone", "challengeDateFormat")
internal fun TextView.bindChallengeCardDescription(
    challenge: Challenge?,
    challengeTimeZone: String,
    challengeDateFormat: String
) {
    // A null challenge returns without touching the text, so a reused view keeps whatever it
    // showed before.
    if (challenge == null) {
        return
    }

    // Only endWay 1 shows goal-count progress. Every other value falls through to the date range.
    if (challenge.endWay == 1) {
        bindingChallengeEndByGoalCount(
            challenge.needMeetGoalNumber,
            challenge.currentMeetGoalNumber
        )
    } else {
        bindChallengeDateRange(
            challengeTimeZone,
            challenge.startTime,
            challenge.endTime,
            challengeDateFormat
        )
    }
}

@BindingAdapter(value = ["goalType", "goal"], requireAll = true)
internal fun TextView.bindChallengeGoalString(goalType: Int, goal: Double) {
    // Step goals drop decimals, so 12345.6 becomes "12,346". Other types keep up to three
    // decimals, so 3.14159 becomes "3.142" and 5.0 becomes "5". The grouping separator follows the
    // default locale.
    text = if (goalType == GoalType.STEP.value)
        DecimalFormat("#,###").format(goal)
    else
        DecimalFormat("#,###.###").format(goal)
}

@BindingAdapter(value = ["goalType", "goal", "goalTypeUnit"], requireAll = true)
internal fun TextView.bindChallengeGoalType(goalType: Int, goal: Double, goalTypeUnit: Int) {
    text = when (goalType) {
        GoalType.CALORIE.value -> {
            context.getString(R.string.challenge_kcal).unify()
        }
        GoalType.DISTANCE.value -> {
            // Only the KM unit value selects kilometres. Any other unit value falls back to miles.
            context.getString(
                if (goalTypeUnit == DistanceUnit.KM.value)
                    R.string.challenge_km
                else
                    R.string.challenge_mi
            ).unify()
        }
        GoalType.STAIR.value -> {
            // Plural is chosen only when goal is above 1, so 1.0, 0.5 and 0 all get the singular
            // form. For example, goal 2.0 shows "stairs".
            context.getString(if (goal > 1) R.string.challenge_stairs else R.string.challenge_stair).unify()
        }
        GoalType.ATTENDANCE_CHECK_IN_BY_DAY.value -> {
            context.getString(if (goal > 1) R.string.challenge_days else R.string.challenge_day).unify()
        }
        GoalType.ATTENDANCE_CHECK_IN_BY_INSTANT.value -> {
            context.getString(if (goal > 1) R.string.challenge_instances else R.string.challenge_instance).unify()
        }
        else -> {
            // Covers STEP and any goal type not matched above.
            context.getString(if (goal > 1) R.string.challenge_steps else R.string.challenge_step).unify()
        }
    }
}
