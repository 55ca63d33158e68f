package com.pelvivio.link.common.feature.view

import com.pelvivio.link.common.common.activity.BaseFragment

/**
 * A main-screen tab page; its position comes from the argument KEY_TAB_POSITION (-1 without one).
 */
abstract class BaseMainTabFragment : BaseFragment(), IMainTabRefresh {

    override fun getPosition(): Int = arguments?.getInt(KEY_TAB_POSITION, -1) ?: -1

    companion object {
        const val KEY_TAB_POSITION = "KEY_TAB_POSITION"
    }
}
