package com.pelvivio.link.photo

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.common.common.extentions.loadImageWithFullUrl
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreAdapter
import com.pelvivio.link.photo.repo.domain.DatePhotoGroup

/**
 * The album by date: each date's header over its photos, three to a row; when a date has more
 * photos than shown, the last cell shows how many more. Header taps open the date, photo taps the
 * photo.
 */
class DateGroupListAlbumAdapter(
    private val onDateClicked: (DatePhotoGroup) -> Unit,
    private val onPhotoClicked: (DatePhotoGroup, Int) -> Unit
) : LoadMoreAdapter<DateGroupListAlbumAdapter.PhotoItem>() {

    enum class DatePhotoItemType { DATE, PHOTO, VIEW_MORE }

    /**
     * [text] is the date for a DATE item and the thumbnail URL otherwise; [n] is the photo's index
     * in the date, or for VIEW_MORE the number of photos not shown; [column] is the grid column.
     */
    data class PhotoItem(
        val group: DatePhotoGroup,
        val type: DatePhotoItemType,
        val text: String,
        val n: Int = 0,
        val column: Int = 0
    )

    /** DATE items and the footer take the whole row of a grid of [spanCount]. */
    fun spanSizeLookup(spanCount: Int) = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int =
            if (position >= getDataList().size || getDataItem(position).type == DatePhotoItemType.DATE) spanCount else 1
    }

    override fun getCellViewType(position: Int): Int = getDataItem(position).type.ordinal

    override fun onCreateCellViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view = if (viewType == DatePhotoItemType.DATE.ordinal) {
            TextView(context).apply {
                setPadding(32, 32, 32, 16)
                textSize = 16f
                setTextColor(context.getColor(R.color.text_black))
            }
        } else {
            val size = parent.width / 3
            FrameLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, if (size > 0) size else 240)
                setPadding(2, 2, 2, 2)
                addView(ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP })
                if (viewType == DatePhotoItemType.VIEW_MORE.ordinal) {
                    addView(TextView(context).apply {
                        gravity = android.view.Gravity.CENTER
                        textSize = 22f
                        setTextColor(context.getColor(R.color.white))
                        setBackgroundColor(context.getColor(R.color.photo_view_more_overlay))
                    })
                }
            }
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindCellViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getDataItem(position)
        val view = holder.itemView
        when (item.type) {
            DatePhotoItemType.DATE -> {
                (view as TextView).text = item.text
                view.setOnClickListener { onDateClicked(item.group) }
            }
            DatePhotoItemType.PHOTO, DatePhotoItemType.VIEW_MORE -> {
                val frame = view as FrameLayout
                (frame.getChildAt(0) as ImageView).loadImageWithFullUrl(item.text, R.drawable.photo_placeholder, null)
                if (item.type == DatePhotoItemType.VIEW_MORE) {
                    (frame.getChildAt(1) as TextView).text = "+${item.n}"
                    view.setOnClickListener { onDateClicked(item.group) }
                } else {
                    view.setOnClickListener { onPhotoClicked(item.group, item.n) }
                }
            }
        }
    }
}
