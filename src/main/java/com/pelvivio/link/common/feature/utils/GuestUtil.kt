/*
 * Routes a guest toward sign-in: if the local config forbids web sign-up it opens the login screen
 * directly, otherwise it asks in a yes/no dialog whether to continue in a web browser. Choosing
 * yes opens login and then, 100 ms later on the main thread, launches an external view intent on
 * the sign-up URL. guestRegisterUrl builds that URL from the server's base URL, the agency code
 * and the current language and country.
 */
package com.pelvivio.link.common.feature.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper

import com.pelvivio.link.common.AppLocalConfigHelper
import com.pelvivio.link.common.common.localization.LocalizationManager
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.link.common.feature.R
import com.pelvivio.link.login.api.Actions
import com.pelvivio.networkmodule.network.NetworkConfig

object GuestUtil {
    fun handleGuestLogin(context: Context, agencySource: String, agencyCode: String,
                         negativeButtonBlock: (() -> Unit)? = null) {
        // A missing local config counts as false, so the dialog is shown in that case.
        if (AppLocalConfigHelper.getLocalConfig()?.forbidRedirectToWebSignup ?: false) {
            Actions.showLogin(context, agencySource)
        } else {
            ActiveAlertDialog.show(
                context, null,
                context.getString(R.string.common_to_continue_a_web_browser).unify(), null, false,
                context.getString(R.string.common_yes),
                {
                    Actions.showLogin(context, agencySource)
                    // Open the web sign-up page shortly after the login screen is shown
                    Handler(Looper.getMainLooper()).postDelayed({
                        val url = guestRegisterUrl(agencyCode)
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        // Needed because the context may not be an Activity, and starting an
                        // activity from a non-Activity context without this flag throws.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }, 100)
                },
                context.getString(R.string.common_no).unify(),
                negativeButtonBlock
            )
        }
    }

    @Suppress("ComponentDetector")
    fun guestRegisterUrl(agencyCode: String): String =
        NetworkConfig.server.cuiBaseUrl() +
                "/" + agencyCode + "/createaccount?onlineSiteId=0&from_original_cui=true" + getLocaleString()

    private fun getLocaleString() = "&locale=" + LocalizationManager.currentLangAndCountry()
}
