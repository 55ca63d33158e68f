package com.pelvivio.link.category.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import com.pelvivio.link.category.R
import com.pelvivio.link.category.databinding.CategoryActivityWebViewBinding
import com.pelvivio.link.common.common.activity.BaseActivity

/**
 * A registration site page on its own screen (a link in a notification, a membership's renewal, the member's
 * transactions or wish list): the web page fragment with a close button, which closes the screen.
 */
class ActiveWebViewActivity : BaseActivity(), ActiveWebViewFragmentListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CategoryActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            val urlType = ActiveWebViewFragment.UrlType.fromValue(
                intent.getIntExtra(ActiveWebViewFragment.KEY_URL_TYPE, ActiveWebViewFragment.TYPE_CUSTOM)
            )
            val url = intent.getStringExtra(ActiveWebViewFragment.KEY_URL)
            val args = Bundle().apply {
                putInt(ActiveWebViewFragment.KEY_URL_TYPE, urlType.value)
                putBoolean(ActiveWebViewFragment.KEY_SHOW_CLOSE, true)
                // A renewal page gets the locale added to its URL; a custom page opens as it is; the others take
                // theirs from the embed URLs.
                if (urlType == ActiveWebViewFragment.UrlType.RENEW_MEMBERSHIP) {
                    putString(ActiveWebViewFragment.KEY_DIRECT_URL, url)
                } else {
                    putString(ActiveWebViewFragment.KEY_URL, url)
                }
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ActiveWebViewFragment.newInstance(args))
                .commit()
        }
        onBackPressedDispatcher.addCallback(this) {
            val fragment = supportFragmentManager.findFragmentById(R.id.container) as? ActiveWebViewFragment
            if (fragment?.onBackPressed() != true) finish()
        }
    }

    override fun performCloseAction() {
        finish()
    }

    companion object {
        fun open(
            context: Context,
            url: String? = null,
            urlType: ActiveWebViewFragment.UrlType = ActiveWebViewFragment.UrlType.CUSTOM
        ) {
            context.startActivity(
                Intent(context, ActiveWebViewActivity::class.java)
                    .putExtra(ActiveWebViewFragment.KEY_URL, url)
                    .putExtra(ActiveWebViewFragment.KEY_URL_TYPE, urlType.value)
            )
        }
    }
}
