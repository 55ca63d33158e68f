package com.pelvivio.lib.chatkit.messages

import android.content.Context
import androidx.core.content.ContextCompat
import com.pelvivio.lib.chatkit.R

/**
 * The colours the message list draws its rows with; MessagesList hands one instance to every row, so a colour
 * set on the list reaches rows bound later.
 */
class MessagesListStyle(context: Context) {
    var mentionMeTextColor: Int = ContextCompat.getColor(context, R.color.chat_biz_mention_me_text_color)
    var mentionOthersTextColor: Int = ContextCompat.getColor(context, R.color.chat_biz_standard_primary)
    var outcomingBubbleBackgroundColor: Int = ContextCompat.getColor(context, R.color.chat_biz_bg_out_come)
}
