/*
 * Feeds a ViewPager2 a fixed two-page layout and builds a new fragment each time the pager asks
 * for a position. Any position other than 0 gets the notifications page.
 */
package com.pelvivio.link.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelvivio.link.notification.NotificationsFragment
import com.quarolor.chat.ConversationListFragment

/**
 * The two pages of the MESSAGES tab: the conversation list, then the notifications.
 */
class MessageContainerPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * This count must match the branches in createFragment.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) ConversationListFragment.newInstance() else NotificationsFragment.newInstance()
}
