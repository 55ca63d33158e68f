/*
 * Shows a status message inside an inflated card layout. The status code picks the icon,
 * background colour and text colour. There is an optional close button, an optional tappable
 * action phrase after the message, and an optional timed hide. showText drives everything: it
 * cancels any pending hide, styles the views through the three status lookups, and builds plain or
 * spanned text. It then makes the view visible and, for a positive seconds count, posts a hide to
 * the main-looper handler. Because the handler and autoCloseRunnable are shared, a later showText
 * or a close tap cancels a hide scheduled by an earlier call.
 */
package com.pelvivio.lib.arch.weidgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.pelvivio.lib.arch.R
import com.pelvivio.lib.arch.databinding.ViewToastBinding

class ToastView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Bound to the main looper so the delayed hide runs on the UI thread, where changing
     * visibility is allowed.
     */
    private val handler = Handler(Looper.getMainLooper()) // Handler для автоматического закрытия

    /**
     * Tracks at most one pending hide, so clearAutoClose can remove exactly that callback.
     */
    private var autoCloseRunnable: Runnable? = null // Runnable для автоматического закрытия

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child at
     * construction.
     */
    private val binding: ViewToastBinding =
        ViewToastBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Any other status value falls into the else branches of the lookups and is styled like
     * FAILED.
     */
    companion object {
        const val WARNING = 1
        const val SUCCESS = 2
        const val FAILED = 3
    }

    /**
     * An autoCloseSeconds of zero or less keeps the toast up until it is closed or shown again.
     * The action link appears only when both actionTitle and action are non-null.
     */
    fun showText(
        status: Int,
        message: String,
        enableClose: Boolean = true,
        autoCloseSeconds: Int = 0,
        actionTitle: String? = null,
        action: (() -> Unit)? = null
    ) {
        // Stops a timer from a previous call hiding this new message early.
        clearAutoClose()
        // Устанавливаем иконку
        getStatusIcon(status)?.also {
            // If the drawable lookup yields null, the icon from the previous call stays.
            binding.statusIcon.setImageDrawable(it)
        }

        // Устанавливаем цвет фона
        binding.rootView.setCardBackgroundColor(
            ColorStateList.valueOf(getStatusBackgroundColor(status))
        )

        // Устанавливаем кнопку закрытия
        if (enableClose) {
            binding.close.visibility = View.VISIBLE
            binding.close.setOnClickListener {
                // Cancels the pending hide so it cannot fire later against a newer message.
                clearAutoClose()
                visibility = GONE
            }
        } else {
            binding.close.visibility = View.GONE
        }

        // Устанавливаем цвет текста
        val textColor = getStatusTextColor(status)
        binding.statusText.setTextColor(textColor)
        binding.close.setColorFilter(textColor)

        visibility = VISIBLE

        // Устанавливаем текст
        binding.statusText.text = if (actionTitle != null && action != null) {
            appendBehavior(status, message, actionTitle, action)
        } else {
            message
        }

        // ClickableSpan only receives taps through LinkMovementMethod; it is set even for plain
        // text.
        binding.statusText.movementMethod = LinkMovementMethod.getInstance()
        // Keeps a tapped link from leaving a coloured highlight behind.
        binding.statusText.highlightColor = Color.TRANSPARENT
        binding.statusText.requestLayout()
        binding.statusText.invalidate()

        // Запускаем автоматическое закрытие
        if (autoCloseSeconds > 0) {
            clearAutoClose()
            autoCloseRunnable = Runnable {
                visibility = GONE
            }
            // Multiplying by 1000L makes the delay a Long, e.g. 3 seconds gives 3000 ms.
            handler.postDelayed(
                autoCloseRunnable!!,
                autoCloseSeconds * 1000L
            )
        }
    }

    // Очищаем Handler для автоматического закрытия
    private fun clearAutoClose() {
        autoCloseRunnable?.let {
            handler.removeCallbacks(it)
        }
        autoCloseRunnable = null
    }

    private fun appendBehavior(
        status: Int,
        message: String,
        actionTitle: String,
        action: () -> Unit
    ): CharSequence {
        // For message "Error" and title "Retry" this gives "Error Retry": actionStart is 6 and
        // actionEnd is 11, so the spans cover exactly "Retry".
        val fullText = "$message $actionTitle"

        // Создаём SpannableStringBuilder
        val spannableString = SpannableStringBuilder(fullText)

        // Настраиваем клик
        val retryClickableString = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Обрабатываем нажатие
                action()
            }
        }

        // Применяем стили
        val actionStart = message.length + 1 // +1 для пробела
        val actionEnd = actionStart + actionTitle.length

        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
        spannableString.setSpan(retryClickableString, actionStart, actionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(UnderlineSpan(), actionStart, actionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // Подчеркивание
        spannableString.setSpan(StyleSpan(Typeface.BOLD), actionStart, actionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // Жирный шрифт
        // Colours the action with the same status text colour as the message.
        spannableString.setSpan(ForegroundColorSpan(getStatusTextColor(status)), actionStart, actionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    // Функция для получения иконки на основе статуса
    private fun getStatusIcon(status: Int): Drawable? = when (status) {
        WARNING -> ResourcesCompat.getDrawable(resources, R.drawable.ic_warning, null)
        SUCCESS -> ResourcesCompat.getDrawable(resources, R.drawable.ic_success, null)
        else -> ResourcesCompat.getDrawable(resources, R.drawable.ic_failed, null)
    }

    // Функция для получения цвета фона на основе статуса
    private fun getStatusBackgroundColor(status: Int) = when (status) {
        WARNING -> ContextCompat.getColor(context, R.color.toast_warning)
        SUCCESS -> ContextCompat.getColor(context, R.color.toast_success)
        else -> ContextCompat.getColor(context, R.color.toast_failed)
    }

    // Функция для получения цвета текста на основе статуса
    private fun getStatusTextColor(status: Int) = when (status) {
        WARNING -> ContextCompat.getColor(context, R.color.toast_warning_text)
        SUCCESS -> ContextCompat.getColor(context, R.color.toast_success_text)
        else -> ContextCompat.getColor(context, R.color.toast_failed_text)
    }
}
