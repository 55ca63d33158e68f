/*
 * Shows a list of centers that the view model loads, asking first by device location, and hands
 * each choice to a selection listener. onCreateView binds the layout and registers the search
 * result launcher. onViewCreated builds the helpers and the adapter, then subscribes to the view
 * model's LiveData. onResume starts the location lookup once, and the list asks for further pages
 * through loadMore. Adapter updates, page state, errors and the loading animation are all driven
 * by the observers.
 */
package com.quarolor.facility.view.center

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.pelvivio.facility.databinding.FacilityFragmentCenterListBinding
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.utils.OpenUrlHelper
import com.pelvivio.link.common.common.utils.PhoneCallHelper
import com.pelvivio.link.common.common.views.anim.startTwinkleWave
import com.pelvivio.link.common.common.views.anim.stopTwinkleWave
import com.pelvivio.link.common.feature.utils.SecurityLoggerUtil
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView
import com.pelvivio.link.common.location.LocationManager
import com.quarolor.facility.repo.MapHelper
import com.quarolor.facility.repo.model.MapData
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI

class CenterListFragment : Fragment(), DIAware, LoadMoreRecyclerView.ILoadMoreParentView, ActivityResultCaller {
    override val di by closestDI()

    private lateinit var binding: FacilityFragmentCenterListBinding
    private val viewModel: CenterListVM by viewModels { CenterListVMFactory(di) }

    private lateinit var mapHelper: MapHelper
    private lateinit var locationManager: LocationManager
    private lateinit var phoneCallHelper: PhoneCallHelper
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    private var initialized = false
    private var firstLoadingFinished:Boolean = false

    /**
     * Uses the host activity if it implements the interface, otherwise the first fragment in the
     * activity's fragment manager that does, and otherwise null, so callers must tolerate no
     * listener.
     */
    private fun getSelectCenterListener(): ICenterSelectedListener?{
        return requireActivity() as? ICenterSelectedListener ?: requireActivity().supportFragmentManager.fragments.firstOrNull{
            it is ICenterSelectedListener
        } as? ICenterSelectedListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FacilityFragmentCenterListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.fragment = this
        binding.viewModel = viewModel
        
        // Registered in onCreateView, before the fragment starts, as the Activity Result API
        // requires. A search that returns RESULT_OK counts as a selection, and any other result is
        // ignored.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
            if(result.resultCode == Activity.RESULT_OK){
                getSelectCenterListener()?.onCenterSelected()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.onSearchClicker = View.OnClickListener {
            SearchCenterActivity.open(requireContext(), resultLauncher)
        }

        phoneCallHelper = PhoneCallHelper(requireContext(), this) {
            SecurityLoggerUtil.Permission.CALL_CENTER.log(it)
        }

        // Tied to viewLifecycleOwner rather than the fragment, so it follows the view's lifecycle.
        mapHelper = MapHelper(viewLifecycleOwner)

        // Falls back to an unlocated request when no location is available
        locationManager = LocationManager(requireContext(), this, onPermissionResult = {
            SecurityLoggerUtil.Permission.FIND_CENTER_NEARBY.log(it)
        }) {
            // A location is used only while the fragment is still added. A null location or a
            // detached fragment both lead to initializeRequest.
            if (it != null && isAdded) {
                viewModel.requestWithLocation(it.latitude, it.longitude)
            } else {
                viewModel.initializeRequest()
            }
        }

        // Rows start with the view model's default center highlighted. The trailing lambda handles
        // a row choice by recording it in the view model first and then notifying the listener.
        val centerListAdapter = CenterListAdapter(selectedCenterId = viewModel.defaultSelectedCenter?.id,
            onPhoneCallClick = this@CenterListFragment::onPhoneClicked,
            onTimeClick = {
                OpenHoursBottomSheetFragment.newInstance(it).show(parentFragmentManager, "CENTER_LIST_OPEN_HOURS")
            },
            onDirectionClick = { v: View, mapData: MapData ->
                mapHelper.openMap(mapData,requireActivity(),v)
            },
            onUrlClick = {
                OpenUrlHelper.openUrl(it, requireContext())
            }) {
            viewModel.selectCenter(it)
            getSelectCenterListener()?.onCenterSelected()
        }
        binding.list.setAdapter(centerListAdapter)

        // Only the pair's second element is used, and it replaces the whole adapter list, whereas
        // loadMoreCenters appends to it.
        viewModel.requestCenters.observe(viewLifecycleOwner) {
            centerListAdapter.setDataList(it.second)
        }
        viewModel.loadMoreCenters.observe(viewLifecycleOwner) {
            centerListAdapter.addMore(it)
        }
        viewModel.loadMoreState.observe(viewLifecycleOwner) {
            binding.list.setLoadMoreState(it)
        }
        viewModel.foregroundError.observe(viewLifecycleOwner) {
            ErrorHelper(requireActivity(), it).showError()
        }
        // True starts the wave animation on loadingContainer, and false stops it.
        viewModel.contentLoading.observe(viewLifecycleOwner) {
            if (it) {
                binding.loadingContainer.startTwinkleWave()
            } else {
                binding.loadingContainer.stopTwinkleWave()
                if(!firstLoadingFinished){
                    firstLoadingFinished = false
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The initialized flag is a fragment field, so later resumes (for example after returning
        // from search) and view recreation do not start another location lookup.
        if (!initialized) {
            locationManager.startLocate()
            initialized = true
        }
    }

    /**
     * This is called by the list as its ILoadMoreParentView. The new page arrives through
     * loadMoreCenters and its status through loadMoreState.
     */
    override fun loadMore() {
        viewModel.loadMore()
    }

    /**
     * Passed to the adapter as a method reference. PhoneCallHelper receives the whole list, and
     * its permission results are logged as CALL_CENTER.
     */
    private fun onPhoneClicked(phoneNumbers: List<String>) {
        phoneCallHelper.callPhones(phoneNumbers)
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no argument bundle.
         */
        fun newInstance() = CenterListFragment()
    }
}
