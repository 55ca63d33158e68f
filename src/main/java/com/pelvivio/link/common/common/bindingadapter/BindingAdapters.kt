/*
 * Connects layout attributes to view setters for data binding: each @BindingAdapter function gets
 * the view and the bound values, applies them at once and keeps no state between calls. The
 * JvmName pins the class these top-level functions compile into, so generated binding code that
 * names BindingAdaptersKt finds them. Texts pass through unify, colours go to direct setters or
 * single-colour ColorStateLists, and timestamps are shown in the organisation's time zone.
 */
@file:JvmName("BindingAdaptersKt")

package com.pelvivio.link.common.common.bindingadapter

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.google.android.material.card.MaterialCardView
import com.pelvivio.link.common.common.extentions.loadImageWithFullUrl
import com.pelvivio.link.common.common.extentions.setOnClickListener
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.DateHelper
import com.pelvivio.theme.overrideColor
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import com.pelvivio.lib.arch.weidgets.bindCardBackgroundColorValue as libBindCardBackgroundColorValue
import com.pelvivio.lib.arch.weidgets.bindDrawableTintValue as libBindDrawableTintValue
import com.pelvivio.lib.arch.weidgets.bindHtmlText as libBindHtmlText
import com.pelvivio.lib.arch.weidgets.bindTintValue as libBindTintValue
import com.pelvivio.lib.arch.weidgets.bindVisibility as libBindVisibility
import com.pelvivio.lib.arch.weidgets.errorText as libErrorText
import com.pelvivio.lib.arch.weidgets.showTextIfNotBlank as libShowTextIfNotBlank

// The app's binding adapters. Those lib.arch already has are lib.arch's (called through here, the
// attribute stays lib.arch's); the others follow.

fun bindVisibility(view: View, visible: Boolean) = view.libBindVisibility(visible)

fun showTextIfNotBlank(view: TextView, text: String?) = view.libShowTextIfNotBlank(text)

fun bindCardBackgroundColorValue(view: MaterialCardView, @ColorInt color: Int) = view.libBindCardBackgroundColorValue(color)

fun bindTintValue(view: ImageView, @ColorInt color: Int) = view.libBindTintValue(color)

fun bindDrawableTintValue(view: TextView, @ColorInt color: Int, drawableValue: Int, isVector: Boolean) =
    view.libBindDrawableTintValue(color, drawableValue, isVector)

fun bindHtmlText(view: TextView, htmlText: String?, supportLink: Boolean) = view.libBindHtmlText(htmlText, supportLink)

/**
 * As an extension it is called on a TextView, and that receiver is passed on implicitly to
 * lib.arch's errorText.
 */
fun TextView.errorText(contentError: Throwable?, @StringRes defaultEmptyResId: Int) =
    libErrorText(contentError, defaultEmptyResId)

/**
 * The app's fixed texts go through unify, like the texts set from code.
 */
@BindingAdapter("unifiedText")
fun bindText(view: TextView, text: String?) {
    // A null text stays null and clears the view; unify runs only on a real string.
    view.text = text?.unify()
}

@BindingAdapter("unifiedHint")
fun bindHint(view: TextView, hint: String?) {
    view.hint = hint?.unify()
}

@BindingAdapter("unifiedImeActionLabel")
fun bindEditTextImeActionLabel(view: EditText, label: String?) {
    // The label is tied to IME_ACTION_DONE, whatever imeOptions the layout sets.
    view.setImeActionLabel(label?.unify(), EditorInfo.IME_ACTION_DONE)
}

/**
 * Hidden views keep their place in the layout.
 */
@BindingAdapter("hidden")
fun bindHidden(view: View, hidden: Boolean) {
    view.visibility = if (hidden) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("boldFont")
fun bindBoldFont(view: TextView, bold: Boolean) {
    // Typeface.create keeps the current family and swaps only the style, so binding false turns an
    // earlier bold back to normal.
    view.typeface = Typeface.create(view.typeface, if (bold) Typeface.BOLD else Typeface.NORMAL)
}

@BindingAdapter("backgroundColorValue")
fun bindBackgroundColorValue(view: View, @ColorInt color: Int) {
    view.setBackgroundColor(color)
}

/**
 * On a progress bar the tint goes to its track.
 */
@BindingAdapter("backgroundColorTint")
fun bindBackgroundColorTint(view: View, @ColorInt color: Int) {
    if (view is ProgressBar) {
        // On a ProgressBar this tints the track behind the progress, not the view's background.
        view.progressBackgroundTintList = ColorStateList.valueOf(color)
    } else {
        view.backgroundTintList = ColorStateList.valueOf(color)
    }
}

@BindingAdapter("strokeColorValue")
fun bindStrokeColorValue(view: MaterialCardView, @ColorInt color: Int) {
    view.strokeColor = color
}

@BindingAdapter("textColorValue")
fun bindTextColorValue(view: TextView, @ColorInt color: Int) {
    view.setTextColor(color)
}

/**
 * The size in sp.
 */
@BindingAdapter("textSizeValue")
fun bindTextSize(view: TextView, size: Float) {
    view.textSize = size
}

@BindingAdapter("alphaValue")
fun setAlphaValue(view: View, alpha: Float) {
    view.alpha = alpha
}

/**
 * The height in pixels.
 */
@BindingAdapter("layoutHeight")
fun setLayoutHeight(view: View, height: Float) {
    // A changed height takes effect only once layoutParams is assigned back to the view. The view
    // must already have layout params, and the float is cut off, so 48.9f gives 48 px.
    val lp = view.layoutParams
    lp.height = height.toInt()
    view.layoutParams = lp
}

/**
 * With requireAll false, an attribute the layout leaves out arrives as its Java default, so
 * setting only themeColor gives horizontal false.
 */
@BindingAdapter("themeColor", "themeColorHorizontal", requireAll = false)
fun themeColor(view: ProgressBar, @ColorInt color: Int, horizontal: Boolean) {
    view.overrideColor(color, horizontal)
}

@BindingAdapter("imageFullUrl", "imagePlaceholder", requireAll = false)
fun bindImageFullUrl(view: ImageView, url: String?, @DrawableRes placeholder: Int) {
    // A missing imagePlaceholder arrives as 0.
    view.loadImageWithFullUrl(url, placeholder, null)
}

/**
 * Repeated taps within a second reach the listener once.
 */
@BindingAdapter("throttleFirstClicked")
fun bindThrottleFirstClicked(view: View, listener: View.OnClickListener?) {
    // A null listener removes any earlier one. Otherwise the view itself is handed to onClick,
    // whatever the throttling extension passes its lambda.
    if (listener == null) {
        view.setOnClickListener(null)
    } else {
        view.setOnClickListener(true) { listener.onClick(view) }
    }
}

/**
 * The time of timestamp (ms) in the organisation's time zone, in pattern.
 */
@BindingAdapter("timezone", "timestamp", "timePattern")
fun bindDateTextByTimezone(view: TextView, timezone: String?, timestamp: Long, pattern: String?) {
    // A null pattern is passed on as an empty string.
    view.text = DateHelper.orgDateStringFromTimestamp(timezone, timestamp, pattern ?: "")
}

/**
 * For an activity that ends on a later day than it starts (in the organisation's time zone),
 * "+N" days; otherwise the view is gone.
 */
@BindingAdapter("timezone", "fromDate", "toDate")
fun bindCrossDaysByTimezone(view: TextView, timezone: String?, fromDate: Long, toDate: Long) {
    // A null zone falls back to the device's default, and an ID TimeZone does not recognise gives
    // GMT.
    val zone = TimeZone.getTimeZone(timezone ?: TimeZone.getDefault().id)
    // This shifts the instant by the zone's offset at that moment, so daylight saving counts, then
    // cuts it to whole days since the epoch.
    fun day(timestamp: Long) = TimeUnit.MILLISECONDS.toDays(timestamp + zone.getOffset(timestamp))
    // For example, in a UTC+8 zone a start at 15:00 UTC and an end at 17:00 UTC on the same UTC
    // day fall at 23:00 and 01:00 local time, so days is 1 and the text is "+1".
    val days = day(toDate) - day(fromDate)
    view.visibility = if (days > 0) View.VISIBLE else View.GONE
    view.text = if (days > 0) "+$days" else ""
}
