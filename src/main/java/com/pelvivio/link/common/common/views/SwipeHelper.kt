/*
 * Adapts the library's swipe helper so that subclasses build buttons from only a drawable and a
 * click action. Each time the library asks for a row's buttons, the subclass fills a fresh list,
 * which is then appended to the library's list.
 */
package com.pelvivio.link.common.common.views

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.lib.arch.weidgets.SwipeToDeleteHelper

/**
 * lib.arch's swipe-left helper with buttons that know their own action: a row swiped left shows
 * the buttons instantiateUnderlayButton gives for it.
 */
abstract class SwipeHelper(context: Context, recyclerView: RecyclerView) : SwipeToDeleteHelper(context, recyclerView) {

    abstract fun instantiateUnderlayButton(viewHolder: RecyclerView.ViewHolder, underlayButtons: MutableList<UnderlayButton>)

    /**
     * The row position pos is not passed on; subclasses get only the view holder.
     */
    override fun instantiateUnderlayButton(
        viewHolder: RecyclerView.ViewHolder,
        underlayButtons: MutableList<SwipeToDeleteHelper.UnderlayButton>,
        pos: Int
    ) {
        val buttons = mutableListOf<UnderlayButton>()
        instantiateUnderlayButton(viewHolder, buttons)
        underlayButtons.addAll(buttons)
    }

    /**
     * Every button gets the same size value, ICON_HALF_SIZE_DP, and onClick is wrapped in a lambda
     * that the library invokes.
     */
    class UnderlayButton(@DrawableRes imageRes: Int, onClick: () -> Unit) :
        SwipeToDeleteHelper.UnderlayButton(imageRes, ICON_HALF_SIZE_DP, { onClick() })

    companion object {
        const val ICON_HALF_SIZE_DP = 12
    }
}
