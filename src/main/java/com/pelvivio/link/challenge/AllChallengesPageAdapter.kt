/*
 * Supplies the two pages of a ViewPager2 as fragments created on demand: one page lists accepted
 * challenges and the other lists challenges not accepted.
 */
package com.pelvivio.link.challenge

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class AllChallengesPageAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Position 0 is the accepted tab, and any other position, which can only be 1 given the
        // count of 2, is the not-accepted tab.
        return if (position == 0) {
            ChallengeViewAllTabFragment.newInstance(ChallengeViewAllTabFragmentType.Accepted)
        } else {
            ChallengeViewAllTabFragment.newInstance(ChallengeViewAllTabFragmentType.NotAccepted)
        }
    }
}
