/*
 * Confirms the sent mail. open puts the email in the intent, and onCreate shows it in the sent-to
 * line with a junk-mail reminder.
 */
package com.pelvivio.link.login.native_

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.login.R
import com.pelvivio.link.login.databinding.LoginActivityForgetPWDSendSuccessBinding

/** The page after a forgotten password's or login name's mail went out: to which address; Done goes back. */
class ForgetPWDSendSuccessActivity : BaseActivity() {

    companion object {
        private const val KEY_EMAIL = "KEY_EMAIL"

        fun open(context: Context, email: String) {
            context.startActivity(Intent(context, ForgetPWDSendSuccessActivity::class.java).putExtra(KEY_EMAIL, email))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LoginActivityForgetPWDSendSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The address fills the string resource's format argument.
        binding.txtEmail.text = getString(R.string.login_sent_to, intent.getStringExtra(KEY_EMAIL))
        binding.txtJunkMail.setText(R.string.login_check_junk_mail)
        // The form finished itself before opening this page, so Done returns to the screen below
        // it, such as sign-in.
        binding.doneBtn.setOnClickListener { finish() }
    }
}
