/*
 * Shows the date-grouped album in a three-column grid whose span lookup comes from
 * DateGroupListAlbumAdapter, and wires DateGroupListAlbumVM's LiveData to it. datePhotoListResult
 * replaces the adapter's list, loadMoreDatePhotoListResult appends to it, and loading, empty and
 * error states switch their views. Date headers and view-more cells open DateGroupAlbumActivity,
 * and photos open DateGroupPhotoViewerActivity over that date's medias. Selecting the tab again
 * calls doOnRefresh.
 */
package com.pelvivio.link.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.feature.view.BaseMainTabFragment
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView
import com.pelvivio.link.my.account.view.MyAccountActivity
import com.pelvivio.link.photo.databinding.PhotoFragmentDateGroupListAlbumBinding
import com.pelvivio.link.photo.view.ScrollControlGridLayoutManager
import com.pelvivio.link.photo.vm.DateGroupListAlbumVM
import com.pelvivio.link.photo.vm.DateGroupListAlbumVMFactory
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

/**
 * The photos tab: the member's event photos by date, newest date first, with more dates as the
 * list scrolls.
 */
class DateGroupListAlbumFragment : BaseMainTabFragment(), DIAware, LoadMoreRecyclerView.ILoadMoreParentView {
    override val di: DI by closestDI()

    private lateinit var binding: PhotoFragmentDateGroupListAlbumBinding
    private val viewModel: DateGroupListAlbumVM by viewModels { DateGroupListAlbumVMFactory(di) }
    private val adapter = DateGroupListAlbumAdapter(
        onDateClicked = { DateGroupAlbumActivity.open(requireContext(), it) },
        onPhotoClicked = { group, index -> DateGroupPhotoViewerActivity.open(requireContext(), group.medias.orEmpty(), index) }
    )

    companion object {
        fun newInstance(position: Int) = DateGroupListAlbumFragment().apply {
            // The tab position is stored in the arguments under KEY_TAB_POSITION.
            arguments = bundleOf(KEY_TAB_POSITION to position)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PhotoFragmentDateGroupListAlbumBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to the view's lifecycle, so they stop when the view is destroyed,
        // even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.loadMoreParentView = this
        binding.list.layoutManager = ScrollControlGridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false).apply {
            // This must be the same 3 as the layout manager's span count, or date headers and the
            // footer will not fill their row.
            spanSizeLookup = adapter.spanSizeLookup(3)
        }
        binding.list.setAdapter(adapter)
        binding.errorView.photoRetryButton.setOnClickListener { viewModel.initializeRequest() }
        setupAvatar()

        // Each state's view is shown or gone according to the boolean that the view model emits.
        viewModel.contentLoading.observe(viewLifecycleOwner) { binding.loadingView.root.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.contentEmpty.observe(viewLifecycleOwner) { binding.emptyView.root.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.datePhotoListResult.observe(viewLifecycleOwner) { adapter.setDataList(it) }
        viewModel.loadMoreDatePhotoListResult.observe(viewLifecycleOwner) { adapter.addMore(it) }
        viewModel.loadMoreState.observe(viewLifecycleOwner) { binding.list.setLoadMoreState(it) }
        viewModel.foregroundError.observe(viewLifecycleOwner) { ErrorHelper(requireActivity(), it).showError() }
        // The first request starts after every observer is registered.
        viewModel.initializeRequest()
    }

    /** The member's avatar: a member opens my account with it, a guest is offered to sign in. */
    private fun setupAvatar() {
        // Without a user, no avatar is set up and no click handler is added.
        val user = viewModel.avatarVM.user ?: return
        // The cache is resolved from DI when it is first read, on the next line.
        val agencyCache: IAgencyCache by instance()
        binding.tabToolbar.commonAvatar.setup(this, user, agencyCache.agencySource, agencyCache.agencyCode)
        if (!user.isGuest()) {
            binding.tabToolbar.commonAvatar.setOnClickListener { MyAccountActivity.open(requireContext()) }
        }
    }

    override fun loadMore() = viewModel.loadMore()

    /**
     * Selecting this tab again refreshes the album through the view model.
     */
    override fun onFragmentTabbed() = viewModel.doOnRefresh()
}
