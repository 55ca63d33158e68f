/*
 * Declares the suspend operations of the agency repository, covering listing agencies, refreshing
 * the selected agency and its branding, and selecting a fixed agency, each returning a Result.
 */
package com.pelvivio.link.agency.repo

import com.pelvivio.lib.network.Result
import com.pelvivio.link.agency.api.domain.AgencyEntity

interface IAgencyRepo {
    suspend fun fetchAgencyList(): Result<List<AgencyEntity>>

    /**
     * Both filters are nullable.
     */
    suspend fun fetchRealAgencyList(
        orgCode: String?,
        epid: String?,
    ): Result<List<AgencyEntity>>

    suspend fun refreshSelectedRealAgency(): Result<Boolean>

    suspend fun refreshAgencyBranding(): Result<Boolean>

    /**
     * Select the fixed agency data in App.
     */
    suspend fun selectFixedAppAgency(
        orgId: Int,
        isCA: Boolean,
        source: String?,
        agencyCode: String?,
        isVirtual: Boolean,
    ): Result<Unit>
}
