/*
 * Fetches system settings from the server and caches them per agency, both in shared preferences
 * and in memory, then answers setting and format queries from that cache with fixed fallbacks. The
 * cache key appends the selected agency code from IAgencyCache, so changing agency makes
 * getCachedData reload from storage for the new code. A successful fetch writes through
 * saveDataToCache, and every getter reads through getCachedData, so all of them return defaults
 * until settings exist for the current agency.
 */
package com.pelvivio.link.agency.repo

import android.util.Log
import com.pelvivio.lib.network.Result
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.agency.api.domain.SystemSettingsEntity
import com.pelvivio.link.agency.repo.service.ISystemSettingsService
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import com.google.gson.JsonSyntaxException
import kotlin.Pair
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SystemSettingsRepo(
    private val preferences: ItemSharedPreferences,
    private val agencyCache: IAgencyCache,
) : ISystemSettingsRepo {
    /**
     * Pairs the storage key with the entity loaded for it, so an entry belonging to another agency
     * can be detected.
     */
    private var cached: Pair<String, SystemSettingsEntity>? = null

    /**
     * Builds a new OkHttp client and Retrofit service on every call, using the base URL configured
     * at that moment.
     */
    private fun getSystemSettingsService(): ISystemSettingsService {
        Log.i("OkHttpClient", "createApiService ISystemSettingsService")
        val client: OkHttpClient = RetrofitFactory.buildClient(ApiInterceptor())
        val baseUrl = NetworkConfig.server.apiBaseUrl()
        val gson = GsonInstance.gson
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ISystemSettingsService::class.java)
    }

    override suspend fun fetchSystemSettings(): Result<SystemSettingsEntity> {
        // Failures from the request, the shared handler or handleSuccess all become a Result.Error
        // through handleException.
        val result: Result<SystemSettingsEntity> = try {
            val entity = getSystemSettingsService().fetchSystemSettings()
            CommonResultHandler.handler?.handleResult(entity)
            entity.handleSuccess()
        } catch (e: Throwable) {
            handleException(e)
        }
        return when (result) {
            is Result.Success -> {
                // Only successful results are persisted; an error leaves the previous cache
                // untouched.
                saveDataToCache(result.data)
                Result.Success(result.data)
            }
            is Result.Error -> Result.Error(result.error)
        }
    }

    override fun getReservedFurthestDate(): Int {
        return getCachedData()?.furthestDateCanBeReserved ?: 28
    }

    override fun getDefaultSelectCategory(): String {
        return getCachedData()?.defaultSelectCategory ?: "SEASON"
    }

    override fun showQrCodeByDefault(): Boolean {
        return getCachedData()?.showQrCodeByDefault ?: false
    }

    override fun leaderBoardShowLastName(): Boolean {
        // Inverted flag: a missing setting counts as true, so last names are hidden by default; a
        // stored false returns true.
        return !(getCachedData()?.showFirstNameAndInitialOfLastName ?: true)
    }

    override fun getCachedData(): SystemSettingsEntity? {
        val currentKey = AgencyCache.KEY_CURRENT_SYSTEM_SETTING + agencyCache.getAgencyCode()
        // A changed agency code drops the memory copy and reloads; if nothing readable is stored
        // for that key, cached stays null and getters use their defaults.
        if (currentKey != cached?.first) {
            cached = null
            val json = preferences.preferences.getString(preferences.generateCacheKey(currentKey), null)
            val entity: SystemSettingsEntity? = try {
                GsonInstance.gson.fromJson(json, SystemSettingsEntity::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
            entity?.apply { cached = Pair(currentKey, this) }
        } else if (cached?.second == null) {
            val json = preferences.preferences.getString(preferences.generateCacheKey(currentKey), null)
            val entity: SystemSettingsEntity? = try {
                GsonInstance.gson.fromJson(json, SystemSettingsEntity::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
            entity?.apply { cached = Pair(currentKey, this) }
                ?: return null
        }
        return cached?.second
    }

    override fun getDateFormat(): String {
        return getCachedData()?.dateFormat ?: "MMM d, yyyy"
    }

    override fun getDateFormatWithWeek(): String {
        // Plain let, so a null format also reaches the empty check; "d MMM yyyy" becomes "EEE, d
        // MMM yyyy".
        return getCachedData()?.dateFormat.let {
            if (it.isNullOrEmpty())
                "EEE, MMM d, yyyy"
            else
                "EEE, $it"
        }
    }

    override fun getTimeFormat(): String {
        return getCachedData()?.timeFormat ?: "h:mm a"
    }

    override fun getDateTimeFormat(): String {
        var dateTimeFormat = "MMM d, yyyy h:mm a"
        // Both parts must be non-empty; dateFormat "d/M/yyyy" and timeFormat "HH:mm" give
        // "d/M/yyyy HH:mm", otherwise the default is kept.
        if (!getCachedData()?.timeFormat.isNullOrEmpty() &&
            !getCachedData()?.dateFormat.isNullOrEmpty()
        ) {
            dateTimeFormat = "${getCachedData()?.dateFormat} ${getCachedData()?.timeFormat}"
        }
        return dateTimeFormat
    }

    internal fun saveDataToCache(systemSettingsEntity: SystemSettingsEntity) {
        val currentKey = AgencyCache.KEY_CURRENT_SYSTEM_SETTING + agencyCache.getAgencyCode()
        // Written to storage before memory, under the key for the agency selected now.
        preferences.saveItem(currentKey, systemSettingsEntity)
        cached = Pair(currentKey, systemSettingsEntity)
    }
}
