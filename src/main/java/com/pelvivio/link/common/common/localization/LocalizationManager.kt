package com.pelvivio.link.common.common.localization

import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import java.util.Locale

/**
 * The app's language. The languages offered depend on the agency's source: a CCM agency offers
 * Canadian English and French, any other agency US English and Spanish. The member's choice is an
 * index into that list, saved under KEY_SELECT_LOCALE_INDEX; without a saved choice (or with one
 * the current source does not offer) the device's language is used when offered, else the first.
 */
object LocalizationManager {
    const val KEY_SELECT_LOCALE_INDEX = "select_locale_index"

    private val anetLocales = listOf(Locale.US, Locale("es", "US"))
    private val ccmLocales = listOf(Locale.CANADA, Locale.CANADA_FRENCH)

    private var isCCM = false
    private var selectLocaleIndex = -1

    val locales: List<Locale>
        get() = if (isCCM) ccmLocales else anetLocales

    fun initSelectLocaleIndex(preferences: ItemSharedPreferences, isCCM: Boolean) {
        this.isCCM = isCCM
        selectLocaleIndex = preferences.getItem<Int>(KEY_SELECT_LOCALE_INDEX) ?: -1
    }

    /** The member's choice of [locales]: saved for the next start, and the current locale from now on. */
    fun saveSelectLocaleIndex(preferences: ItemSharedPreferences, index: Int) {
        preferences.saveItem(KEY_SELECT_LOCALE_INDEX, index)
        selectLocaleIndex = index
    }

    fun updateAgencySource(isCCM: Boolean) {
        this.isCCM = isCCM
    }

    fun currentLocale(): Locale {
        val offered = locales
        return offered.getOrNull(selectLocaleIndex)
            ?: offered.firstOrNull { it.language == Locale.getDefault().language }
            ?: offered.first()
    }

    /**
     * The locale as the web pages take it, e.g. "en-US".
     */
    fun currentLangAndCountry(): String = currentLocale().let { "${it.language}-${it.country}" }
}
