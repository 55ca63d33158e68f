package com.pelvivio.link.category.webview

import androidx.fragment.app.Fragment

/**
 * Stand-in (issue 15) for ActiveWebViewFragment.kt, which does not compile until the REGISTER tab (issue 11) is
 * built: only the member MainActivity's back handling calls. Delete this file when ActiveWebViewFragment.kt comes
 * off excluded-sources.txt.
 */
class ActiveWebViewFragment : Fragment() {
    fun onBackPressed(): Boolean = false
}
