/*
 * Data binding adapters and drawable colour helpers for views in layouts. One adapter sets a
 * TextView's text colour from a colour int. Another loads a drawable resource, tints it and places
 * it in the left compound slot. The extensions recolour a drawable in place, choosing the approach
 * by the drawable's concrete type.
 */
package com.pelvivio.lib.product.selectactivity.bindingadapters

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

@BindingAdapter("app:textColorValue")
fun TextView.bindTextColorValue(color: Int) {
    setTextColor(color)
}

/**
 * Because requireAll is true, binding runs this adapter only when all three attributes are set on
 * the view.
 */
@BindingAdapter(
    requireAll = true,
    value = ["drawableTintValue", "drawableStartValue", "isVector"]
)
fun TextView.bindDrawableTintValue(
    drawableTintValue: Int, drawableStartValue: Int, isVector: Boolean
) {
    // isVector selects the loader; the compat vector loader is given a null theme.
    val drawable: Drawable? = if (isVector) {
        VectorDrawableCompat.create(resources, drawableStartValue, null)
    } else {
        AppCompatResources.getDrawable(context, drawableStartValue)
    }
    // A null drawable leaves the view's compound drawables unchanged.
    drawable?.let {
        val drawableCompat = DrawableCompat.wrap(it)
        DrawableCompat.setTint(drawableCompat, drawableTintValue)
        // The tinted drawable goes in the left slot and the top, right and bottom slots are
        // cleared.
        setCompoundDrawablesWithIntrinsicBounds(
            drawableCompat, null, null, null
        )
    }
}

fun Drawable.overrideColor(colorInt: Int) {
    color(colorInt)
}

/**
 * Shape, gradient and colour drawables get their fill colour replaced; any other type gets an
 * SRC_IN filter that keeps the drawable's shape but paints it in the colour.
 */
fun Drawable.color(colorInt: Int): Drawable = this.also {
    when (it) {
        is ShapeDrawable -> it.paint.color = colorInt
        is GradientDrawable -> it.setColor(colorInt)
        is ColorDrawable -> it.color = colorInt
        else ->
            colorFilter = PorterDuffColorFilter(colorInt, PorterDuff.Mode.SRC_IN)
    }
}
