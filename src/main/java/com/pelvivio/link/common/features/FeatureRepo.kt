package com.pelvivio.link.common.features

import com.pelvivio.lib.network.Result
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess

/**
 * The features last fetched, kept across app starts.
 */
class FeatureRepo(private val preferences: ItemSharedPreferences) : IFeatureRepo {
    companion object {
        private const val KEY_FEATURES = "features"

        /** Whether this build shows challenges at all (set by the app at start). */
        var supportChallenge = true
    }

    private val service by lazy { RetrofitFactory.createCallerService(IFeatureService::class.java) }

    private var features: List<String> = preferences.getListItem<String>(KEY_FEATURES) ?: emptyList()

    override suspend fun requestFeatureList(): Result<List<String>> {
        return try {
            val entity = service.fetchFeatures()
            CommonResultHandler.handler?.handleResult(entity)
            entity.handleSuccess()
        } catch (e: Throwable) {
            handleException(e)
        }.onSuccess {
            features = it
            preferences.saveItem(KEY_FEATURES, it)
        }
    }

    override fun hasFeature(feature: FEATURE_VALUE) = feature.name in features

    override fun hasChallengeFeature() = supportChallenge && hasFeature(FEATURE_VALUE.CHALLENGE)
}
