/*
 * Names the JVM class these top-level functions compile into as ChallengeLeaderBoardItemViewKt.
 */
@file:JvmName("ChallengeLeaderBoardItemViewKt")

package com.pelvivio.link.challenge

import android.view.View
import androidx.databinding.BindingAdapter
import com.pelvivio.link.challenge.repo.domain.ChallengeAttendee

/**
 * All seven attributes are required, so data binding applies this adapter only when a layout sets
 * every one of them.
 */
@BindingAdapter(
    value = ["attendee", "showLastName", "goalType",
        "goalTypeUnit", "index", "challengeTimeZone", "isCurrentCustomer"
    ],
    requireAll = true
)
internal fun ChallengeLeaderBoardItemView.bindData(
    attendee: ChallengeAttendee?,
    showLastName: Boolean,
    goalType: Int,
    goalTypeUnit: Int,
    index: Int,
    challengeTimeZone: String?,
    isCurrentCustomer: Boolean
) {
    // A null time zone returns early, leaving both content and visibility unchanged.
    if (challengeTimeZone == null) return
    // A missing attendee hides the entry with INVISIBLE, so it still takes up its layout space.
    // Otherwise the view is filled before it is shown.
    visibility = if (attendee == null) View.INVISIBLE else {
        setAttendee(
            attendee,
            showLastName,
            goalType,
            goalTypeUnit,
            index,
            challengeTimeZone,
            isCurrentCustomer
        )
        View.VISIBLE
    }
}
