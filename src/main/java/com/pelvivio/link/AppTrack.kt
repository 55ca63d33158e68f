/*
 * Starts the tracking channels for a logged-in user whose role is granted SHOW_TRACK. startTrack
 * first resolves the user cache from the given DI container and returns early when no user is
 * logged in. Only after that does it set the org and customer ids on SecurityLoggerUtil and start
 * the event queue and the log manager.
 */
package com.pelvivio.link

import com.pelvivio.link.common.feature.utils.SecurityLoggerUtil
import com.pelvivio.link.user.permission.ActivePermission
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.track.tracklog.ITrackLogManager
import com.pelvivio.track.tracknotification.ITrackEventQueue
import org.kodein.di.DI
import org.kodein.di.instance

class AppTrack {
    companion object {
        fun startTrack(di: DI) {
            val userCache: IUserCache by di.instance()
            if (!userCache.isUserLoggedIn) {
                return
            }

            // Kodein's by-instance delegates are lazy, so the queue and the manager are fetched
            // from the container only if the permission check below passes.
            val trackEventQueue: ITrackEventQueue by di.instance()
            val trackLogManager: ITrackLogManager by di.instance()

            // track log日志通道启动
            if (ActivePermission.SHOW_TRACK.isGranted(userCache.role)) {
                SecurityLoggerUtil.configOrg(userCache.orgId().toString())
                SecurityLoggerUtil.configUser(userCache.customerId().toString())
                // The queue and the log manager get the same key, org id and customer id joined by
                // an underscore: org 12 and customer 345 give "12_345".
                trackEventQueue.start(userCache.orgId().toString() + "_" + userCache.customerId())
                trackLogManager.start(userCache.orgId().toString() + "_" + userCache.customerId())
            }
        }
    }
}
