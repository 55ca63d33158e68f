/*
 * Holds the org and user identity for security logging and turns permission, agreement and
 * input-validation outcomes into SecurityEvent records. initWith sets up SecurityLogger with the
 * app name and version. configOrg and configUser change the source string that every later event
 * carries. Each nested enum gives its constants a task description and builds the event message
 * from it.
 */
package com.pelvivio.link.common.feature.utils

import android.content.Context

import com.pelvivio.securitylog.SecurityEvent
import com.pelvivio.securitylog.SecurityLogger
import com.pelvivio.securitylog.logger.BasicLoggerConfig

object SecurityLoggerUtil {
    /**
     * Both ids start as "N/A", so events logged before configOrg or configUser report
     * org:N/A,user:N/A.
     */
    private var userId = "N/A"
    private var orgId = "N/A"
    fun getSourceUser() = "org:$orgId,user:$userId"

    fun initWith(context: Context) {
        SecurityLogger.init(context, BasicLoggerConfig(context.getAppName(), context.getAppVersion()))
    }

    fun configOrg(orgId: String) {
        this.orgId = orgId
    }

    fun configUser(userId: String) {
        this.userId = userId
    }

    enum class Permission (private val task: String) {
        RECEIVE_NOTIFICATION("receive push notifications"), // android.permission.POST_NOTIFICATIONS
        SAVE_PHOTO("save photo to local"), // android.permission.WRITE_EXTERNAL_STORAGE
        DISPLAY_GEO_CHECK_IN_DISTANCE("display geo check in distance"), // android.permission.ACCESS_FINE_LOCATION
        GEO_CHECK_IN("geo check in"), // android.permission.ACCESS_FINE_LOCATION
        FIND_CENTER_NEARBY("find center nearby"), // android.permission.ACCESS_FINE_LOCATION
        CALL_CENTER("make a phone call on center list page"), // android.permission.CALL_PHONE
        ONLINE_EVENT_CALL("make a phone call on online event page"), // android.permission.CALL_PHONE
        SHARE_PHOTO("save photo to local then share it"); // android.permission.WRITE_EXTERNAL_STORAGE

        fun getAccept() = "request this permission to [$task], then user ACCEPT!"
        fun getReject() = "request this permission to [$task], then user REJECT!"

        /**
         * Only granted requests produce an event. The when is an exhaustive expression over the
         * constants, so adding a constant without a branch mapping it to its Android permission
         * name will not compile.
         */
        fun log(granted: Boolean) {
            if(!granted) return
            SecurityEvent.AndroidPermission(when(this@Permission) {
                RECEIVE_NOTIFICATION -> "android.permission.POST_NOTIFICATIONS"
                SAVE_PHOTO, SHARE_PHOTO -> "android.permission.WRITE_EXTERNAL_STORAGE"
                DISPLAY_GEO_CHECK_IN_DISTANCE, GEO_CHECK_IN, FIND_CENTER_NEARBY -> "android.permission.ACCESS_FINE_LOCATION"
                CALL_CENTER, ONLINE_EVENT_CALL -> "android.permission.CALL_PHONE"
            }, if (granted) getAccept() else getReject(), getSourceUser()).log()
        }
    }

    enum class Agreement(private val type: String, var agreementId: String = "", private val task: String) {
        CHAT_AGREEMENT("agreement", task = "agree to send chat message");

        fun getAccept() = "sign this agreement to [$task], then user ACCEPT!"
        fun getReject() = "sign this agreement to [$task], then user REJECT!"

        /**
         * Only acceptance is logged. The id is stored on the single shared enum constant before
         * the event is built, so it stays in agreementId after this call returns.
         */
        fun log(id: String = "N/A", granted: Boolean) {
            if(!granted) return
            agreementId = id
            SecurityEvent.AcceptAgreement(type, agreementId, if (granted) getAccept() else getReject(), getSourceUser()).log()
        }
    }

    enum class InputValidationFailure(private val task: String) {
        InputUserName("sign in with user name or email");

        fun getThen() = "validate input value to [$task], then failed"

        fun log() {
            SecurityEvent.InputValidationFailure(getThen(), getSourceUser()).log()
        }
    }
}
