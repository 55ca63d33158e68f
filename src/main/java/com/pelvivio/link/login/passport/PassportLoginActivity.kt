/*
 * Hosts the passport sign-in page in a fragment and turns the code that page yields into a sign-in
 * through PassportLoginVM. The fragment reports page loading, page failure and the code through
 * the Listener methods. onPassportCode sets awaitingResult and writes the code to the view model's
 * codeEvent; the activity observes loginResult for the outcome. awaitingResult is kept in the
 * saved state, so a result that arrives after recreation is still shown. A last value that
 * LiveData replays to a new observer, with no request pending, is ignored.
 */
package com.pelvivio.link.login.passport

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.pelvivio.lib.network.Result
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.login.R
import com.pelvivio.link.login.common.backToOrganisations
import com.pelvivio.link.login.common.showAfterSignIn
import com.pelvivio.link.login.databinding.LoginActivityPassportBinding
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI

private const val KEY_AWAITING_RESULT = "awaiting_login_result"

/** Passport sign-in (action com.beltarix.lakeminnetoka.passport_login): the passport service's page, then its code. */
class PassportLoginActivity : BaseActivity(), DIAware, PassportFragment.Listener {

    override val di by closestDI()

    private lateinit var binding: LoginActivityPassportBinding
    private val viewModel by viewModels<PassportLoginVM> { PassportLoginVM.PassportLoginVMFactory(di) }
    /**
     * True from the moment a code is sent until its sign-in result has been handled; it keeps the
     * observer from acting on the same result twice.
     */
    private var awaitingResult = false

    private val passportFragment get() = supportFragmentManager.findFragmentById(R.id.fragment_container) as PassportFragment?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        awaitingResult = savedInstanceState?.getBoolean(KEY_AWAITING_RESULT) ?: false
        binding = LoginActivityPassportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backButton.setOnClickListener { backToOrganisations() }
        binding.itRetry.setOnClickListener {
            binding.errContainer.visibility = View.GONE
            passportFragment?.reload()
        }
        // Only on first creation: after recreation the fragment manager restores the
        // PassportFragment itself, and replacing it here would start the sign-in page over.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, PassportFragment()).commit()
        }

        viewModel.loginResult.observe(this) {
            if (!awaitingResult) return@observe
            // Cleared before the result is handled, so a later redelivery of the same value does
            // nothing. On an error, the retry reloads the page to get a fresh code, because the
            // old one has already been used.
            awaitingResult = false
            binding.progressBar.visibility = View.GONE
            when (it) {
                is Result.Success -> showAfterSignIn(it.data)
                is Result.Error -> ErrorHelper(this, it.error).showError { passportFragment?.reload() }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_AWAITING_RESULT, awaitingResult)
    }

    override fun onPassportPageLoading(loading: Boolean) {
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun onPassportPageFailed() {
        binding.progressBar.visibility = View.GONE
        binding.errContainer.visibility = View.VISIBLE
    }

    override fun onPassportCode(code: String) {
        awaitingResult = true
        binding.progressBar.visibility = View.VISIBLE
        viewModel.codeEvent.value = code
    }
}
