/*
 * Shows a one-button dialog when the session has expired. Its sign-in button signs the user out,
 * opens sign-in for the cached organisation source and closes the screen. While the screen is
 * open, a session-active broadcast from inside the app closes it without signing out. The receiver
 * is registered in onCreate and removed in onDestroy.
 */
package com.pelvivio.link.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.link.login.api.Actions
import com.pelvivio.link.login.api.IBaseLoginInternalRepo
import com.pelvivio.link.login.databinding.LoginActivityTokenExpiredBinding
import com.pelvivio.networkmodule.network.LogoutMessageSender
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

/**
 * Shown when the session expired (the network layer's broadcast): the user is signed out and signs in again.
 * A session that becomes active again meanwhile closes it.
 */
class TokenExpiredActivity : BaseActivity(), DIAware {

    override val di by closestDI()

    /**
     * Resolved lazily on first use, from the container that closestDI finds.
     */
    private val loginRepo: IBaseLoginInternalRepo by instance()
    private val agencyCache: IAgencyCache by instance()

    /**
     * Finishes on any broadcast it receives; the filter in onCreate limits these to the
     * session-active action.
     */
    private val activeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LoginActivityTokenExpiredBinding.inflate(layoutInflater).root)
        registerReceiver(activeReceiver, IntentFilter(LogoutMessageSender.ACTION_SESSION_ACTIVE), Context.RECEIVER_NOT_EXPORTED)
        // logout runs before the sign-in screen opens, so that screen starts signed out.
        ActiveAlertDialog.show(
            this,
            title = getString(R.string.login_session_expired_title),
            message = getString(R.string.login_session_expired_message),
            positiveButton = getString(R.string.login_sign_in),
            positiveButtonBlock = {
                loginRepo.logout()
                Actions.showLogin(this, agencyCache.agencySource)
                finish()
            }
        )
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, pairing the registration in onCreate.
        unregisterReceiver(activeReceiver)
        super.onDestroy()
    }
}
