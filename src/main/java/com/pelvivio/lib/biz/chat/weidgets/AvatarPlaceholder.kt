/*
 * Paints a filled rectangle in the avatar background colour with the name's initial centred on it,
 * in bold anti-aliased text. Text size and start point come from the bounds at the first draw and
 * are cached. Later changes to bounds leave the cached layout unchanged. Alpha and colour filter
 * go to both paints.
 */
package com.pelvivio.lib.biz.chat.weidgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.pelvivio.lib.biz.chat.R
import com.pelvivio.lib.chat.utils.nameInitial

class AvatarPlaceholder @JvmOverloads constructor(val context: Context, name: String,
                        private var textSizePercentage: Int = DEFAULT_TEXT_SIZE_PERCENTAGE, ) : Drawable() {

    private val avatarText: String = name.nameInitial()
    private val textPaint: Paint = Paint()
    private val backgroundPaint: Paint = Paint()
    /**
     * Stays null until the first draw; its null check decides whether the layout still has to be
     * computed.
     */
    private var placeholderBounds: RectF? = null
    private var textStartXPoint: Float = 0.toFloat()
    private var textStartYPoint: Float = 0.toFloat()

    init {
        textPaint.isAntiAlias = true
        textPaint.color = context.getColor(R.color.chat_biz_in_coming_avatar_icon_text_color)
        textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

        backgroundPaint.isAntiAlias = true
        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.color = context.getColor(R.color.chat_biz_in_coming_avatar_icon_bg_color)

    }

    /**
     * TRANSLUCENT because setAlpha can make both paints partly transparent.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
        backgroundPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        textPaint.colorFilter = colorFilter
        backgroundPaint.colorFilter = colorFilter
    }

    /**
     * The drawable reports 50 by 50 as its natural size to a view that asks for one.
     */
    override fun getIntrinsicWidth(): Int {
        return DEFAULT_INTRINSIC_SIZE
    }

    override fun getIntrinsicHeight(): Int {
        return DEFAULT_INTRINSIC_SIZE
    }

    override fun draw(canvas: Canvas) {
        if (placeholderBounds == null) {
            // The rectangle starts at 0,0 with the bounds' size; it is not offset by bounds.left
            // or bounds.top.
            placeholderBounds = RectF(0F, 0F, bounds.width().toFloat(), bounds.height().toFloat())
            setAvatarTextValues()
        }

        canvas.drawRect(placeholderBounds!!, backgroundPaint)
        canvas.drawText(avatarText, textStartXPoint, textStartYPoint, textPaint)
    }


    private fun setAvatarTextValues() {
        // Text size is set first because measureText, ascent and descent depend on it.
        textPaint.textSize = calculateTextSize()
        textStartXPoint = calculateTextStartXPoint()
        textStartYPoint = calculateTextStartYPoint()
    }

    private fun calculateTextStartXPoint(): Float {
        val avatarTextWidth = textPaint.measureText(avatarText).toDouble()
        // Centres horizontally: width 100 and text width 30 give a start x of 35.
        return (bounds.width() / 2f - avatarTextWidth / 2f).toFloat()
    }

    private fun calculateTextStartYPoint(): Float {
        // Ascent is negative and descent is positive, so subtracting their mean centres the glyphs
        // vertically: height 100, ascent -30 and descent 8 give a baseline of 50 + 11 = 61.
        return (bounds.height() / 2f - (textPaint.ascent() + textPaint.descent()) / 2).toFloat()
    }

    private fun calculateTextSize(): Float {
        // A value outside 0..100 is replaced by 40 and stored, so the field keeps the default from
        // then on.
        if (textSizePercentage < 0 || textSizePercentage > 100) {
            textSizePercentage = DEFAULT_TEXT_SIZE_PERCENTAGE
        }
        // Example: a height of 100 at 40 percent gives a text size of 40.
        return bounds.height().toFloat() * textSizePercentage / 100
    }

    companion object {
        const val DEFAULT_TEXT_SIZE_PERCENTAGE: Int = 40
        private const val DEFAULT_PLACEHOLDER_COLOR = "#FFC1C1C1"
        const val DEFAULT_INTRINSIC_SIZE: Int = 50
    }
}
