package com.pelvivio.lib.biz.chat

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.pelvivio.lib.biz.chat.databinding.ChatBizListCellCategoryBinding
import com.pelvivio.lib.biz.chat.databinding.ChatBizListCellLocationBinding
import com.pelvivio.lib.biz.chat.repo.model.RoomCategory
import com.pelvivio.lib.biz.chat.repo.model.RoomLocation
import com.google.android.flexbox.FlexboxLayout

/**
 * A null or empty list hides the layout. Otherwise it adds one cell per category, in list order.
 */
@BindingAdapter("chatCategories")
fun FlexboxLayout.bindGroupCategories(chatCategories: List<RoomCategory>?) {
    if (chatCategories.isNullOrEmpty()) {
        this.visibility = View.GONE
        // Views are removed in both branches, so a rebind never keeps cells from an earlier list.
        this.removeAllViews()
    } else {
        this.removeAllViews()
        this.visibility = View.VISIBLE
        val layoutInflater = LayoutInflater.from(this.context)
        for (category in chatCategories) {
            val categoryViewItemBinding = 
                ChatBizListCellCategoryBinding.inflate(layoutInflater, this, false)
            categoryViewItemBinding.category = category.name
            this.addView(categoryViewItemBinding.root)
        }
    }
}

/**
 * Follows the same rules as chatCategories, with one cell per location.
 */
@BindingAdapter("chatLocations")
fun LinearLayout.bindGroupLocations(chatLocations: List<RoomLocation>?) {
    if (chatLocations.isNullOrEmpty()) {
        this.visibility = View.GONE
        this.removeAllViews()
    } else {
        this.removeAllViews()
        this.visibility = View.VISIBLE
        val layoutInflater = LayoutInflater.from(this.context)
        for (location in chatLocations) {
            val locationViewItemBinding = 
                ChatBizListCellLocationBinding.inflate(layoutInflater, this, false)
            locationViewItemBinding.location = location.name
            this.addView(locationViewItemBinding.root)
        }
    }
}
