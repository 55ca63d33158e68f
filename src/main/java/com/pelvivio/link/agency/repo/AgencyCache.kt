/*
 * Keeps the selected agency in memory and in shared preferences as Gson JSON, and derives its time
 * zone, source, code, name and branding from it. The constructor preloads the stored agency, and
 * getSelectAgency re-reads storage while the in-memory copy is null. Branding is stored under a
 * key built from the selected agency's appAgencyCode, so each agency keeps its own branding and
 * switching agency changes what getBranding and setupBranding see.
 */
package com.pelvivio.link.agency.repo

import android.content.Context
import android.graphics.Color
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.pelvivio.link.agency.R
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.agency.api.domain.BrandingEntity
import com.pelvivio.link.common.agency.AgencyConfigure
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.common.localization.LocalizationManager
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.theme.ColorTheme
import com.pelvivio.theme.SplashTheme
import com.pelvivio.theme.Theme
import com.google.gson.JsonSyntaxException

class AgencyCache constructor(private val preferences: ItemSharedPreferences) : IAgencyCache {
    companion object {
        const val TAG = "AgencyCache"
        const val KEY_APP_AGENCY = "app_agency"
        const val KEY_CURRENT_SYSTEM_SETTING = "current_system_setting_"
        const val BRANDING = "branding_"
        const val CCM = "CCM"
    }

    /**
     * In-memory selected agency; it only becomes null again through clearSelectedAgency, because
     * setAppAgency skips null.
     */
    private var appAgency: AgencyEntity? = null

    init {
        val json = preferences.preferences.getString(preferences.generateCacheKey(KEY_APP_AGENCY), null)
        // Unreadable JSON yields null instead of failing construction, and a missing entry gives a
        // null string, which Gson also turns into null.
        val agency: AgencyEntity? = try {
            GsonInstance.gson.fromJson(json, AgencyEntity::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
        setAppAgency(agency)
    }

    /**
     * Example: appAgencyCode "ABC" gives "branding_ABC"; with no selected agency only the prefix
     * remains.
     */
    private fun getBrandingKey(): String {
        return BRANDING + (getSelectAgency()?.appAgencyCode ?: "")
    }

    /**
     * Applies the bundled resource colors and images first, then overrides them with the stored
     * branding of the current agency when one exists.
     */
    override fun setupBranding(context: Context) {
        val backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.bkg)
        val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_launcher)
        Theme.updateTheme(
            ColorTheme(
                primaryColor = context.getColor(R.color.PrimaryColor),
                subColor = context.getColor(R.color.PrimaryColorLightness110),
                desColor = context.getColor(R.color.PrimaryColorLightness90),
                coColor = context.getColor(R.color.PrimaryColorLightness80)
            ),
            SplashTheme(
                splashImageBitMap = backgroundDrawable?.toBitmap(),
                appIconBitMap = drawable?.toBitmap(),
                includeAppIcon = AgencyConfigure(context).iSIncludeAppIcon()
            )
        )
        // If any stored color string cannot be parsed, the exception is only logged and the
        // resource defaults applied above stay in effect.
        try {
            getBranding()?.let {
                Theme.updateTheme(
                    ColorTheme(
                        primaryColor = Color.parseColor(it.themeColor),
                        subColor = Color.parseColor(it.themeColor110),
                        desColor = Color.parseColor(it.themeColor90),
                        coColor = Color.parseColor(it.themeColor80)
                    ),
                    SplashTheme(
                        splashImageBitMap = it.splashImageBitMap,
                        appIconBitMap = it.appIconBitMap,
                        includeAppIcon = it.includeAppIcon
                    )
                )
            }
        } catch (e: Exception) {
            Log.e(TAG, "setup branding exception:$e")
        }
    }

    /**
     * Stored under the key of the agency selected at call time, so an agency should be selected
     * before its branding is saved.
     */
    override fun saveBranding(branding: BrandingEntity) {
        preferences.saveItem(getBrandingKey(), branding)
    }

    override fun getBranding(): BrandingEntity? {
        val brandingKey = getBrandingKey()
        val json = preferences.preferences.getString(preferences.generateCacheKey(getBrandingKey()), null)
        val branding: BrandingEntity? = try {
            GsonInstance.gson.fromJson(json, BrandingEntity::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
        Log.d(TAG, "current banding key:$brandingKey, branding:${branding?.themeColor}")
        return branding
    }

    override fun getSelectAgency(): AgencyEntity? {
        // Runs only while nothing is in memory, such as after clearSelectedAgency; a failed read
        // leaves appAgency null.
        if (appAgency == null) {
            val json = preferences.preferences.getString(preferences.generateCacheKey(KEY_APP_AGENCY), null)
            val agency: AgencyEntity? = try {
                GsonInstance.gson.fromJson(json, AgencyEntity::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
            setAppAgency(agency)
        }
        Log.d(TAG, "select agency is: ${appAgency}")
        return appAgency
    }

    override fun getAgencyTimeZone(): String {
        // Falls back to the Los Angeles zone when no agency is selected or its timeZone is null.
        return getSelectAgency()?.timeZone ?: "America/Los_Angeles"
    }

    override fun getAgencySource(): String {
        return getSelectAgency()?.source ?: ""
    }

    override fun getAgencyCode(): String {
        return getSelectAgency()?.code ?: ""
    }

    override fun getAgencyName(): String {
        return getSelectAgency()?.displayName ?: ""
    }

    override fun isCCM(): Boolean {
        // Exact, case-sensitive match of the source; no selected agency gives false.
        return getAgencySource() == CCM
    }

    override fun saveSelectedAgency(agencyEntity: AgencyEntity) {
        Log.d(TAG, "saveSelectedAgency:$agencyEntity")
        // Memory is updated before persisting so getters see the new agency at once; localization
        // receives the entity's own isCCM flag, not a value derived from source.
        setAppAgency(agencyEntity)
        LocalizationManager.updateAgencySource(agencyEntity.isCCM)
        preferences.saveItem(KEY_APP_AGENCY, agencyEntity)
    }

    override fun clearSelectedAgency() {
        Log.d(TAG, "clearSelectedAgency()")
        // setAppAgency ignores null, so the in-memory agency is reset directly
        appAgency = null
        preferences.clear(KEY_APP_AGENCY)
    }

    /**
     * Null is ignored so a failed load never wipes an agency already in memory.
     */
    private fun setAppAgency(value: AgencyEntity?) {
        value?.apply {
            this@AgencyCache.appAgency = this
        }
    }
}
