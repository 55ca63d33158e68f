/*
 * Maps each weight of the Active typeface to its font resource.
 */
package com.pelvivio.lib.arch.weidgets.font

import com.pelvivio.lib.arch.R

enum class ActiveFont(val resId: Int) {
    NORMAL(R.font.active_regular),
    SEMI_BOLD(R.font.active_semibold),
    BOLD(R.font.active_bold)
}
