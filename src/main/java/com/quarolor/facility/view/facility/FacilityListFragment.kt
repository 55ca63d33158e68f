/*
 * Shows one center's facilities as a paged list with pull-to-refresh and load-more, and opens a
 * facility's detail on tap. newInstance stores the center id in the arguments and the view model
 * factory reads it back, so those arguments must be in place before the view model is first used.
 * onViewCreated connects the view model's LiveData to the views. The first page replaces the
 * adapter's list and each later page is appended to it. The refresh and load-more states drive the
 * swipe indicator and the list footer, and further pages are asked for through loadMore, the
 * ILoadMoreParentView hook.
 */
package com.quarolor.facility.view.facility

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.facility.databinding.FacilityListCellFacilityBinding
import com.pelvivio.facility.databinding.FacilityListFragmentBinding
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreAdapter
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView
import com.quarolor.facility.repo.model.FacilityProduct
import com.quarolor.facility.view.facility.vm.FacilityListVM

/** The facilities of a center with their open status; a tap opens the facility's detail. */
class FacilityListFragment : Fragment(), LoadMoreRecyclerView.ILoadMoreParentView {
    /**
     * Built once per fragment through the factory; requireArguments throws if the fragment was
     * made without arguments, and a missing key yields a center id of 0.
     */
    private val viewModel: FacilityListVM by viewModels {
        FacilityListVM.Factory(requireArguments().getLong(KEY_CENTER_ID))
    }
    private lateinit var binding: FacilityListFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FacilityListFragmentBinding.inflate(inflater, container, false)
        // Tying the binding to the view's lifecycle stops LiveData in the layout from updating a
        // destroyed view while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made for each view; a tapped cell opens the detail for that facility's
        // id.
        val adapter = FacilityAdapter { FacilityDetailActivity.open(requireContext(), it.id) }
        binding.facilityTabFacilityList.setAdapter(adapter)
        binding.srfFacilityList.setOnRefreshListener { viewModel.swipeRefresh() }
        viewModel.swipeLoading.observe(viewLifecycleOwner) { binding.srfFacilityList.isRefreshing = it }
        viewModel.loadFirstPage.observe(viewLifecycleOwner) { adapter.setDataList(it) }
        viewModel.loadNextPage.observe(viewLifecycleOwner) { adapter.addMore(it) }
        viewModel.loadMoreState.observe(viewLifecycleOwner) { binding.facilityTabFacilityList.setLoadMoreState(it) }
        // The view model outlives the view, so when the view is rebuilt the observer above
        // delivers the held first page again and no second request is made; only a view model with
        // no first page yet asks for one.
        if (viewModel.loadFirstPage.value == null) viewModel.requestFirstPageData()
    }

    override fun loadMore() {
        viewModel.loadMoreRequest()
    }

    private class FacilityAdapter(private val onClick: (FacilityProduct) -> Unit) : LoadMoreAdapter<FacilityProduct>() {
        class Holder(val binding: FacilityListCellFacilityBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateCellViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            Holder(FacilityListCellFacilityBinding.inflate(inflater, parent, false))

        override fun onBindCellViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getDataItem(position)
            (holder as Holder).binding.apply {
                data = item
                mcContainer.setOnClickListener { onClick(item) }
                // Applies the new data to the cell now rather than on the next frame, so a
                // recycled cell does not briefly show the previous facility.
                executePendingBindings()
            }
        }
    }

    companion object {
        private const val KEY_CENTER_ID = "centerId"

        fun newInstance(centerId: Long) = FacilityListFragment().apply {
            arguments = Bundle().apply { putLong(KEY_CENTER_ID, centerId) }
        }
    }
}
