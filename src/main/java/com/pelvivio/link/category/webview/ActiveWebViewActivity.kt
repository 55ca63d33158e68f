package com.pelvivio.link.category.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in (issue 8) until the category area (issue 11) writes this screen: a web view on the URL that
 * [open] hands it, so that notification links to the organisation's hosts open in the app.
 */
class ActiveWebViewActivity : AppCompatActivity() {
    companion object {
        private const val KEY_URL = "KEY_URL"

        fun open(context: Context, url: String) {
            context.startActivity(Intent(context, ActiveWebViewActivity::class.java).putExtra(KEY_URL, url))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(WebView(this).apply { loadUrl(intent.getStringExtra(KEY_URL).orEmpty()) })
    }
}
