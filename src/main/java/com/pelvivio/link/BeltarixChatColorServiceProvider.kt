/*
 * Supplies chat UI colors to the chat library through ChatColorServiceProvider. Each value is a
 * custom getter, so it is computed again on every read rather than stored. Theme-based colors
 * therefore follow whatever Theme.colorTheme holds at that moment. The send-failure and
 * input-highlight colors come from fixed hex strings instead. The avatar background and the
 * highlight are passed through the alpha extension with 10 and 75.
 */
package com.pelvivio.link

import android.graphics.Color
import com.pelvivio.theme.Theme
import com.pelvivio.theme.alpha
import com.quarolor.chat.serviceprovider.ChatColorServiceProvider

class BeltarixChatColorServiceProvider : ChatColorServiceProvider {
    /**
     * 聊天窗口标题栏返回按钮颜色
     */
    override val chatWindowActionBarBackButtonColor: Int get() {
        return Theme.colorTheme.colorPrimary
    }

    /**
     * 聊天窗口Avatar背景颜色
     */
    override val chatWindowAvatarBgColor: Int get() {
        return Theme.colorTheme.colorPrimaryLightness90.alpha(10)
    }

    /**
     * 聊天窗口Avatar字体颜色
     */
    override val chatWindowAvatarTextColor: Int get() {
        return Theme.colorTheme.colorPrimaryLightness80
    }

    /**
     * 聊天窗口发送失败颜色
     */
    override val chatWindowSendFailColor: Int get() {
        // Parsed from the hex string on every read, and does not change with the theme.
        return Color.parseColor("#D63D1F")
    }

    /**
     * 聊天窗口发送成功颜色
     */
    override val chatWindowSendSuccessColor: Int get() {
        return Theme.colorTheme.colorPrimaryLightness90
    }

    /**
     * 聊天输入框历史记录消息高亮背景色
     */
    override val chatInputHighlightColor: Int get() {
        // The only color here that applies alpha to a fixed hex value rather than to a theme
        // color.
        return Color.parseColor("#138DFE").alpha(75)

    }

    /**
     * 群聊设置关闭mute颜色
     */
    override val chatGroupSettingMuteOffColor: Int get() {
        return Theme.colorTheme.colorPrimary
    }
}
