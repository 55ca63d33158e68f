package com.pelvivio.link.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pelvivio.link.common.feature.view.BaseMainTabFragment

/**
 * Stand-in (issue 15) for MessagesFragment.kt, which does not compile until the MESSAGES tab (issue 13) is built:
 * an empty tab page with only the members MainActivity calls. Delete this file when MessagesFragment.kt comes off
 * excluded-sources.txt.
 */
class MessagesFragment : BaseMainTabFragment() {
    companion object {
        fun newInstance(position: Int): Fragment = MessagesFragment().apply {
            arguments = Bundle().apply { putInt(KEY_TAB_POSITION, position) }
        }
    }

    fun hideNotificationSettings() = Unit

    override fun onFragmentTabbed() = Unit
}
