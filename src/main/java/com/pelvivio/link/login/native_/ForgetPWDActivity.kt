/*
 * Asks for an email and sends a reset or login-name request for it, the choice fixed by the launch
 * flag. send validates the address, marks a request pending and sets the view model's event. The
 * observer acts only on a pending result: it opens the sent page with that email on success, or
 * shows the error. The pending flag survives recreation through the saved state.
 */
package com.pelvivio.link.login.native_

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.activity.viewModels
import com.pelvivio.lib.network.Result
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.extentions.forceHideKeyboard
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.link.login.R
import com.pelvivio.link.login.databinding.LoginActivityForgetPWDBinding
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI

/**
 * File-private, so LoginActivity's own key of the same name does not clash.
 */
private const val KEY_AWAITING_RESULT = "awaiting_forgot_result"

/** A forgotten password (a reset link) or login name, mailed to the account's email; then the sent page. */
class ForgetPWDActivity : BaseActivity(), DIAware {

    companion object {
        private const val KEY_LOGIN_NAME = "KEY_LOGIN_NAME"

        fun open(context: Context, loginName: Boolean) {
            context.startActivity(Intent(context, ForgetPWDActivity::class.java).putExtra(KEY_LOGIN_NAME, loginName))
        }
    }

    override val di by closestDI()

    private lateinit var binding: LoginActivityForgetPWDBinding
    /**
     * Scoped to this activity, so it is a different LoginVM from the sign-in screen's.
     */
    private val viewModel by viewModels<LoginVM> { LoginVM.LoginVMFactory(di) }
    private var awaitingResult = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores a request that was pending when the screen was recreated, so its result is
        // still handled.
        awaitingResult = savedInstanceState?.getBoolean(KEY_AWAITING_RESULT) ?: false
        binding = LoginActivityForgetPWDBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val loginName = intent.getBooleanExtra(KEY_LOGIN_NAME, false)
        binding.txtTitle.setText(if (loginName) R.string.login_forgot_login_name_title else R.string.login_forgot_password_title)
        binding.txtDesc.setText(if (loginName) R.string.login_forgot_login_name_desc else R.string.login_forgot_password_desc)
        binding.backButton.setOnClickListener { finish() }
        binding.next.setOnClickListener { send(loginName) }

        viewModel.forgotResult.observe(this) {
            // LiveData hands its last value to each new observer, as after a rotation. Without
            // this guard an old result would be handled again.
            if (!awaitingResult) return@observe
            awaitingResult = false
            binding.progressBar.visibility = View.GONE
            binding.next.isEnabled = true
            when (it) {
                is Result.Success -> {
                    // The event is non-null here because a result only follows a set event; second
                    // is the email just sent.
                    ForgetPWDSendSuccessActivity.open(this, viewModel.forgotEvent.value!!.second)
                    finish()
                }
                is Result.Error -> ErrorHelper(this, it.error).showError()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_AWAITING_RESULT, awaitingResult)
    }

    private fun send(loginName: Boolean) {
        val email = binding.input.text.toString().trim()
        // The input is trimmed first; an empty or malformed address shows a dialog and sends
        // nothing.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            ActiveAlertDialog.show(this, message = getString(R.string.login_enter_email), positiveButton = getString(R.string.theme_ok))
            return
        }
        binding.input.forceHideKeyboard()
        awaitingResult = true
        binding.progressBar.visibility = View.VISIBLE
        binding.next.isEnabled = false
        // Setting the event starts a new request through the view model's switchMap, with the
        // button disabled meanwhile.
        viewModel.forgotEvent.value = loginName to email
    }
}
