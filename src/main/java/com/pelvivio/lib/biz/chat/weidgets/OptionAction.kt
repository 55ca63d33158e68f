/*
 * Holds one option's title string, title colour and optional click callback.
 */
package com.pelvivio.lib.biz.chat.weidgets

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

data class OptionAction(
    @StringRes val titleId: Int,
    @ColorRes val titleColorId: Int,
    val action: (()->Unit)?
)
