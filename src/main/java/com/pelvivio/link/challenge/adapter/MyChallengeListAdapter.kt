/*
 * Caps how many of the given challenges the list adapter shows, passing every other argument
 * straight to AbstractChallengeListAdapter.
 */
package com.pelvivio.link.challenge.adapter

import android.view.LayoutInflater
import com.pelvivio.link.challenge.repo.domain.Challenge

class MyChallengeListAdapter<T>(
    cellWidth: Int,
    dataList: List<Challenge>,
    inflater: LayoutInflater,
    viewMoreAction: () -> Unit,
    claimChallengeAction: (challenge: Challenge) -> Unit,
    checkDetailAction: (challenge: Challenge) -> Unit,
    timezone: String,
    dateFormat: String
) : AbstractChallengeListAdapter<T>(
    cellWidth,
    dataList,
    inflater,
    viewMoreAction,
    claimChallengeAction,
    checkDetailAction,
    timezone,
    dateFormat
) {
    // Shows at most MAX_DISPLAY_NOT_MY_CHALLENGES_COUNT challenges, followed by a trailing 0 entry when truncated
    override val myChallenges: List<Any?> by lazy {
        // The list is built once, on first access, from dataList as it was then. Only lists longer
        // than the cap are cut: 12 challenges give the first 10 plus a 0, 11 entries in all.
        if (dataList.size > MAX_DISPLAY_NOT_MY_CHALLENGES_COUNT) {
            dataList.take(MAX_DISPLAY_NOT_MY_CHALLENGES_COUNT).plus(0)
        } else {
            // A list of exactly 10 or fewer is used as is, with no extra 0 entry.
            dataList
        }
    }

    companion object {
        private const val MAX_DISPLAY_NOT_MY_CHALLENGES_COUNT = 10
    }
}
