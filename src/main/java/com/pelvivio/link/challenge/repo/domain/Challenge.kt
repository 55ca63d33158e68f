package com.pelvivio.link.challenge.repo.domain

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import com.pelvivio.link.challenge.R
import com.pelvivio.link.common.common.localization.unify
import com.beltarix.basic.fitness.DistanceUnit
import kotlinx.parcelize.Parcelize
import java.text.DecimalFormat

/**
 * A challenge as the signed-in customer sees it: the server's fields, the card colour the app gives
 * it, and what the cards and the popup show. type 0 is a step challenge (its progress comes from
 * Health Connect), 1 an activity challenge (check-ins). endWay 0 ends on the end date (endTime 0:
 * open-ended), 1 once needMeetGoalNumber customers have met the goal. goal is each customer's goal,
 * progress the customer's amount so far, both in goalType's unit (goalTypeUnit: the DistanceUnit
 * of a distance).
 */
@Parcelize
data class Challenge(
    val id: Long = 0,
    var color: Int = 0,
    val status: Int = ChallengeStatus.UNREAD.value,
    val type: Int = 0,
    val endWay: Int = 0,
    var needMeetGoalNumber: Int? = null,
    var currentMeetGoalNumber: Int? = null,
    val startTime: Long = 0,
    val endTime: Long = 0,
    val goalType: Int = GoalType.STEP.value,
    val goalTypeUnit: Int = DistanceUnit.KM.value,
    val goal: Double = 0.0,
    val progress: Double = 0.0,
    val isAndroidSupport: Boolean? = null,
    val needInvitationCode: Boolean = false,
    var invitationCode: String? = null,
    val name: String? = null,
    val activityName: String? = null,
    val rewardDetails: String? = null,
    val badgeUrl: String? = null,
    val participantNames: List<String>? = null,
    val acceptedByName: String? = null
) : Parcelable {

    val isAccepted: Boolean
        get() = status >= ChallengeStatus.ACCEPTED.value

    /** Accepted and not started yet: nothing to show on a leaderboard. */
    val hideMainButton: Boolean
        get() = status == ChallengeStatus.ACCEPTED.value

    val hideNotInterested: Boolean
        get() = isAccepted || status == ChallengeStatus.NOT_INTERESTED.value

    val showIndividualGoalType: Boolean
        get() = goal > 0

    /** Dark text on the grey card of an incomplete challenge, white on the coloured ones. */
    val textColor: Int
        get() = if (status == ChallengeStatus.INCOMPLETE.value) Color.BLACK else Color.WHITE

    val progressStringDisplay: String
        get() = formatAmount(progress)

    val progressPercentDisplay: Int
        get() = if (goal <= 0) 0 else (progress * 100 / goal).toInt().coerceIn(0, 100)

    /** The family members taking part with the customer. */
    fun participant(): String? = participantNames?.filter { it.isNotBlank() }?.joinToString(", ")?.ifEmpty { null }

    /** Who accepted the challenge for the customer, when someone else did. */
    fun acceptedBy(): String? = acceptedByName?.ifBlank { null }

    /** The goal with its unit, e.g. "10,000 steps" or "5.5 km". */
    fun goalWithType(context: Context): String {
        val unit = when (goalType) {
            GoalType.CALORIE.value -> R.string.challenge_kcal
            GoalType.DISTANCE.value -> if (goalTypeUnit == DistanceUnit.KM.value) R.string.challenge_km else R.string.challenge_mi
            GoalType.STAIR.value -> if (goal > 1) R.string.challenge_stairs else R.string.challenge_stair
            GoalType.ATTENDANCE_CHECK_IN_BY_DAY.value -> if (goal > 1) R.string.challenge_days else R.string.challenge_day
            GoalType.ATTENDANCE_CHECK_IN_BY_INSTANT.value -> if (goal > 1) R.string.challenge_instances else R.string.challenge_instance
            else -> if (goal > 1) R.string.challenge_steps else R.string.challenge_step
        }
        return "${formatAmount(goal)} ${context.getString(unit).unify()}"
    }

    /** Steps as whole numbers, other amounts with up to three decimals. */
    private fun formatAmount(amount: Double): String =
        DecimalFormat(if (goalType == GoalType.STEP.value) "#,###" else "#,###.###").format(amount)
}
