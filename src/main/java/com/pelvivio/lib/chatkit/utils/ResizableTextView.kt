/*
 * Sizes the view once, after its first layout pass inside a LinearLayout. Text that wraps, or that
 * is at least 130 dp wide, gets zero width and weight 1 so it shares the leftover space. Shorter
 * text wraps its content.
 */
package com.pelvivio.lib.chatkit.utils

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout

class ResizableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        initLayoutObserver()
    }

    private fun initLayoutObserver() {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so the re-layout triggered by setting layoutParams below does not
                // run this decision again.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                val params = layoutParams as LinearLayout.LayoutParams
                // For example, 390 px at density 3 is 130 dp, so the text takes the weighted
                // branch.
                if (lineCount > 1 || getPXToDp(width) >= 130) { // Layout for满行文本
                    params.width = 0
                    params.weight = 1f
                } else {
                    // Layout for短文本
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    params.weight = 0f
                }
                layoutParams = params
            }
        })
    }
}
