package com.pelvivio.link.login.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelvivio.lib.network.Result
import com.pelvivio.link.agency.SelectAgencyActivity
import com.pelvivio.link.agency.SelectRegionActivity
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.agency.repo.AgencyRepo
import com.pelvivio.link.common.agency.AgencyConfigure
import com.pelvivio.link.login.api.SwitchTokenCache

/** The main screen's action (home.MainActivity). */
const val ACTION_MAIN = "com.beltarix.lakeminnetoka.main"

/** Opens the main screen in a new task, with the given extras (a notification's, handed on by the launcher). */
fun showMain(context: Context, extras: Bundle? = null) {
    val intent = Intent(ACTION_MAIN).setPackage(context.packageName)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    extras?.let { intent.putExtras(it) }
    context.startActivity(intent)
}

/**
 * Where a sign-in leads: a virtual organisation (one that can switch region) signs in on its own first, then its
 * regions are the list to choose from; any other organisation (an empty list) goes on to the main screen.
 */
suspend fun regionsAfterSignIn(agencyCache: IAgencyCache, switchTokenCache: SwitchTokenCache): Result<List<AgencyEntity>> {
    val agency = agencyCache.selectAgency
    if (agency == null || !agency.canSwitchRegion) return Result.Success(emptyList())
    return AgencyRepo(agencyCache).fetchRealAgencyList(agency.code, switchTokenCache.customer)
}

/** After a sign-in: the region list for a virtual organisation, else the main screen. */
fun Activity.showAfterSignIn(regions: List<AgencyEntity>) {
    if (regions.isEmpty()) {
        showMain(this)
        finish()
    } else {
        startActivity(SelectRegionActivity.getFirstTimeSelectRegionIntent(this, ArrayList(regions)))
    }
}

/** The sign-in screens' back button: back to the organisation list, when the build shows one. */
fun Activity.backToOrganisations() {
    if (AgencyConfigure(this).isShowAgencyListPage()) {
        startActivity(Intent(this, SelectAgencyActivity::class.java))
    }
    finish()
}
