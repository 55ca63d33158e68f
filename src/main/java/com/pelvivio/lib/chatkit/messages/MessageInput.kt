package com.pelvivio.lib.chatkit.messages

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.linkedin.android.spyglass.ui.MentionsEditText
import com.pelvivio.lib.chatkit.R

/**
 * The input bar under the messages: a text field that takes mentions, and a send button, enabled while there is
 * text. Sending asks actionBeforeSend first (false stops it), then hands the text (with its mention spans) to
 * the input listener, and empties the field when the listener took it.
 */
class MessageInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun interface InputListener {
        /** Returns whether the input was sent (the field is then emptied). */
        fun onSubmit(input: CharSequence): Boolean
    }

    val inputEditText: MentionsEditText
    private val sendButton: ImageButton
    var actionBeforeSend: (() -> Boolean)? = null
    private var inputListener: InputListener? = null
    private var iconColor = 0
    private var iconPressedColor = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.view_message_input, this, true)
        inputEditText = findViewById(R.id.messageInput)
        sendButton = findViewById(R.id.messageSendButton)
        sendButton.isEnabled = false
        sendButton.setOnClickListener { sendMessage() }
        inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                sendButton.isEnabled = !s.isNullOrBlank()
            }
        })
    }

    fun setInputListener(listener: InputListener) {
        inputListener = listener
    }

    fun sendMessage() {
        if (actionBeforeSend?.invoke() == false) return
        val input = inputEditText.text
        if (input.isBlank()) return
        if (inputListener?.onSubmit(input) == true) {
            inputEditText.setText("")
        }
    }

    fun setInputBackgroundColor(color: Int) {
        ViewCompat.setBackgroundTintList(inputEditText, ColorStateList.valueOf(color))
    }

    fun setInputButtonDefaultIconColor(color: Int) {
        iconColor = color
        tintSendButton()
    }

    fun setInputButtonDefaultIconPressedColor(color: Int) {
        iconPressedColor = color
        tintSendButton()
    }

    fun setInputContainerBackgroundColor(color: Int) {
        setBackgroundColor(color)
    }

    private fun tintSendButton() {
        sendButton.imageTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
            intArrayOf(iconPressedColor, iconColor)
        )
    }
}
