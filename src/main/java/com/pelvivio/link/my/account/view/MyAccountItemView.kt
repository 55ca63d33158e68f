package com.pelvivio.link.my.account.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pelvivio.link.my.account.databinding.MyaccountItemViewBinding

/**
 * One row of the my-account screen: an icon, a title, an optional value on the right, and an arrow.
 */
class MyAccountItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = MyaccountItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setup(title: String, icon: String, value: String? = null) {
        binding.title = title
        binding.icon = icon
        binding.value = value
        binding.executePendingBindings()
    }
}
