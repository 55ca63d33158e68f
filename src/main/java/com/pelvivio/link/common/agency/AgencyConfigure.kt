/*
 * Reads per-agency build settings from Android resources on every call, so the values follow
 * whichever resource set the build supplies. Each accessor converts one resource: an integer
 * compared with 1, a location string compared with CA, and booleans and strings returned as they
 * are. print logs the raw values and four theme colors so a build's configuration can be checked.
 */
package com.pelvivio.link.common.agency

import android.content.Context
import android.util.Log
import com.pelvivio.link.common.R

class AgencyConfigure (private val context: Context){

    fun isShowAgencyListPage(): Boolean {
        // Any value other than 1, such as 0 or 2, gives false.
        return context.resources.getInteger(R.integer.IsShowAgencyListPage) == 1
    }

    fun agencyId(): Int {
        return context.resources.getInteger(R.integer.AgencyId)
    }

    fun iSCA(): Boolean {
        // The match is exact and case-sensitive, so "ca" gives false.
        return context.resources.getString(R.string.AgencyLocation) == CA
    }

    fun iSIncludeAppIcon(): Boolean {
        return context.resources.getBoolean(R.bool.IncludeAppIcon)
    }

    fun source(): String {
        return context.resources.getString(R.string.Source)
    }

    fun agencyCode(): String {
        return context.getString(R.string.AgencyCode)
    }

    fun isVirtual(): Boolean {
        return context.resources.getBoolean(R.bool.IsVirtual)
    }

    fun print() {
        Log.i("AgencyConfigure","AppId : ${context.getString(R.string.Appid)}" +
                "\nAppName : ${context.getString(R.string.AppName)}" +
                "\nisShowAgencyListPage : ${context.resources.getInteger(R.integer.IsShowAgencyListPage)}" +
                "\nagencyId: ${context.resources.getInteger(R.integer.AgencyId)}, " +
                " \nisCa: ${context.resources.getString(R.string.AgencyLocation)}" +
                "\niSIncludeAppIcon: ${context.resources.getBoolean(R.bool.IncludeAppIcon)}" +
                "\nSource:  ${context.resources.getString(R.string.Source)}")
        // Colors are logged as packed ARGB ints, not hex.
        Log.i("AgencyConfigure","Colors : ${context.getColor(R.color.PrimaryColor)}" +
                "  ${context.getColor(R.color.PrimaryColorLightness110)}"+
                "  ${context.getColor(R.color.PrimaryColorLightness80)}"+
                "  ${context.getColor(R.color.PrimaryColorLightness90)}")
    }

    companion object{
        private const val CA = "CA"
    }
}
