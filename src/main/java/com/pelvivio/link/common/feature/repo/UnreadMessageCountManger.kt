package com.pelvivio.link.common.feature.repo

import android.content.Context

/**
 * The signed-in user's unread-notification count: each screen that learns it posts it here, and it reaches the
 * main screen's badge through [Actions]. A screen that changed a notification elsewhere sets [needRefresh] so the
 * list reloads when shown again.
 */
class UnreadMessageCountManger private constructor() {
    companion object {
        val sharedManager = UnreadMessageCountManger()
    }

    var needRefresh = false

    var unreadCount = 0
        private set

    fun reset() {
        unreadCount = 0
        needRefresh = false
    }

    /**
     * isChatServiceAvailable and canOpenChat tell whether the signed-in user has chat; the badge counts
     * notifications only, so they change nothing here.
     */
    fun post(context: Context, count: Int, isChatServiceAvailable: Boolean? = null, canOpenChat: Boolean? = null) {
        unreadCount = count
        Actions.sendNotificationUnReadCount(context, count)
    }
}
