package com.quarolor.chat

import android.view.MotionEvent
import androidx.fragment.app.Fragment

/**
 * Stand-in (issue 15) for ConversationListFragment.kt, which does not compile until the chat screens (issue 13) are
 * built: only the members MainActivity calls. Delete this file when ConversationListFragment.kt comes off
 * excluded-sources.txt.
 */
class ConversationListFragment : Fragment() {
    fun refreshRoomList() = Unit

    fun dismissSearchViewByMotionEvent(event: MotionEvent) = Unit
}
