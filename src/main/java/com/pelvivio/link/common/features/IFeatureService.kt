package com.pelvivio.link.common.features

import com.pelvivio.lib.network.ResultEntity
import retrofit2.http.GET

interface IFeatureService {
    /** The names of the signed-in user's organisation's features (FEATURE_VALUE names). */
    @GET("portal/orgs/features")
    suspend fun fetchFeatures(): ResultEntity<List<String>>
}
