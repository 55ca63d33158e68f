/*
 * Remaps a fixed set of chat color IDs to colors taken from the app theme at lookup time and hands
 * every other ID to the normal resource tables. The constructor copies assets, display metrics and
 * configuration from the source, so lookups that are not remapped resolve as they would in the
 * source. Both getColor overloads hold the same mapping and must be changed together. Color state
 * lists are not remapped, so code that reads these IDs as a ColorStateList gets the packaged value
 * instead of the theme color.
 */
package com.quarolor.chat

import android.content.res.ColorStateList
import android.content.res.Resources
import com.pelvivio.theme.Theme as AppTheme

class ChatResource(source: Resources) : Resources(
    source.assets, source.displayMetrics, source.configuration
) {

    override fun getColor(id: Int): Int {
        return when (id) {
            // Each branch groups several IDs under one theme color; the theme is read on every
            // call, so a theme change shows up on the next lookup.
            R.color.chat_biz_primary_progress_color,
            R.color.chat_biz_bg_search_view_not_focused -> AppTheme.colorTheme.colorPrimaryLightness110

            R.color.chat_biz_standard_bg_light,
            R.color.chat_biz_search_view_divider_color,
            R.color.chat_biz_search_view_conversation_list_avatar_bg,
            R.color.chat_biz_bg_out_come,
            R.color.chat_biz_in_coming_avatar_icon_bg_color -> AppTheme.colorTheme.colorPrimaryLightness90Tran10

            R.color.chat_biz_unread_count_float_btn_bg,
            R.color.chat_biz_members_count_tag_bg_color,
            R.color.chat_biz_bg_tag_me,
            R.color.chat_biz_sensitive_message_bg_color,
            R.color.chat_biz_sensitive_message_stroke_color -> AppTheme.colorTheme.bgPrimary80

            R.color.chat_biz_search_view_conversation_list_avatar_text_color,
            R.color.chat_biz_standard_primary,
            R.color.chat_biz_popup_bg,
            R.color.chat_biz_bg_page_primary,
            R.color.chat_biz_search_view_icon_color_prompt_conversation_list,
            R.color.chat_biz_in_coming_avatar_icon_text_color -> AppTheme.colorTheme.bgPrimary

            else -> {
                // Any ID not listed, such as colors from other modules, gets the packaged value.
                super.getColor(id)
            }
        }
    }

    /**
     * The theme argument reaches only the fallback; mapped IDs return the same color whatever
     * theme is passed.
     */
    override fun getColor(id: Int, theme: Resources.Theme?): Int {
        return when (id) {
            R.color.chat_biz_primary_progress_color,
            R.color.chat_biz_bg_search_view_not_focused -> AppTheme.colorTheme.colorPrimaryLightness110

            R.color.chat_biz_standard_bg_light,
            R.color.chat_biz_search_view_divider_color,
            R.color.chat_biz_search_view_conversation_list_avatar_bg,
            R.color.chat_biz_bg_out_come,
            R.color.chat_biz_in_coming_avatar_icon_bg_color -> AppTheme.colorTheme.colorPrimaryLightness90Tran10

            R.color.chat_biz_unread_count_float_btn_bg,
            R.color.chat_biz_members_count_tag_bg_color,
            R.color.chat_biz_bg_tag_me,
            R.color.chat_biz_sensitive_message_bg_color,
            R.color.chat_biz_sensitive_message_stroke_color -> AppTheme.colorTheme.bgPrimary80

            R.color.chat_biz_search_view_conversation_list_avatar_text_color,
            R.color.chat_biz_standard_primary,
            R.color.chat_biz_popup_bg,
            R.color.chat_biz_bg_page_primary,
            R.color.chat_biz_search_view_icon_color_prompt_conversation_list,
            R.color.chat_biz_in_coming_avatar_icon_text_color -> AppTheme.colorTheme.bgPrimary

            else -> {
                super.getColor(id, theme)
            }
        }
    }

    /**
     * This passes straight to super and is kept only to mark the override as deprecated like the
     * platform method.
     */
    @Deprecated("Deprecated in Java")
    override fun getColorStateList(id: Int): ColorStateList {
        return super.getColorStateList(id)
    }

    override fun getColorStateList(id: Int, theme: Resources.Theme?): ColorStateList {
        return super.getColorStateList(id, theme)
    }

}
