/*
 * Declares seven color getters for the chat input, chat window and group settings. @ColorInt marks
 * each returned Int as a packed ARGB color, not a resource id.
 */
package com.quarolor.chat.serviceprovider

import androidx.annotation.ColorInt

interface ChatColorServiceProvider {
    @get:ColorInt
    val chatInputHighlightColor: Int

    @get:ColorInt
    val chatWindowActionBarBackButtonColor: Int

    @get:ColorInt
    val chatWindowSendSuccessColor: Int

    @get:ColorInt
    val chatWindowSendFailColor: Int

    @get:ColorInt
    val chatWindowAvatarTextColor: Int

    @get:ColorInt
    val chatWindowAvatarBgColor: Int

    @get:ColorInt
    val chatGroupSettingMuteOffColor: Int
}
