/*
 * Data-binding adapters that let layout XML set view properties from bound values: visibility from
 * a boolean or from text, text from a string resource id or from HTML, fonts, tints, switch and
 * card colours, height in dp and bottom margin. Two adapters turn a Throwable into user-facing
 * text. errorText resolves it through getThrowableMessage, which maps each network exception type
 * to a string resource. The adapters keep no state of their own, and data binding calls them again
 * whenever the bound expression changes.
 */
package com.pelvivio.lib.arch.weidgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.pelvivio.lib.arch.R
import com.pelvivio.lib.arch.weidgets.font.ActiveFont
import com.pelvivio.lib.network.BizException
import com.pelvivio.lib.network.EmptyDataException
import com.pelvivio.lib.network.JsonDecodeException
import com.pelvivio.lib.network.NetworkException
import com.pelvivio.lib.network.OtherHttpException
import com.pelvivio.lib.network.RequestException
import com.pelvivio.lib.network.ServerException
import com.pelvivio.lib.network.SessionOutException
import com.google.android.material.card.MaterialCardView

//DOM属性 android:visibility
//Type: boolean
//修改方法	bindVisibility
//说明	view设置为gone
@BindingAdapter("android:visibility")
fun View.bindVisibility(visible: Boolean) {
    // false maps to GONE rather than INVISIBLE, so the view also gives up its layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * for SwipeRefreshLayout
 */
@BindingAdapter("colorSchemeColors")
fun SwipeRefreshLayout.bingSwipeRefreshSchemaColor(colorSchemeColors: Int) {
    // The Int is passed as the only element of the vararg setColorSchemeColors, so the refresh
    // spinner uses this one colour.
    setColorSchemeColors(colorSchemeColors)
}

//DOM属性 android:text
//Type: int
//修改方法	bindTextResource
//说明	组件显示text
@BindingAdapter("android:text")
fun TextView.bindTextResource(stringRes: Int) {
    // An id of 0 means no text and clears the view, because getString(0) would throw
    // Resources.NotFoundException.
    if (stringRes == 0) {
        text = ""
        return
    }
    text = context.getString(stringRes)
}

//DOM属性 visibilityByText
//Type: string
//修改方法	showTextIfNotBlank
//说明	text为空时，隐藏TextView
@BindingAdapter("visibilityByText")
fun TextView.showTextIfNotBlank(t: String?) {
    // Null, empty and whitespace-only strings hide the view; only the visible branch assigns text,
    // so a hidden view keeps its old text.
    if (t.isNullOrBlank()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        text = t
    }
}

/**
 * Loads the typeface from the ActiveFont's font resource; any exception is caught and printed, so
 * a bad resource leaves the current typeface in place instead of failing the binding.
 */
@BindingAdapter("font")
fun TextView.font(type: ActiveFont) {
    try {
        typeface = ResourcesCompat.getFont(context, type.resId)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * valueOf gives the same tint for every view state.
 */
@BindingAdapter("app:tint")
fun AppCompatImageView.bindImageTint(@ColorInt tint: Int) {
    imageTintList = ColorStateList.valueOf(tint)
}

/**
 * The bound value is in dp: multiplying by density gives pixels, e.g. 48f at density 2.75 gives
 * 132 px, and toInt drops any fraction.
 */
@BindingAdapter("app:literalHeight1")
fun View.setLiteralHeight1(height: Float) {
    // Needs the view to already have layout params from its parent; a null value would throw on
    // the next line.
    val lp = layoutParams
    lp.height = (height * resources.displayMetrics.density).toInt()
    // Assigning layoutParams back, not just changing the field, makes the view request a new
    // layout so the height takes effect.
    layoutParams = lp
    invalidate()
}

/**
 * Either attribute may be bound alone; an unbound Int arrives as 0, not as the Kotlin default,
 * which is why 0 is mapped to the no-data string.
 */
@BindingAdapter(
    "app:contentError",
    "app:defaultEmptyResId",
    requireAll = false
)
fun TextView.errorText(
    contentError: Throwable?,
    @StringRes defaultEmptyResId: Int = R.string.network_error_no_data
) {
    // With no error the view shows the empty-state text, so one TextView can serve both the empty
    // and the error state.
    text = if (contentError == null) {
        resources.getString(if (defaultEmptyResId == 0) R.string.network_error_no_data else defaultEmptyResId)
    } else {
        // Passes the same empty-state id on, so an EmptyDataException shows the caller's empty
        // text.
        context.getThrowableMessage(contentError, defaultEmptyResId)
    }
}

/**
 * EmptyDataException uses the caller's empty-state string (an id of 0 falls back to the no-data
 * string); unknown types use their own message, or the no-connection text when it is null or empty.
 */
fun Context.getThrowableMessage(
    contentError: Throwable,
    @StringRes defaultEmptyResId: Int = R.string.network_error_no_data
): String? {
    // The branches are tested top to bottom and the first matching type wins; the three HTTP types
    // format their code into the string, while the else branch returns String?, hence the nullable
    // result.
    return when (contentError) {
        is BizException -> {
            contentError.message
        }

        is ServerException -> {
            resources.getString(
                R.string.network_error_server,
                contentError.code
            )
        }

        is RequestException -> {
            resources.getString(
                R.string.network_error_request,
                contentError.code
            )
        }

        is OtherHttpException -> {
            resources.getString(
                R.string.network_error_other_http,
                contentError.code
            )
        }

        is JsonDecodeException -> {
            resources.getString(R.string.network_error_json_decode)
        }

        is SessionOutException -> {
            // A blank session-out message falls back to the generic session-out text.
            contentError.message.ifBlank {
                resources.getString(R.string.network_error_session_out)
            }
        }

        is NetworkException -> {
            resources.getString(R.string.network_error_no_connection)
        }

        is EmptyDataException -> {
            resources.getString(if (defaultEmptyResId == 0) R.string.network_error_no_data else defaultEmptyResId)
        }

        else -> {
            // The test is isNullOrEmpty, not blank, so a whitespace-only message is returned as it
            // is.
            if (contentError.message.isNullOrEmpty()) {
                resources.getString(R.string.network_error_no_connection)
            } else {
                contentError.message
            }
        }
    }
}

@BindingAdapter(
    "htmlText",
    "supportLink",
    requireAll = false
)
fun TextView.bindHtmlText(htmlText: String?, supportLink: Boolean = false) {
    // This adapter sets the movement method but never clears it; LinkMovementMethod is what makes
    // spans from anchor tags respond to taps.
    if (supportLink) {
        movementMethod = LinkMovementMethod.getInstance()
    }
    // Null HTML clears the text; otherwise COMPACT mode separates block elements with single line
    // breaks.
    text = if (htmlText == null) {
        ""
    } else {
        HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
}

@BindingAdapter("app:overrideCheckColor")
fun SwitchCompat.overrideCheckColor(@ColorInt checkColor: Int?) {
    // A null colour leaves the switch untouched.
    checkColor ?: return
    // The state rows are matched in order: -state_checked matches unchecked and state_checked
    // matches checked; the thumb gets white in both.
    DrawableCompat.setTintList(
        DrawableCompat.wrap(thumbDrawable),
        ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked),
            ),
            intArrayOf(
                Color.WHITE,
                Color.WHITE
            )
        )
    )
    // The track uses a fixed colour when unchecked and the bound colour when checked, so only the
    // on state reflects checkColor.
    DrawableCompat.setTintList(
        DrawableCompat.wrap(trackDrawable),
        ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked),
            ),
            intArrayOf(
                Color.parseColor("#E4E8EB"),
                checkColor
            )
        )
    )
}

@BindingAdapter("app:cardBackgroundColorValue")
fun MaterialCardView.bindCardBackgroundColorValue(@ColorInt color: Int){
    setCardBackgroundColor(color)
}

@BindingAdapter("app:backgroundTintValue")
fun EditText.bindBackgroundTintValue(@ColorInt color: Int) {
    // One colour is applied to every state of the background.
    backgroundTintList = ColorStateList.valueOf(color!!)
}

@BindingAdapter("app:textColorHintValue")
fun EditText.bindTextColorHintValue(@ColorInt color: Int) {
    setHintTextColor(color!!)
}

@BindingAdapter("app:textColorValue")
fun EditText.bindTextColorValue(@ColorInt color: Int) {
    setTextColor(color!!)
}

/**
 * The adapter runs only when all three attributes are bound.
 */
@BindingAdapter(
    "drawableTintValue",
    "drawableValue",
    "isVector",
    requireAll = true
)
fun TextView.bindDrawableTintValue(@ColorInt color: Int, drawableValue:Int, isVector:Boolean) {
    // isVector selects VectorDrawableCompat for vector XML; otherwise AppCompatResources resolves
    // the id.
    var drawable = when (isVector){
        true -> VectorDrawableCompat.create(resources, drawableValue, null)
        else -> AppCompatResources.getDrawable(context, drawableValue)
    }
    // A null drawable, which VectorDrawableCompat.create returns when inflation fails, leaves the
    // compound drawables unchanged.
    drawable?.let {
        var wrapDrawable = DrawableCompat.wrap(it)
        DrawableCompat.setTint(wrapDrawable, color!!)
        // The tinted drawable goes on the left at its intrinsic size, and passing null clears the
        // top, right and bottom drawables.
        setCompoundDrawablesWithIntrinsicBounds(wrapDrawable,null,null,null)
    }
}

@BindingAdapter("app:tintValue")
fun ImageView.bindTintValue(@ColorInt color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}

/**
 * Unlike setLiteralHeight1, the Float is used as raw pixels with the fraction dropped, e.g. 12.9f
 * gives a 12 px margin.
 */
@BindingAdapter("android:layout_marginBottom")
fun View.layoutMarginBottom(layoutMarginBottom: Float) {
    // Views whose params carry no margins are left unchanged.
    if (this.layoutParams is ViewGroup.MarginLayoutParams) {
        val p = this.layoutParams as ViewGroup.MarginLayoutParams
        p.bottomMargin = layoutMarginBottom.toInt()
        // Assigning the params back triggers a relayout so the new margin applies.
        this.layoutParams = p
    }
}
