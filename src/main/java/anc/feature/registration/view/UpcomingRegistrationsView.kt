/*
 * A LinearLayout that lists upcoming registrations page by page, with swipe-to-refresh, an empty
 * state, a date header driven by scrolling and a geo check-in prompt. A refresh posts ids to
 * regDateListEvent. The regDateListResult observer then hands the dates to the parent and,
 * directly or through regStatusListEvent, asks for the first page. jumpPageResult replaces the
 * list, while loadHead and loadTail, called by the recycler, fill previousPageResult and
 * nextPageResult, which prepend and append rows. init(parentView) must run before any swipe,
 * scroll or reload callback fires, because they all use the lateinit parentView. Visibility and
 * the reload callback are shared through static state in MyUpcomingRegistrationsViewVisibility.
 */
package anc.feature.registration.view

import anc.feature.registration.R
import anc.feature.registration.databinding.RegistrationListViewBinding
import anc.feature.registration.vm.MyUpcomingRegistrationsVMFactory
import anc.feature.registration.vm.RegistrationDateGroup
import anc.feature.registration.vm.UpcomingRegistrationsVM

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCaller
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelvivio.lib.network.Result
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.common.common.extentions.setOnClickListener
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.feature.utils.SecurityLoggerUtil
import com.pelvivio.link.common.feature.view.loadbidirection.LoadBiDirectionRecyclerView
import com.pelvivio.link.common.feature.view.loadbidirection.LoadBiDirectionRecyclerView.LoadViewState
import com.pelvivio.link.common.features.FEATURE_VALUE
import com.pelvivio.link.common.features.IFeatureRepo
import com.pelvivio.link.common.location.LocationManager
import com.pelvivio.theme.Theme
import com.pelvivio.theme.colorStateList

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class UpcomingRegistrationsView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs), DIAware,
        LoadBiDirectionRecyclerView.ILoadBiDirectionParentView {

    /**
     * Kodein resolves this from the nearest DI container found through the view's context.
     */
    override val di: DI by closestDI()
    /**
     * Assigned only in init when hasPermission() is true; it is read only from the jumpPageResult
     * observer, which is registered in that same branch.
     */
    private lateinit var locationManager: LocationManager
    private val featureRepo: IFeatureRepo by instance()

    /**
     * The view must be inflated with a ComponentActivity context, because the cast runs at
     * construction; the ViewModel is scoped to that activity, so other users of the same activity
     * share it.
     */
    private val viewModel by (context as ComponentActivity).viewModels<UpcomingRegistrationsVM> {
        MyUpcomingRegistrationsVMFactory(di)
    }
    /**
     * Lazy so that its first use, setAdapter in init, happens after parentView is assigned, and
     * the adapter receives a real parent.
     */
    private val listAdapter: RegistrationListAdapter by lazy {
        val systemSettingsRepo: ISystemSettingsRepo by di.instance()
        RegistrationListAdapter(
                viewModel.timezone, systemSettingsRepo.timeFormat,
                systemSettingsRepo.dateFormatWithWeek,
                context, parentView)
    }
    private lateinit var parentView: IUpcomingRegistrationsParentView
    /**
     * attachToRoot is true, so the layout is added as a child of this view during construction,
     * before the init block reads it.
     */
    private var binding = RegistrationListViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.swipeToRefresh.setColorSchemeColors(Theme.colorTheme.bgPrimary)
        binding.swipeToRefresh.setOnRefreshListener {
            parentView.onSwipeRefreshAnimation()
        }
        // The spinner starts on and is cleared only by a result observer, requestData without
        // permission, or the reload helper.
        binding.swipeToRefresh.isRefreshing = true

        binding.btnEmpty.backgroundTintList = colorStateList(Theme.colorTheme.bgPrimary)
        binding.btnEmpty.apply {
            // The permission check picks the empty-state button: register for permitted users,
            // sign in for the rest.
            if (viewModel.hasPermission()) {
                text = context.getString(R.string.registration_register_now)
                setOnClickListener(true) { parentView.redirectToRegisterTab() }
            } else {
                text = context.getString(R.string.registration_sign_in_with_an_existing_account)
                setOnClickListener(true) { parentView.redirectToLoginPage() }
            }
        }

        // Keeps the parent's date header in step with scrolling by finding the date group that
        // owns the first visible row.
        binding.registrationsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val isScrollUp = dy < 0
                val adapter = recyclerView.adapter as? RegistrationListAdapter

                // A first visible position of 0 or itemCount-1 becomes null, so no header update
                // happens at the list edges; with 10 items, position 4 passes and position 9 does
                // not.
                var firstVisiblePos: Int? = (recyclerView.layoutManager as? LinearLayoutManager)?.run {
                    findFirstVisibleItemPosition().let { pos ->
                        if (pos <= 0 || pos >= adapter!!.itemCount - 1) null
                        else pos
                    }
                }

                if (firstVisiblePos == null) return
                // The row just above the first visible one is used if it is a date group.
                // Otherwise, only when scrolling up, the rows before it are searched backwards;
                // for firstVisiblePos 5 that checks 4, 3, 2, 1, 0. Scrolling down with no group
                // directly above leaves the current header unchanged.
                val dateItem: RegistrationDateGroup? = adapter?.run {
                    when (val visibleItem = getDataItem(firstVisiblePos!! - 1)) {
                        is RegistrationDateGroup -> visibleItem
                        else -> if (isScrollUp) dataList?.subList(0, firstVisiblePos)?.asReversed()?.firstOrNull { it is RegistrationDateGroup } as? RegistrationDateGroup
                        else null
                    }
                }
                dateItem?.let {
                    parentView.showDate(it)
                }

            }
        })

        // A global callback that reruns the load with the last ids posted to regDateListEvent.
        MyUpcomingRegistrationsViewVisibility.reloadDataListener = {
            reloadDataWithRefreshingAnimation(viewModel.regDateListEvent.value as List<String>?)
        }
        binding.myScheduleTv.visibility = if (viewModel.showMyScheduleTitle)View.VISIBLE else View.GONE
    }

    /**
     * Wires the parent, the list and, only for permitted users, the location handling and all data
     * observers. parentView must also be a RegistrationFilterTitleViewDataSource, an
     * ActivityResultCaller and a LifecycleOwner, or the casts throw.
     */
    fun init(parentView: IUpcomingRegistrationsParentView) {
        this.parentView = parentView
        binding.myScheduleTv.initWithListener(parentView as RegistrationFilterTitleViewDataSource) {
            parentView.onFilterScheduleClicked()
        }
        // Lets the recycler call back into loadHead and loadTail.
        binding.registrationsList.setParentView(this)
        binding.registrationsList.setAdapter(listAdapter)

        if (viewModel.hasPermission()) {
            locationManager = LocationManager(context,parentView = (parentView as ActivityResultCaller),onPermissionResult = {isGranted -> SecurityLoggerUtil.Permission.GEO_CHECK_IN.log(isGranted) }, onLocationChanged = { location ->
                if (MyUpcomingRegistrationsViewVisibility.shown && location != null) {
                    // geoCheckInPopupFinished is static on the ViewModel class, so the dialog
                    // appears at most once while it stays true. It is set before the dialog is
                    // shown, so later location updates do not prompt again.
                    if (!UpcomingRegistrationsVM.geoCheckInPopupFinished) {
                        val regList =
                            viewModel.calculateAvailableCheckInRegistrationsByLocation(
                                location.latitude,
                                location.longitude
                            )
                        if (regList.isNotEmpty() && MyUpcomingRegistrationsViewVisibility.shown) {
                            UpcomingRegistrationsVM.geoCheckInPopupFinished = true
                            parentView.showCheckInDialog(regList)
                        }
                    }
                }
            })
            // Ties the location manager to the parent's lifecycle events.
            parentView.lifecycle.addObserver(locationManager)

            // Any status result, whatever its value, leads to loading the first page.
            viewModel.regStatusListResult.observe(parentView as LifecycleOwner) {
                viewModel.loadFirstPage()
            }

            viewModel.jumpPageResult.observe(parentView as LifecycleOwner) { result ->
                binding.swipeToRefresh.isRefreshing = false
                when (result) {
                    is Result.Success -> {
                        if (result.data.isEmpty()) {
                            showEmptyView()
                        } else {
                            showListView()
                            listAdapter.setDataList(result.data)
                            // The head and tail load rows stay idle while more pages exist on that
                            // side, and are dismissed otherwise.
                            listAdapter.loadHeadStateView.setLoadHeadState(if (viewModel.hasPreviousPage) LoadViewState.STATE_IDLE else LoadViewState.STATE_DISMISS)
                            listAdapter.loadTailStateView.setLoadTailState(if (viewModel.hasNextPage) LoadViewState.STATE_IDLE else LoadViewState.STATE_DISMISS)

                            hideHeadProgressBar()

                            // Location updates start only after a non-empty page has arrived and
                            // the geo check-in feature is enabled.
                            if (featureRepo.hasFeature(FEATURE_VALUE.GEO_LOCATION_CHECK_IN)) {
                                locationManager.startLocate()
                            }
                        }
                    }
                    is Result.Error -> ErrorHelper(parentView.getParentActivity(), result.error).showError()
                }
            }
            viewModel.nextPageResult.observe(parentView as LifecycleOwner) { result ->
                binding.swipeToRefresh.isRefreshing = false
                when (result) {
                    is Result.Success -> {
                        // The tail state is set before the rows are appended.
                        listAdapter.loadTailStateView.setLoadTailState(if (viewModel.hasNextPage) LoadViewState.STATE_IDLE else LoadViewState.STATE_DISMISS)
                        listAdapter.addMore(result.data)
                    }
                    is Result.Error -> {
                        ErrorHelper(parentView.getParentActivity(), result.error).showError()
                        listAdapter.loadTailStateView.setLoadTailState(LoadViewState.STATE_IDLE)
                        // Keep the last loading item visible, keep the load view to idle state.
                        (binding.registrationsList.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                            layoutManager.findFirstVisibleItemPosition().let { firstPos ->
                                val scrollPos = firstPos - 1
                                // If the first visible row is 0 there is nothing above it, so no
                                // scroll happens; if it is 7, the list scrolls to 6.
                                if (scrollPos >= 0) {
                                    binding.registrationsList.scrollToPosition(scrollPos)
                                }
                            }
                        }
                    }
                }
            }

            viewModel.previousPageResult.observe(parentView as LifecycleOwner) { result ->
                binding.swipeToRefresh.isRefreshing = false
                when (result) {
                    is Result.Success -> {
                        listAdapter.addHead(result.data)
                        listAdapter.loadHeadStateView.setLoadHeadState(if (viewModel.hasPreviousPage) LoadViewState.STATE_IDLE else LoadViewState.STATE_DISMISS)
                        hideHeadProgressBar()
                    }
                    is Result.Error -> {
                        ErrorHelper(parentView.getParentActivity(), result.error).showError()
                        listAdapter.loadHeadStateView.setLoadHeadState(LoadViewState.STATE_IDLE)

                        // Keep the last loading item visible, keep the load view to idle state.
                        (binding.registrationsList.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                            layoutManager.findLastVisibleItemPosition().let { lastPos ->
                                val scrollPos = lastPos + 2
                                // Targets two rows past the last visible one; if the last visible
                                // row is 3, the list smooth-scrolls to 5.
                                binding.registrationsList.smoothScrollToPosition(scrollPos)
                            }
                        }
                    }
                }
            }

            // Turns the date list into a page load. With geo check-in on, posting null to
            // regStatusListEvent leads, through the observer above, to loadFirstPage. Without it,
            // the first page loads directly. An empty list ends loading with the empty view.
            viewModel.regDateListResult.observe(parentView as LifecycleOwner) { result ->
                when (result) {
                    is Result.Success -> {
                        if (result.data.isNotEmpty()) {
                            val regDateList = result.data
                            parentView.onDataLoaded(regDateList.map { it.date })

                            if (featureRepo.hasFeature(FEATURE_VALUE.GEO_LOCATION_CHECK_IN)) {
                                viewModel.regStatusListEvent.postValue(null)
                            } else {
                                viewModel.loadFirstPage()
                            }

                        } else {
                            parentView.onDataLoaded()
                            binding.swipeToRefresh.isRefreshing = false
                            showEmptyView()
                        }
                    }
                    is Result.Error -> {
                        binding.swipeToRefresh.isRefreshing = false
                        ErrorHelper(parentView.getParentActivity(), result.error).showError()
                    }
                }
            }
        } else {
            // Without permission no observers are registered. Only the sign-in button shows,
            // without the no-activities text.
            showEmptyView()
            binding.tvNoActivities.visibility = GONE
        }
    }

    private fun hideHeadProgressBar() {
        // While earlier pages exist, swipe-to-refresh is off, so a pull at the top reaches the
        // head load row instead of refreshing. The list opens at row 1, drawn 60 pixels above the
        // top edge, with the head row scrolled out of view.
        if (viewModel.hasPreviousPage) {
            binding.swipeToRefresh.isEnabled = false
            (binding.registrationsList.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                // Scroll past the head load view.
                layoutManager.scrollToPositionWithOffset(1, -60)
            }
        } else {
            binding.swipeToRefresh.isEnabled = true
        }
    }

    private fun showEmptyView() {
        binding.btnEmptyContainer.visibility = VISIBLE
        binding.registrationsList.visibility = GONE
        binding.tvNoActivities.visibility = VISIBLE
    }

    private fun showListView() {
        binding.btnEmptyContainer.visibility = GONE
        binding.registrationsList.visibility = VISIBLE
        binding.tvNoActivities.visibility = GONE
    }

    private fun doRefresh(ids: List<String>?) {
        // postValue delivers on the main thread later, and the regDateListResult observer picks up
        // the chain from there.
        viewModel.regDateListEvent.postValue(ids)
    }

    fun requestData(ids: List<String>?) {
        if (viewModel.hasPermission()) {
            doRefresh(ids)
        } else {
            // Without permission there is nothing to fetch, so the parent is told loading ended
            // and the spinner stops.
            parentView.onDataLoaded()
            binding.swipeToRefresh.isRefreshing = false
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        // Posted so the spinner is switched on after the restore pass has finished.
        post {
            binding.swipeToRefresh.isRefreshing = true
        }
    }

    fun jumpToDate(date: String) {
        binding.swipeToRefresh.isRefreshing = true
        // The result arrives through jumpPageResult, which replaces the list and stops the
        // spinner.
        viewModel.jumpToDate(date)
    }

    /**
     * Use when ids need to be resent.
     */
    fun reloadDataWithRefreshingAnimation(ids: List<String>?) {
        post {
            // Turning the spinner off and then on restarts its animation even if it was already
            // running.
            binding.swipeToRefresh.isRefreshing = false
            binding.swipeToRefresh.isRefreshing = true
            requestData(ids)
            binding.registrationsList.smoothScrollToPosition(0)
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Only a change to VISIBLE is recorded, and this method never resets shown to false.
        if (visibility == VISIBLE) {
            MyUpcomingRegistrationsViewVisibility.shown = true
        }
    }

    /**
     * Called by the recycler at the top of the list; the result is handled by the
     * previousPageResult observer.
     */
    override fun loadHead() {
        listAdapter.loadHeadStateView.setLoadHeadState(LoadViewState.STATE_LOADING)
        viewModel.loadPreviousPage()
    }

    /**
     * Called by the recycler at the bottom of the list; the result is handled by the
     * nextPageResult observer.
     */
    override fun loadTail() {
        listAdapter.loadTailStateView.setLoadTailState(LoadViewState.STATE_LOADING)
        viewModel.loadNextPage()
    }
}
