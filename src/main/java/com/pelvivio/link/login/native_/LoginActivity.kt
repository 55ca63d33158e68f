/*
 * Native sign-in screen. The login button, the password field's editor action and the guest button
 * each mark a request pending, show their spinner and set the login event: a name and password
 * pair, or null for the guest. The observer handles only a pending result, going on to the region
 * list or main screen, or showing the error. The pending flag is kept in saved state.
 */
package com.pelvivio.link.login.native_

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.pelvivio.lib.network.Result
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.extentions.forceHideKeyboard
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.link.login.R
import com.pelvivio.link.login.common.backToOrganisations
import com.pelvivio.link.login.common.showAfterSignIn
import com.pelvivio.link.login.databinding.LoginActivityLoginBinding
import com.pelvivio.theme.Theme
import com.pelvivio.theme.colorStateList
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI

/**
 * File-private key; ForgetPWDActivity has its own key with the same name.
 */
private const val KEY_AWAITING_RESULT = "awaiting_login_result"

/** Native sign-in (action com.beltarix.lakeminnetoka.native_login): login name and password, or as a guest. */
class LoginActivity : BaseActivity(), DIAware {

    override val di by closestDI()

    private lateinit var binding: LoginActivityLoginBinding
    private val viewModel by viewModels<LoginVM> { LoginVM.LoginVMFactory(di) }
    private var awaitingResult = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        awaitingResult = savedInstanceState?.getBoolean(KEY_AWAITING_RESULT) ?: false
        binding = LoginActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Themed from the shared Theme: the splash bitmap over a primary-coloured background, with
        // the login button tinted to match.
        Glide.with(this).load(Theme.splashTheme.splashBitmap).into(binding.bkgImg)
        binding.bkgImg.setBackgroundColor(Theme.colorTheme.colorPrimary)
        binding.login.backgroundTintList = Theme.colorTheme.colorPrimary.colorStateList()

        // Returns to the organisation list when the build shows one, and closes this screen either
        // way.
        binding.backButton.setOnClickListener { backToOrganisations() }
        binding.login.setOnClickListener { signIn() }
        // Any editor action on the password field signs in and is consumed.
        binding.password.setOnEditorActionListener { _, _, _ ->
            signIn()
            true
        }
        binding.guestLogin.setOnClickListener {
            showLoading(binding.guestLoading)
            // Null marks a guest sign-in for LoginVM.
            viewModel.loginEvent.value = null
        }
        binding.txtForgetPassword.setOnClickListener { ForgetPWDActivity.open(this, loginName = false) }
        binding.txtForgetLoginName.setOnClickListener { ForgetPWDActivity.open(this, loginName = true) }

        viewModel.loginResult.observe(this) {
            // Skips the value LiveData replays to a new observer unless a request is pending, so a
            // recreated screen does not act twice on one result.
            if (!awaitingResult) return@observe
            awaitingResult = false
            hideLoading()
            // An empty region list opens the main screen and closes sign-in; otherwise the region
            // list opens and this screen stays.
            when (it) {
                is Result.Success -> showAfterSignIn(it.data)
                is Result.Error -> ErrorHelper(this, it.error).showError()
            }
        }
    }

    private fun signIn() {
        val loginName = binding.username.text.toString().trim()
        // The password is not trimmed; only the login name loses its surrounding spaces.
        val password = binding.password.text.toString()
        if (loginName.isEmpty() || password.isEmpty()) {
            ActiveAlertDialog.show(
                this,
                message = getString(R.string.login_enter_login_name_and_password),
                positiveButton = getString(R.string.theme_ok)
            )
            return
        }
        binding.password.forceHideKeyboard()
        showLoading(binding.loading)
        viewModel.loginEvent.value = loginName to password
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_AWAITING_RESULT, awaitingResult)
    }

    /**
     * Both buttons are disabled, so no second request starts while one is pending; progress picks
     * which spinner shows.
     */
    private fun showLoading(progress: View) {
        awaitingResult = true
        progress.visibility = View.VISIBLE
        binding.login.isEnabled = false
        binding.guestLogin.isEnabled = false
    }

    private fun hideLoading() {
        // Both spinners are hidden, whichever one was shown.
        binding.loading.visibility = View.GONE
        binding.guestLoading.visibility = View.GONE
        binding.login.isEnabled = true
        binding.guestLogin.isEnabled = true
    }
}
