/*
 * Opens a URL with whatever app handles ACTION_VIEW, prefixing the https resource string when the
 * text doesn't start with the http one.
 */
package com.pelvivio.link.common.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.pelvivio.link.common.R

class OpenUrlHelper {
    companion object {
        fun openUrl(urlString: String, context: Context) {
            val url = if (urlString.startsWith(context.getString(R.string.common_http))) {
                urlString
            } else {
                "${context.getString(R.string.common_https)}$urlString"
            }
            val intent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }
            // With no app able to view the URL, startActivity throws ActivityNotFoundException,
            // which reaches the caller.
            context.startActivity(intent)
        }
    }
}
