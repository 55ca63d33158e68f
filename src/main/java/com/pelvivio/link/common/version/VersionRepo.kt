/*
 * Asks the server whether a newer app version exists, sending the platform "android" and the
 * installed versionName, and wraps the reply or any thrown error in a Result.
 */
package com.pelvivio.link.common.version

import android.content.Context
import com.pelvivio.lib.network.Result
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess

class VersionRepo(private val context: Context) : IVersionRepo {
    private val service by lazy { RetrofitFactory.createCallerService(IVersionService::class.java) }

    override suspend fun checkVersion(): Result<VersionEntity> {
        // A null versionName is sent as an empty string.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        val result: Result<VersionEntity> = try {
            val entity = service.checkVersion("android", version)
            // The common handler sees every reply before it is unwrapped and is skipped when none
            // is installed.
            CommonResultHandler.handler?.handleResult(entity)
            entity.handleSuccess()
        } catch (e: Throwable) {
            handleException(e)
        }
        // This runs on success and on error, so the flag means a check finished, not that it
        // succeeded.
        VersionHelper.isVersionUpgradeChecked = true
        return result
    }
}
