/*
 * Declares suspend calls to fetch the privacy policy URL and log its acceptance, plus a
 * non-suspending check of that log.
 */
package com.pelvivio.lib.biz.chat.repo

import com.pelvivio.lib.biz.chat.repo.model.PrivacyPolicyUrl
import com.pelvivio.lib.network.Result

interface IPrivacyPolicyRepo {

    suspend fun requestPrivacyPolicyUrl(): Result<PrivacyPolicyUrl>

    fun isPrivacyPolicyLogged(): Boolean

    suspend fun privacyPolicyAcceptAnceLogs(): Result<*>
}
