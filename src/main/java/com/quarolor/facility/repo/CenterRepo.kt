/*
 * Keeps the user's last visited centers in shared preferences and fetches center lists through a
 * Retrofit service created on first use. cacheCenter writes a list of at most two centers, newest
 * first; getCachedCenters reads it back and getSelectedCenter takes its head. requestCenterList
 * uses that cache to build the excluded ids sent with unsearched requests and to flag returned
 * records as last visited. requestNearbyCenter checks a single nearby result against the selected
 * center and a stored date, and returns null while that date matches today's.
 */
package com.quarolor.facility.repo

import android.util.Log
import com.pelvivio.lib.network.Result
import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.common.utils.DateHelper
import com.pelvivio.link.common.feature.ICacheKeyGenerator
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import com.quarolor.facility.repo.model.CenterEntity
import com.quarolor.facility.repo.service.ICenterService
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Date

/**
 * sp holds both the center cache and the location-check date; generator supplies the suffix
 * appended to the center cache key.
 */
class CenterRepo(private val sp: ItemSharedPreferences, private val generator: ICacheKeyGenerator) : ICenterRepo {

    companion object {
        /**
         * Prefix only; cacheKey appends the generator's suffix to it.
         */
        private val KEY_LAST_VISIT_CENTERS = "KEY_LAST_VISIT_CENTERS_"
        /**
         * Holds the formatted date of the last nearby suggestion, under a fixed key without the
         * suffix.
         */
        private val KEY_LOCATION_CHECKING_DATE = "KEY_LOCATION_CHECKING_DATE"
    }

    private fun cacheKey(): String {
        return "$KEY_LAST_VISIT_CENTERS${generator.uniqueCacheKeySuffix}"
    }

    /**
     * Built on the first call that needs it, so the base URL is read at that moment rather than
     * when the repo is created.
     */
    private val service: ICenterService by lazy {
        Log.i("OkHttpClient", "createApiService ICenterService")
        val client = RetrofitFactory.buildClient(ApiInterceptor())
        Retrofit.Builder()
            .baseUrl(NetworkConfig.server.apiBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
            .build()
            .create(ICenterService::class.java)
    }

    /**
     * cacheCenter puts the newest center first, so the head is the current selection; null when
     * nothing is cached or the list is empty.
     */
    override fun getSelectedCenter(): CenterEntity? {
        getCachedCenters()?.let {
            return it.getOrNull(0)
        }
        return null
    }

    override fun getCachedCenters(): List<CenterEntity>? {
        // A missing entry gives null here, and Gson returns null for null input, so an empty cache
        // comes back as null.
        val json = sp.preferences.getString(sp.generateCacheKey(cacheKey()), null)
        return try {
            // Malformed JSON is treated as an empty cache instead of throwing.
            GsonInstance.gson.fromJson<List<CenterEntity>?>(json, object : TypeToken<List<CenterEntity>>() {}.type)
        } catch (e: JsonSyntaxException) {
            /* just  ignor*/
            null
        }
    }

    override fun cacheCenter(center: CenterEntity) {
        center.lastVisit = true
        // keep only two selected centers
        val cachedCenters: MutableList<CenterEntity> = getCachedCenters()?.toMutableList() ?: mutableListOf()
        // Dropping the same id first keeps duplicates out, e.g. cached [A, B] and caching B gives
        // [A], then [B, A].
        cachedCenters.removeIf { it.id == center.id }
        val newList: List<CenterEntity> =
            if (cachedCenters.isEmpty()) listOf(center) else listOf(center, cachedCenters[0])
        sp.saveItem(cacheKey(), newList)
    }

    override suspend fun requestCenterList(
        page: Int,
        searchTerm: String?,
        lat: Double?,
        lng: Double?
    ): Result<RecordsEntity<CenterEntity>> {
        val cachedCenters: List<CenterEntity> = getCachedCenters() ?: emptyList()
        val cachedCentersIds: List<Long> = cachedCenters.map { it.id }
        // Only unsearched requests carry exclusions, e.g. cached ids 12 and 7 give "12,7".
        val excludeIds: String? =
            if (searchTerm.isNullOrEmpty() && cachedCenters.isNotEmpty()) {
                cachedCentersIds.joinToString(",")
            } else null
        val result: Result<RecordsEntity<CenterEntity>> = try {
            val resp = service.getCenterList(
                page,
                searchTerm,
                lat = lat,
                lng = lng,
                excludeIds = excludeIds
            )
            // The shared handler is optional and sees the raw response before handleSuccess
            // converts it.
            CommonResultHandler.handler?.handleResult(resp)
            resp.handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }
        // Marks any returned record whose id is cached, e.g. cached ids 12 and 7 flag record 7.
        if (result is Result.Success && cachedCenters.isNotEmpty()) {
            // Null records become an empty list, which is then written back.
            val records: MutableList<CenterEntity> = result.data.records?.toMutableList() ?: mutableListOf()
            records.forEach {
                if (cachedCentersIds.contains(it.id)) {
                    it.lastVisit = true
                }
            }
            result.data.records = records
        }
        return result
    }

    override suspend fun requestNearbyCenter(lat: Double?, lng: Double?): CenterEntity? {
        val result = try {
            val resp = service.getCenterList(type = 1, lat = lat, lng = lng)
            CommonResultHandler.handler?.handleResult(resp)
            resp.handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }
        // Only an answer with exactly one record is considered.
        if (result is Result.Success && result.data.records != null && result.data.records?.size == 1) {
            val today: String? = DateHelper.format(Date(), "EEE, MMM d, yyyy")
            val nearCenter: CenterEntity = result.data.records!![0]
            // A null distance counts as 0.0 and so passes the 5.0 limit.
            if ((nearCenter.distance ?: (0.0)) < 5.0 &&
                !today.equals(sp.getStringItem(KEY_LOCATION_CHECKING_DATE))
            ) {
                val selected: CenterEntity? = getSelectedCenter()
                // If the nearby center is already selected, no date is saved, so the check repeats
                // on the next call.
                if (selected == null || selected.id != nearCenter.id) {
                    // A null formatted date is stored as an empty string.
                    sp.saveItem(KEY_LOCATION_CHECKING_DATE, today ?: "")
                    return nearCenter
                }
            }
        }
        return null
    }
}
