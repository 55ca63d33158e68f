package com.pelvivio.link.common.features

import com.pelvivio.lib.network.Result

/** The features an organisation turns on for the app. */
enum class FEATURE_VALUE {
    CHAT,
    CHALLENGE,
    GEO_LOCATION_CHECK_IN
}

interface IFeatureRepo {
    /** Fetches the signed-in user's organisation's features and keeps them. */
    suspend fun requestFeatureList(): Result<List<String>>

    fun hasFeature(feature: FEATURE_VALUE): Boolean

    /** Challenges need both the organisation's feature and a build that supports them. */
    fun hasChallengeFeature(): Boolean
}
