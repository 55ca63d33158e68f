/*
 * Retrofit endpoint for the system settings; as a suspend function it runs in the caller's
 * coroutine, and failures are thrown to it.
 */
package com.pelvivio.link.agency.repo.service

import com.pelvivio.lib.network.ResultEntity
import com.pelvivio.link.agency.api.domain.SystemSettingsEntity
import retrofit2.http.GET

interface ISystemSettingsService {
    /** The settings of the signed-in user's organisation. */
    @GET("portal/systemsettings")
    suspend fun fetchSystemSettings(): ResultEntity<SystemSettingsEntity>
}
