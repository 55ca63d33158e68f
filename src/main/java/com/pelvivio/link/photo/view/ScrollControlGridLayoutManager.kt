/*
 * A grid layout manager whose scrolling can be switched on and off at runtime.
 */
package com.pelvivio.link.photo.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 *  禁止Grid RecyclerView滚动
 */
class ScrollControlGridLayoutManager(
    context: Context,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {
    /**
     * When false, both scroll checks report false in either orientation. When true, the grid
     * behaves as a plain GridLayoutManager.
     */
    var enabled: Boolean = true

    override fun canScrollHorizontally(): Boolean {
        return enabled && super.canScrollHorizontally()
    }

    override fun canScrollVertically(): Boolean {
        return enabled && super.canScrollVertically()
    }
}
