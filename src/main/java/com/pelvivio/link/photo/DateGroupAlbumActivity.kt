/*
 * Reads one DatePhotoGroup from the launching intent, hands it to DateGroupAlbumVM and shows that
 * view model's photos in a three-column grid. swipeLoadResult replaces the list, loadMore appends
 * to it, and loadMoreState drives the list's footer. Through ILoadMoreParentView the list calls
 * loadMore here when it wants more. Tapping a photo opens DateGroupPhotoViewerActivity over the
 * adapter's list at that photo's position.
 */
package com.pelvivio.link.photo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.extentions.loadImageWithFullUrl
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreAdapter
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView
import com.pelvivio.link.photo.databinding.PhotoActivityDateGroupAlbumBinding
import com.pelvivio.link.photo.repo.domain.DatePhotoGroup
import com.pelvivio.link.photo.repo.domain.Photo
import com.pelvivio.link.photo.vm.DateGroupAlbumVM
import com.pelvivio.link.photo.vm.DateGroupAlbumVMFactory
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI

/**
 * All photos of one date, three to a row, more as the list scrolls.
 */
class DateGroupAlbumActivity : BaseActivity(), DIAware, LoadMoreRecyclerView.ILoadMoreParentView {
    override val di: DI by closestDI()

    private val viewModel: DateGroupAlbumVM by viewModels { DateGroupAlbumVMFactory(di) }
    private val adapter = PhotoAdapter()

    companion object {
        private const val KEY_PHOTO_GROUP = "KEY_PHOTO_GROUP"

        // The group travels as a Parcelable extra, and onCreate needs it, so this screen is meant
        // to be opened through open.
        fun open(context: Context, group: DatePhotoGroup) {
            context.startActivity(Intent(context, DateGroupAlbumActivity::class.java).putExtra(KEY_PHOTO_GROUP, group))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The group is set before the first request at the end of onCreate, and a missing extra
        // throws NullPointerException here.
        viewModel.photoGroup = intent.getParcelableExtra(KEY_PHOTO_GROUP)!!
        val binding = PhotoActivityDateGroupAlbumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.loadMoreParentView = this
        binding.setOnBackClicked { finish() }
        // Retry runs the first request again from scratch.
        binding.photoLayoutErrorView.photoRetryButton.setOnClickListener { viewModel.initializeRequest() }
        binding.list.layoutManager = GridLayoutManager(this, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Positions past the data list belong to the load-more footer, which spans all
                // three columns, while each photo takes one column.
                override fun getSpanSize(position: Int) = if (position >= adapter.getDataList().size) 3 else 1
            }
        }
        binding.list.setAdapter(adapter)

        viewModel.swipeLoadResult.observe(this) { adapter.setDataList(it) }
        viewModel.loadMore.observe(this) { adapter.addMore(it) }
        viewModel.loadMoreState.observe(this) { binding.list.setLoadMoreState(it) }
        viewModel.foregroundError.observe(this) { ErrorHelper(this, it).showError() }
        // The first request starts only after all observers are registered.
        viewModel.initializeRequest()
    }

    override fun loadMore() = viewModel.loadMore()

    private inner class PhotoAdapter : LoadMoreAdapter<Photo>() {
        override fun onCreateCellViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Each cell's height is a third of the list's width, so cells come out square, for
            // example a 1080 px wide list gives 360 px cells. Before layout the width is 0 and 240
            // px is used instead.
            val size = parent.width / 3
            val image = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, if (size > 0) size else 240)
                scaleType = ImageView.ScaleType.CENTER_CROP
                // The 2 px padding on each side leaves a 4 px gap between neighbouring photos.
                setPadding(2, 2, 2, 2)
            }
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindCellViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as ImageView).loadImageWithFullUrl(getDataItem(position).thumbnailUrl, R.drawable.photo_placeholder, null)
            holder.itemView.setOnClickListener {
                // The position is fixed when the cell is bound, but getDataList is read when the
                // cell is tapped.
                DateGroupPhotoViewerActivity.open(this@DateGroupAlbumActivity, getDataList(), position)
            }
        }
    }
}
