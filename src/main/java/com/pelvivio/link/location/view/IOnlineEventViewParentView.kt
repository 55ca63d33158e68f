package com.pelvivio.link.location.view

import androidx.fragment.app.FragmentActivity

/** The screen an OnlineEventView sits in. */
interface IOnlineEventViewParentView {
    fun getParentActivity(): FragmentActivity
}
