/*
 * Data binding adapters for chat views. Two of them load a drawable by resource id, tint a wrapped
 * drawable and set it as the top compound drawable or as the background. The third writes a
 * formatted message date.
 */
package com.pelvivio.lib.biz.chat.weidgets

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.pelvivio.lib.biz.chat.R
import java.util.Date

@BindingAdapter(
    value = ["drawableTopTintValue", "drawableTopValue", "isVector"],
    requireAll = true,
)
fun TextView.bindDrawableTopTintValue(
    drawableTopTintValue: Int,
    drawableTopValue: Int,
    isVector: Boolean,
) {
    // isVector loads through VectorDrawableCompat; otherwise AppCompatResources resolves the
    // resource. A null result leaves the view unchanged.
    val drawable =
        if (isVector) {
            VectorDrawableCompat.create(resources, drawableTopValue, null)
        } else {
            AppCompatResources.getDrawable(context, drawableTopValue)
        }
    drawable?.let {
        // DrawableCompat.wrap gives a drawable that DrawableCompat.setTint can tint across API
        // levels.
        val wrapped: Drawable = DrawableCompat.wrap(it)
        DrawableCompat.setTint(wrapped, drawableTopTintValue)
        // Intrinsic bounds size the drawable itself; the start, end and bottom drawables are
        // cleared to null.
        setCompoundDrawablesWithIntrinsicBounds(null, wrapped, null, null)
    }
}

@BindingAdapter("messageDateTime", "messageDateFormat")
fun TextView.bindChatMessageDateTime(
    messageDatetime: Date?,
    messageDateFormat: MessageDateFormat?,
) {
    messageDatetime?.let {
        // A null format falls back to a default MessageDateFormat; the localized "yesterday"
        // string is passed in for formatMessageDate.
        val dateFormat: MessageDateFormat = messageDateFormat ?: MessageDateFormat()
        val yesterday = resources.getString(R.string.chat_yesterday)
        text = dateFormat.formatMessageDate(messageDatetime, yesterday)
    } ?: run {
        text = ""
    }
}

@BindingAdapter(
    value = ["backgroundResource", "backgroundTint", "isVector"],
    requireAll = true,
)
fun View.bindBackgroundTint(
    backgroundResource: Int,
    backgroundTint: Int,
    isVector: Boolean,
) {
    val drawable =
        if (isVector) {
            VectorDrawableCompat.create(resources, backgroundResource, null)
        } else {
            AppCompatResources.getDrawable(context, backgroundResource)
        }
    // Same loading and tinting as above, but the wrapped drawable replaces the view's background.
    drawable?.let {
        val wrapped: Drawable = DrawableCompat.wrap(it)
        DrawableCompat.setTint(wrapped, backgroundTint)
        background = wrapped
    }
}
