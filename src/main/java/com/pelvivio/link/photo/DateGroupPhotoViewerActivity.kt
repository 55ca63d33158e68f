/*
 * Pages through a list of photos with a ViewPager2. The list lives in DateGroupPhotoViewerVM and
 * is taken from the intent only while that list is empty, so it is kept when the activity is
 * recreated. Every page change updates the title and asks the view model for that photo, and the
 * detail it returns drives the like button and the like count. A report that returns RESULT_OK
 * removes the current photo, and the screen closes once no photos are left. The like manager
 * pauses and resumes with the activity.
 */
package com.pelvivio.link.photo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pelvivio.lib.network.Result
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.extentions.loadImageWithFullUrl
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.photo.databinding.PhotoActivityDateGroupPhotoViewerBinding
import com.pelvivio.link.photo.databinding.PhotoListCellPhotoViewerBinding
import com.pelvivio.link.photo.repo.domain.MediaDetail
import com.pelvivio.link.photo.repo.domain.Photo
import com.pelvivio.link.photo.vm.DateGroupPhotoViewerVM
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI

/**
 * The photos of a date one at a time, with the photo's likes (like or unlike it) and a report button.
 */
class DateGroupPhotoViewerActivity : BaseActivity(), DIAware {
    override val di: DI by closestDI()

    private val viewModel: DateGroupPhotoViewerVM by viewModels { DateGroupPhotoViewerVM.DateGroupPhotoViewerVMFactory(di) }
    private lateinit var binding: PhotoActivityDateGroupPhotoViewerBinding
    private val adapter = PhotoPagerAdapter()
    /**
     * Holds the detail of the photo last loaded, and it is null before a detail arrives or after
     * an error, which disables the like button.
     */
    private var detail: MediaDetail? = null

    /**
     * This is registered in a property initializer, so it exists before the activity starts, as
     * the Activity Result API requires.
     */
    private val reportLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) removeCurrentPhoto()
    }

    companion object {
        private const val KEY_PHOTOS = "KEY_PHOTOS"
        private const val KEY_POSITION = "KEY_POSITION"

        fun open(context: Context, photos: List<Photo>, position: Int) {
            context.startActivity(
                Intent(context, DateGroupPhotoViewerActivity::class.java)
                    .putParcelableArrayListExtra(KEY_PHOTOS, ArrayList(photos))
                    .putExtra(KEY_POSITION, position)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PhotoActivityDateGroupPhotoViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After recreation the view model already holds the list, including any removals, so the
        // intent is not read again.
        if (viewModel.photos.isEmpty()) {
            viewModel.photos = intent.getParcelableArrayListExtra<Photo>(KEY_PHOTOS).orEmpty().toMutableList()
        }
        binding.btnBack.setOnClickListener { finish() }
        binding.pager.adapter = adapter
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = showPhoto(position)
        })
        // Passing false skips the scroll animation.
        binding.pager.setCurrentItem(intent.getIntExtra(KEY_POSITION, 0), false)
        // A tap does nothing until a detail has loaded.
        binding.btnLike.setOnClickListener { detail?.let { viewModel.toggleLike(it) } }
        binding.btnReport.setOnClickListener {
            viewModel.photos.getOrNull(binding.pager.currentItem)?.let {
                // Each report covers one photo, sent as a single-element list of its id.
                reportLauncher.launch(ReportInAppropriateActivity.intent(this, listOf(it.id)))
            }
        }

        viewModel.detail.observe(this) { result ->
            detail = (result as? Result.Success)?.data
            detail?.let { viewModel.updateLikeState(it) }
            binding.btnLike.isEnabled = detail != null
        }
        viewModel.likeState.observe(this) { state ->
            binding.btnLike.text = getString(if (state?.first == true) R.string.photo_liked else R.string.photo_like).unify()
            binding.likeCount.text = state?.let { getString(R.string.photo_likes_format, it.second).unify() }.orEmpty()
        }
        // This covers a start at page 0, where setCurrentItem selects no new page and the page
        // callback does not fire.
        showPhoto(binding.pager.currentItem)
    }

    override fun onResume() {
        super.onResume()
        viewModel.likeMediaManager.resume()
    }

    override fun onPause() {
        // The like manager is paused before super.onPause.
        viewModel.likeMediaManager.pause()
        super.onPause()
    }

    private fun showPhoto(position: Int) {
        val photo = viewModel.photos.getOrNull(position) ?: return
        // The title counts from one, so position 0 of 12 photos shows "1/12".
        binding.titleText.text = "${position + 1}/${viewModel.photos.size}"
        viewModel.showPhoto(photo)
    }

    private fun removeCurrentPhoto() {
        val position = binding.pager.currentItem
        // The adapter reads this same view-model list, so the list is changed first and the
        // adapter told afterwards, and an emptied list finishes the screen instead.
        viewModel.photos.removeAt(position)
        if (viewModel.photos.isEmpty()) {
            finish()
            return
        }
        adapter.notifyItemRemoved(position)
        // currentItem is read again after the removal to update the title and load the photo now
        // at that page.
        showPhoto(binding.pager.currentItem)
    }

    private inner class PhotoPagerAdapter : RecyclerView.Adapter<PhotoPagerAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: PhotoListCellPhotoViewerBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(PhotoListCellPhotoViewerBinding.inflate(layoutInflater, parent, false))

        /**
         * The count reads the view model's list directly, so removals show up at once.
         */
        override fun getItemCount() = viewModel.photos.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val photo = viewModel.photos[position]
            holder.binding.apply {
                // Holders are recycled, so the error and loading views are reset on every bind.
                errorView.visibility = View.GONE
                loadingView.visibility = View.GONE
                // Falls back to the thumbnail when the photo has no full-size URL.
                image.loadImageWithFullUrl(photo.url ?: photo.thumbnailUrl, R.drawable.photo_placeholder, null)
                retryButton.setOnClickListener { viewModel.reloadPhoto() }
                executePendingBindings()
            }
        }
    }
}
