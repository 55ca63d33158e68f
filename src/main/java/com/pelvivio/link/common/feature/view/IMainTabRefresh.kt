package com.pelvivio.link.common.feature.view

/**
 * A page of the main screen's tabs.
 */
interface IMainTabRefresh {
    /**
     * The tab position the page was created for.
     */
    fun getPosition(): Int

    /**
     * Called when the member taps the page's tab.
     */
    fun onFragmentTabbed()

    /**
     * Asked before leaving the page for the tab menuItemId; false keeps the page.
     */
    fun shouldChangeTab(menuItemId: Int, onMainTab: IMainTab): Boolean = true
}
