package com.pelvivio.link.agency.repo.service

import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.ResultEntity
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.agency.api.domain.BrandingEntity
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface IAgencyService {
    @GET("portal/orgs/{id}")
    suspend fun fetchAgency(@Path("id") id: Int): ResultEntity<AgencyEntity>

    /** A branding newer than updatedTime, or one without colours when the cached one is current. */
    @GET("portal/orgs/{appAgencyId}/branding")
    suspend fun fetchBranding(
        @Path("appAgencyId") appAgencyId: Int,
        @Query("updatedTime") updatedTime: Long
    ): ResultEntity<BrandingEntity>

    @GET("portal/orgs")
    suspend fun fetchAgencyList(): ResultEntity<RecordsEntity<AgencyEntity>>

    /** The regions (real organisations) of a virtual one, marked registered where the customer has an account. */
    @GET("portal/orgs/regions")
    suspend fun fetchRealAgencyList(
        @Query("orgCode") orgCode: String?,
        @Query("epid") epid: String?
    ): ResultEntity<RecordsEntity<AgencyEntity>>
}
