/*
 * Custom view wrapping an inflated chip layout: it shows one label and forwards taps on its remove
 * control to a caller-supplied callback.
 */
package com.pelvivio.lib.product.selectactivity.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.pelvivio.lib.product.core.databinding.ProductChipSelectedActivityBinding

class ActivityChip @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = ProductChipSelectedActivityBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    fun setText(text: String, remove: (View) -> Unit) {
        binding.text.setText(text)
        // Passes this chip, not the tapped button, so the callback can remove the whole chip.
        binding.remove.setOnClickListener { remove(this) }
    }
}
