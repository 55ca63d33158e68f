package com.pelvivio.link.common.feature.view

/**
 * The main screen with the bottom tabs.
 */
interface IMainTab {
    /**
     * Shows the tab of the bottom menu item itemId; false when the selection did not change.
     */
    fun selectBottomNavMenu(itemId: Int): Boolean
}
