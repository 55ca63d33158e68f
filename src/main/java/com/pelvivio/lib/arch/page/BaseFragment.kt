package com.pelvivio.lib.arch.page

import androidx.fragment.app.Fragment

/**
 * Open base for all fragments. [visible] is true while the fragment is resumed, i.e. shown: a
 * ViewPager2 page is resumed only while it is the current page.
 */
open class BaseFragment : Fragment() {
    var visible = false
        private set

    override fun onResume() {
        super.onResume()
        visible = true
    }

    override fun onPause() {
        visible = false
        super.onPause()
    }
}
