/*
 * Hosts the facility tab and keeps its child fragments in step with the center stored in the repo.
 * showSelectedCenter reads the selected center and swaps either the center list, or that center's
 * equipment types and facility list, into two containers. Every path that can change the selection
 * ends in showSelectedCenter: the activity result, a child's ICenterSelectedListener callback, a
 * tab switch and the nearby-center dialog. Location is requested at most once per fragment
 * instance, on resume, and only once a center is selected.
 */
package com.quarolor.facility.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.pelvivio.facility.R
import com.pelvivio.facility.databinding.FacilityFragmentFacilitiesBinding
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.common.utils.OpenUrlHelper
import com.pelvivio.link.common.common.utils.PhoneCallHelper
import com.pelvivio.link.common.feature.ICacheKeyGenerator
import com.pelvivio.link.common.feature.utils.SecurityLoggerUtil
import com.pelvivio.link.common.feature.view.BaseMainTabFragment
import com.pelvivio.link.common.location.LocationManager
import com.quarolor.facility.repo.CenterRepo
import com.quarolor.facility.repo.ICenterRepo
import com.quarolor.facility.repo.MapHelper
import com.quarolor.facility.repo.model.CenterEntity
import com.quarolor.facility.view.center.CenterListActivity
import com.quarolor.facility.view.center.CenterListFragment
import com.quarolor.facility.view.center.ICenterSelectedListener
import com.quarolor.facility.view.center.OpenHoursBottomSheetFragment
import com.quarolor.facility.view.equipment.EquipmentTypeListFragment
import com.quarolor.facility.view.facility.FacilityListFragment
import com.quarolor.facility.view.favorite.FavorFacilityActivity
import kotlinx.coroutines.launch
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

/**
 * The FACILITY tab: without a chosen center, the center list to choose one; with one, the center's card
 * (call, open hours, directions, web site, change), its equipment types and its facilities. Once a day,
 * a center near the member that is not the chosen one is offered instead.
 */
class FacilitiesFragment : BaseMainTabFragment(), DIAware, ICenterSelectedListener {
    override val di by closestDI()

    /**
     * Created on first use, so DI is resolved only when the fragment actually needs the repo;
     * CenterRepo is built here from the preferences and key generator that DI provides.
     */
    private val repo: ICenterRepo by lazy {
        val sp: ItemSharedPreferences by di.instance()
        val generator: ICacheKeyGenerator by di.instance()
        CenterRepo(sp, generator)
    }

    private lateinit var binding: FacilityFragmentFacilitiesBinding
    private lateinit var phoneCallHelper: PhoneCallHelper
    private lateinit var locationManager: LocationManager
    private lateinit var mapHelper: MapHelper
    /**
     * Id of the center whose card and lists are on screen; showSelectedCenter compares against it
     * to avoid rebuilding the same child fragments.
     */
    private var shownCenterId: Long? = null
    /**
     * Set the first time onResume finds a selected center, so this instance locates the member at
     * most once.
     */
    private var nearbyChecked = false

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is started; on RESULT_OK the newly stored center is shown.
     */
    private val changeCenter = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) showSelectedCenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FacilityFragmentFacilitiesBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        phoneCallHelper = PhoneCallHelper(requireContext(), this) { SecurityLoggerUtil.Permission.CALL_CENTER.log(it) }
        mapHelper = MapHelper(viewLifecycleOwner)
        // The location can arrive after the fragment is detached, hence the isAdded check; a null
        // location offers nothing.
        locationManager = LocationManager(requireContext(), this, onPermissionResult = {
            SecurityLoggerUtil.Permission.FIND_CENTER_NEARBY.log(it)
        }) { location ->
            if (location != null && isAdded) offerNearbyCenter(location.latitude, location.longitude)
        }
        binding.onClicked = View.OnClickListener { FavorFacilityActivity.open(requireContext()) }
        binding.currentCenter.switchOnClicked = View.OnClickListener {
            CenterListActivity.open(requireContext(), changeCenter)
        }
        // A new view has empty containers and an unbound card, so without this reset the same
        // center id would hit the early return and leave the page blank.
        shownCenterId = null
        showSelectedCenter()
    }

    override fun onResume() {
        super.onResume()
        // Skipped while no center is chosen, because the center list is on screen then. The flag
        // is set before locating, so a quick pause and resume cannot start a second lookup.
        if (!nearbyChecked && repo.getSelectedCenter() != null) {
            nearbyChecked = true
            locationManager.startLocate()
        }
    }

    /** Shows the selected center's page, or the center list when none is selected yet. */
    private fun showSelectedCenter() {
        val center = repo.getSelectedCenter()
        binding.hideButton = center == null
        // The same center is already shown, so nothing is rebuilt. Example: with shownCenterId 12,
        // switching back to the tab while center 12 is still selected returns here.
        if (center != null && center.id == shownCenterId) return
        // With no center and the list already in place, replacing it would recreate the list
        // fragment for nothing.
        if (center == null && childFragmentManager.findFragmentById(R.id.facility_container) is CenterListFragment) return
        shownCenterId = center?.id
        val transaction = childFragmentManager.beginTransaction()
        if (center == null) {
            // The equipment type row belongs to a center, so it is removed when the page falls
            // back to the list.
            childFragmentManager.findFragmentById(R.id.equipment_type_container)?.let { transaction.remove(it) }
            transaction.replace(R.id.facility_container, CenterListFragment.newInstance())
        } else {
            bindCenter(center)
            transaction.replace(R.id.equipment_type_container, EquipmentTypeListFragment.newInstance(center.id))
            transaction.replace(R.id.facility_container, FacilityListFragment.newInstance(center.id))
        }
        // commit schedules the change rather than running it at once, so findFragmentById sees the
        // new child only after the transaction has run.
        transaction.commit()
    }

    private fun bindCenter(center: CenterEntity) {
        binding.currentCenter.apply {
            entity = center
            // Each listener captures this center, so binding another center replaces them; an
            // empty phone list or web site makes the tap do nothing.
            phoneOnClicked = View.OnClickListener { center.phoneNumbers?.takeIf { it.isNotEmpty() }?.let(phoneCallHelper::callPhones) }
            clockOnClicked = View.OnClickListener {
                OpenHoursBottomSheetFragment.newInstance(center).show(childFragmentManager, "FACILITY_OPEN_HOURS")
            }
            mapOnClicked = View.OnClickListener { v -> center.directionInfo()?.let { mapHelper.openMap(it, requireActivity(), v) } }
            webOnClicked = View.OnClickListener { center.webSite?.takeIf { it.isNotEmpty() }?.let { OpenUrlHelper.openUrl(it, requireContext()) } }
        }
    }

    private fun offerNearbyCenter(lat: Double, lng: Double) {
        viewLifecycleOwner.lifecycleScope.launch {
            // A null answer ends the coroutine without a dialog. Running in the view's scope
            // cancels it if the view goes away first.
            val nearby = repo.requestNearbyCenter(lat, lng) ?: return@launch
            AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.facility_nearby_center, nearby.name ?: ""))
                .setPositiveButton(R.string.facility_switch) { _, _ ->
                    repo.cacheCenter(nearby)
                    // After cacheCenter, the repo is read again; an id that differs from
                    // shownCenterId rebuilds the card and both lists.
                    showSelectedCenter()
                }
                .setNegativeButton(R.string.facility_not_now, null)
                .show()
        }
    }

    override fun onCenterSelected() {
        showSelectedCenter()
    }

    override fun onFragmentTabbed() {
        // The tab can be selected before onCreateView has run, so the check avoids touching an
        // uninitialized lateinit binding.
        if (::binding.isInitialized) showSelectedCenter()
    }

    companion object {
        fun newInstance(position: Int) = FacilitiesFragment().apply {
            arguments = Bundle().apply { putInt(KEY_TAB_POSITION, position) }
        }
    }
}
