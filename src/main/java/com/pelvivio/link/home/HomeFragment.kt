/*
 * Runs the home tab: it inflates the view binding, makes this fragment the parent callback for the
 * schedule list, challenge list, notification banner, filter title and avatar views, and feeds
 * them from HomeViewModel LiveData. Everything that touches binding depends on onViewCreated. It
 * registers the notification launcher, sizes the header views around the banner, wires the
 * challenge list, and then calls initData, which subscribes to the view model and starts
 * initializeRequest. The currentRegistrationDateGroup field is shared by showDate, onDataLoaded
 * and the date picker, so the calendar label and the picker's preselected day stay in step.
 * Refreshes come from swipe, onFragmentTabbed and challenge result-OK callbacks.
 */
package com.pelvivio.link.home

import anc.feature.registration.repo.domain.RegistrationEntity
import anc.feature.registration.view.CheckInListFragment
import anc.feature.registration.view.IUpcomingRegistrationsParentView
import anc.feature.registration.view.MultiSelectFamilyMemberFragment
import anc.feature.registration.view.MultiSelectFamilyMembersListener
import anc.feature.registration.view.RegistrationDetailFragment
import anc.feature.registration.view.RegistrationFilterTitleViewDataSource
import anc.feature.registration.view.RegistrationFilterTitleViewUpdateSender
import anc.feature.registration.vm.RegistrationDateGroup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.network.Result
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.challenge.ChallengePopupActivity
import com.pelvivio.link.challenge.IChallengeListViewParent
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.common.common.extentions.getDpToPx
import com.pelvivio.link.common.common.extentions.getPXToDp
import com.pelvivio.link.common.common.extentions.loadAvatarByURL
import com.pelvivio.link.common.common.extentions.setOnClickListener
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.utils.ResultOKObserverHolder
import com.pelvivio.link.common.common.utils.ResultOkObserver
import com.pelvivio.link.common.common.views.YearMonthDayDialogFragment
import com.pelvivio.link.common.feature.view.BaseMainTabFragment
import com.pelvivio.link.databinding.AppFragmentHomeBinding
import com.pelvivio.link.login.api.Actions
import com.pelvivio.link.my.account.api.IMyAccountApi
import com.pelvivio.link.my.account.view.membership.activity.MembershipActivity
import com.pelvivio.link.notification.vm.IBannerNotificationSummaryViewParentView
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity
import com.pelvivio.theme.Theme

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

/**
 * Each parent interface it implements is answered here, so child views call back into this
 * fragment rather than into the view model directly.
 */
class HomeFragment : BaseMainTabFragment(), DIAware,
    IUpcomingRegistrationsParentView,
    IChallengeListViewParent,
    ResultOKObserverHolder,
    IBannerNotificationSummaryViewParentView,
    MultiSelectFamilyMembersListener,
    RegistrationFilterTitleViewDataSource {

    /**
     * Resolved from the closest DI container; the view model factory, the timezone and date-format
     * getters, and onResume all look up their dependencies through it.
     */
    override val di: DI by closestDI()

    private lateinit var binding: AppFragmentHomeBinding
    /**
     * Created lazily on first access through HomeViewModelFactory, which receives the same di
     * container.
     */
    private val viewModel: HomeViewModel by viewModels { HomeViewModelFactory(di) }
    /**
     * Assigned in onViewCreated and handed to the banner view; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var notificationLauncher: ActivityResultLauncher<Intent>
    private lateinit var resultOkObserver: ResultOkObserver
    /**
     * Holds the currently attached layout listener so it can be removed before a new one is added
     * each time the challenge list reports back; without that, listeners would pile up on every
     * callback.
     */
    private var challengeListLayoutListener: View.OnLayoutChangeListener? = null


    /** Timezone
     */
    private val timezone: String
        get() = with(di) {
            // A fresh IAgencyCache lookup happens on every read, so each new RegistrationDateGroup
            // uses the cache's current timezone rather than a value captured at creation.
            val agencyCache: IAgencyCache by instance()
            agencyCache.agencyTimeZone
        }

    /**
     * Starts as a default group; showDate, onDataLoaded and the date picker replace it, and the
     * picker reads its date as the preselected day.
     */
    private var currentRegistrationDateGroup = RegistrationDateGroup()

    /**
     * Like timezone, it is resolved on each read, so labels follow the current system setting.
     */
    private val dateTimeFormatWithWeek: String
        get() = with(di) {
            val systemSettingsRepo: ISystemSettingsRepo by instance()
            systemSettingsRepo.dateFormatWithWeek
        }

    companion object {
        const val RESULT_OK_KEY = "HomeFragment"
        /**
         * Sizes are in dp and are converted with getDpToPx; the banner callback adds the banner
         * height to them when the banner is hidden.
         */
        private const val PROFILE_PLACEHOLDER_HEIGHT = 130
        private const val ACTIONBAR_HOLDER_BOTTOM_HEIGHT = 150

        /**
         * The tab position is stored under "KEY_TAB_POSITION" in the arguments bundle, so it
         * survives fragment recreation.
         */
        fun newInstance(position: Int): Fragment {
            val fragment = HomeFragment()
            val args = Bundle()
            args.putInt("KEY_TAB_POSITION", position)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = AppFragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        //  set up for notification
        notificationLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                binding.userProfileLayout.bannerNotificationView.reload()
            }

        binding.userProfileLayout.homeCalendar.setTextColor(Theme.colorTheme.colorPrimary)
        binding.userProfileLayout.itTriangleDown.setTextColor(Theme.colorTheme.colorPrimary)
        binding.bgLayout.bgUserProfile.background = Theme.colorTheme.userProfileBg

        // setup my schedules
        binding.mySchedules.init(this)

        configQrCode()
        binding.userProfileLayout.bannerNotificationView.run {

            init(
                this@HomeFragment,
                notificationLauncher,
            ) { isShowBanner ->

                // we need to adjust layout based on banner view
                val heightBannerDp = getPXToDp(binding.userProfileLayout.bannerNotificationView.height)

                // adjust info profile
                binding.homeChallengeList.run {
                    // This cast requires the list's parent to supply margin layout params; any
                    // other type throws ClassCastException.
                    val param = this.layoutParams as ViewGroup.MarginLayoutParams
                    // When the banner is hidden, the banner height is added. For example, with a
                    // 40 dp banner the top margin becomes 170 dp when hidden and 130 dp when
                    // shown.
                    param.topMargin = if (isShowBanner) {
                        getDpToPx(PROFILE_PLACEHOLDER_HEIGHT)
                    } else {
                        getDpToPx(PROFILE_PLACEHOLDER_HEIGHT + heightBannerDp)
                    }
                    // The params object is assigned back because that is what requests a new
                    // layout; mutating it alone would not re-measure the view.
                    this.layoutParams = param
                }

                //  adjust image header
                binding.toolbarLayout.profilePlaceholder.run {
                    val param = this.layoutParams
                    param.height = if (isShowBanner) {
                        getDpToPx(PROFILE_PLACEHOLDER_HEIGHT)
                    } else {
                        getDpToPx(PROFILE_PLACEHOLDER_HEIGHT + heightBannerDp)
                    }
                    this.layoutParams = param
                }

                // adjust action bar view
                binding.toolbarLayout.actionBarHolderBottom.run {
                    val param = this.layoutParams
                    param.height = if (isShowBanner) {
                        getDpToPx(ACTIONBAR_HOLDER_BOTTOM_HEIGHT)
                    } else {
                        getDpToPx(ACTIONBAR_HOLDER_BOTTOM_HEIGHT + heightBannerDp)
                    }
                    this.layoutParams = param
                }

                // adjust bg
                binding.bgLayout.userAvatarBg.run {
                    val param = this.layoutParams
                    param.height = if (isShowBanner) {
                        getDpToPx(PROFILE_PLACEHOLDER_HEIGHT)
                    } else {
                        getDpToPx(PROFILE_PLACEHOLDER_HEIGHT + heightBannerDp)
                    }
                    this.layoutParams = param
                }
            }
        }

        binding.homeChallengeList.run {

            // The callback receives whether the challenge list has data; when it does, both action
            // bar holders are hidden.
            init(this@HomeFragment) { hasData ->

                binding.toolbarLayout.actionBarHolderTop.visibility =
                    if (hasData) View.GONE
                    else View.VISIBLE

                binding.toolbarLayout.actionBarHolderBottom.visibility =
                    if (hasData) View.GONE
                    else View.VISIBLE

                // keep the bottom action bar holder as tall as the challenge list
                challengeListLayoutListener?.let { binding.homeChallengeList.removeOnLayoutChangeListener(it) }
                // The bottom holder is set to the list's pixel height. For example, top 100 and
                // bottom 500 give 400 px. Because this runs on every layout pass, it overrides the
                // dp height set by the banner callback once the list lays out.
                challengeListLayoutListener = View.OnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->

                    val height = bottom - top
                    binding.toolbarLayout.actionBarHolderBottom.run {
                        val param = this.layoutParams
                        param.height = height
                        this.layoutParams = param
                    }
                }.also { binding.homeChallengeList.addOnLayoutChangeListener(it) }
            }

        }

        // A click on the filter title goes through onFilterScheduleClicked, the same path the
        // child views use.
        binding.userProfileLayout.userInfoSummaryTitle.initWithListener(this) {
            onFilterScheduleClicked()
        }

        // This must follow the view setup above, because its observers call into mySchedules, the
        // avatar and the banner views.
        initData()

        //  result ok from challenges
        resultOkObserver =
            ResultOkObserver(
                RESULT_OK_KEY,
                this,
                requireActivity().activityResultRegistry,
            )
        // The observer follows the view lifecycle; popupChallengeList launches through it, and
        // onResultOk refreshes the challenge list.
        viewLifecycleOwner.lifecycle.addObserver(resultOkObserver)
    }

    private fun configQrCode() {
        // Runs at view creation and again after initializeRequest succeeds, so barcode visibility
        // is re-evaluated once that request completes.
        if (viewModel.showQrCode) {
            binding.userProfileLayout.userBarcode.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    MembershipActivity.open(requireContext())
                }
            }
        } else {
            binding.userProfileLayout.userBarcode.visibility = View.GONE
        }
    }


    /********************************
     *Start region display registration
     ********************************/

    override fun showDate(
        registrationDateGroup: RegistrationDateGroup,
    ) {

        // The group is kept so a later date-picker open preselects this group's date.
        currentRegistrationDateGroup = registrationDateGroup
        binding.userProfileLayout.homeCalendar.text =
            currentRegistrationDateGroup.dateDisplay(dateTimeFormatWithWeek)
    }


    override fun onDataLoaded(dateList: List<String>) {

        // With an empty list, the picker is hidden and currentRegistrationDateGroup keeps its
        // previous value.
        if (dateList.isEmpty()) {
            binding.userProfileLayout.datePicker.visibility = View.GONE
            return
        } else {
            binding.userProfileLayout.datePicker.visibility = View.VISIBLE
        }
        // The first date becomes the shown date. For example, with ["d1", "d2"] the label shows
        // d1, and the picker opens on d1.
        currentRegistrationDateGroup = RegistrationDateGroup(
            timeZone = timezone,
            date = dateList.first()
        )
        binding.userProfileLayout.homeCalendar.text =
            currentRegistrationDateGroup.dateDisplay(dateTimeFormatWithWeek)

        binding.userProfileLayout.datePicker.setOnClickListener(true) {

            showDatePicker(dateList)
        }
    }


    /**
     * This cast assumes the host is MainActivity; any other host throws ClassCastException.
     */
    override fun redirectToRegisterTab() {
       (requireActivity() as MainActivity).selectBottomNavMenu(BottomTabItem.REGISTER.id)
    }

    override fun redirectToLoginPage() {
        requireActivity()
        Actions.showLogin(requireContext(), viewModel.agencyCache.agencySource)
    }

    override fun redirectToRegistrationDetail(item: RegistrationEntity) {

        // The tag includes the item's hash code, so details for different items get distinct tags.
        RegistrationDetailFragment
            .newInstance(item)
            .show(
                childFragmentManager,
                "RegistrationDetailBottomSheetFragment_${item.hashCode()}",
            )
    }

    override fun onSwipeRefreshAnimation() {
        refreshHomeInfo()
    }

    override fun showCheckInDialog(regList: List<RegistrationEntity>) {
        // The dialog is shown only while the fragment is visible and resumed and no chat room is
        // pending; otherwise the request is dropped without being queued.
        if (isVisible && isResumed && ChatManager.pendingChatRoomJid == null) {

            val agencyCache: IAgencyCache by di.instance()

            // The agency cache flag chooses between the two CheckInListFragment factories.
            val fragment = if (agencyCache.isCCM) {
                CheckInListFragment.newInstance(regList)
            } else {
                CheckInListFragment.newInstanceForAnet(regList)
            }

            fragment.show(
                childFragmentManager,
                "RegistrationCheckInListFragment${regList.hashCode()}",
            )
        }
    }

    /********* End  region display registration *****/


    /**
     * Initialize subscribers to the data streams of the viewmodel
     */
    private fun initData() {

        // Re-runs on every user emission to reload the avatar, the blurred background and the
        // name.
        viewModel.userInfo.observe(viewLifecycleOwner) { user ->

            binding.userProfileLayout.userAvatar.setup(
                this,
                user,
                viewModel.agencyCache.agencySource,
                viewModel.agencyCache.agencyCode,
            )

            // A null avatar is passed as an empty URL.
            binding.bgLayout.userAvatarBg.loadAvatarByURL(
                url = user.avatar ?: "",
            )

            // Null name parts become empty strings, so a user with neither name shows a single
            // space.
            binding.userProfileLayout.username.text = "${user.firstName ?: ""} ${user.lastName ?: ""}"
        }

        // Schedules are requested on both success and error with the current filter ids, so the
        // list loads either way. Only success re-checks the QR code; an error also shows a message
        // through ErrorHelper.
        viewModel.initializeRequest.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    binding.mySchedules.requestData(viewModel.scheduleFilterIds)
                    configQrCode()
                }
                is Result.Error -> {
                    binding.mySchedules.requestData(viewModel.scheduleFilterIds)
                    ErrorHelper(requireActivity(), result.error).showError()
                }
            }
        }

        // Once family members load, a title update is broadcast so the filter title can show
        // member names.
        viewModel.familyMemberResults.observe(viewLifecycleOwner) {
            // update title upcoming event after load family member complete
            RegistrationFilterTitleViewUpdateSender.send(requireContext())
        }

        // The dialog is shown on parentFragmentManager, unlike the other dialogs, which use
        // childFragmentManager. It preselects the current filter, and with this fragment as
        // listener the choice returns through didSelectFamilyMembers.
        viewModel.showFamilyMemberFilterResult.observe(viewLifecycleOwner) {
            MultiSelectFamilyMemberFragment
                .instance(
                    familyMembers = it,
                    selectedFamilies = viewModel.selectedScheduleFilter.value ?: emptyList(),
                    listener = this,
                )
                .show(parentFragmentManager, "MultiSelectFamilyMemberFragment")
        }

        // Only the sourceIds of the selected members are passed on; a null selection is passed as
        // null.
        viewModel.selectedScheduleFilterResult.observe(viewLifecycleOwner) { selectedSchedule ->

            binding.mySchedules.reloadDataWithRefreshingAnimation(selectedSchedule?.map { it.sourceId })
        }

        // The request is started only after every observer above is attached.
        viewModel.initializeRequest()
    }

    override fun getParentActivity(): Activity {
        return requireActivity()
    }

    override fun popupChallengeList(list: List<Challenge>, hideAfterAccept: Boolean, showAnimation: Boolean) {

        // Like the check-in dialog, this is skipped while a chat room is pending.
        if (ChatManager.pendingChatRoomJid == null) {
            val intent = ChallengePopupActivity
                .intent(
                    context = requireContext(),
                    challenges = ArrayList(list),
                    timeZone = viewModel.timeZone(),
                    hideAfterAccept = hideAfterAccept,
                    showAnimation = showAnimation,
                )
            // The intent is launched through resultOkObserver, so a RESULT_OK return reaches
            // onResultOk.
            resultOkObserver.launch(intent)
        }
    }


    override fun onFilterScheduleClicked() {
        // A null is posted purely as a trigger. postValue delivers it on the main thread later,
        // not during this call.
        viewModel.showFamilyMemberFilterEvent.postValue(null)
    }

    private fun showDatePicker(dateList: List<String>) {
        // With no dates there is nothing to pick, so the picker is not opened.
        if (dateList.isEmpty()) return
        YearMonthDayDialogFragment.show(
            childFragmentManager,
            dateList.toTypedArray(),
            currentRegistrationDateGroup.date,
        ) {

            // The picked date is rebuilt with the current timezone, the label is refreshed, and
            // then the schedule list scrolls to that date.
            currentRegistrationDateGroup =
                RegistrationDateGroup(
                    timeZone = timezone,
                    date = it,
                )

            binding.userProfileLayout.homeCalendar.text = currentRegistrationDateGroup.dateDisplay(dateTimeFormatWithWeek)

            binding.mySchedules.jumpToDate(it)
        }
    }
    override fun onFragmentTabbed() {
        refreshHomeInfo()
    }

    /**
     * Reloads the schedules with the current filter, the challenges and the banner, then expands
     * the app bar with animation.
     */
    private fun refreshHomeInfo() {
        binding.mySchedules.reloadDataWithRefreshingAnimation(viewModel.scheduleFilterIds)
        binding.homeChallengeList.refreshData()
        binding.userProfileLayout.bannerNotificationView.reload()
        binding.toolbarLayout.appBar.setExpanded(true, true)
    }

    override fun onResultOk() {
        binding.homeChallengeList.refreshData()
    }

    override fun onResume() {
        super.onResume()
        // Completed challenges are offered on every resume, not only the first one.
        binding.homeChallengeList.tryShowCompletedChallenges()
        val myAccountApi: IMyAccountApi by di.instance()
        // The flag is cleared only when userInfo already has a value. If it is still null, the
        // flag stays set and the next resume tries again.
        if (myAccountApi.getNeedUpdateProfileInHome()) {

            viewModel.userInfo.value?.let { user ->

                binding.bgLayout.userAvatarBg.loadAvatarByURL(user.avatar ?: "", refresh = true)

                binding.userProfileLayout.userAvatar.setup(
                    this,
                    user,
                    viewModel.agencyCache.agencySource,
                    viewModel.agencyCache.agencyCode,
                    true,
                )

                myAccountApi.setNeedUpdateProfileInHome(false)
            }
        }
    }

    /** Implement MultiSelectFamilyMembersListener
     */

    override fun didSelectFamilyMembers(list: List<FamilyMemberEntity>) {
        // postValue updates the filter asynchronously, while the title update below is sent
        // immediately.
        viewModel.selectedScheduleFilter.postValue(list)

        RegistrationFilterTitleViewUpdateSender
            .send(requireContext())
    }
    override fun getSelectedFamilyMembers(): List<FamilyMemberEntity> {
        // An empty list is returned when no filter has been set yet.
        return viewModel.selectedScheduleFilter.value ?: emptyList()
    }

    override fun getAllFamilyMembers(): List<FamilyMemberEntity> {
        // An empty list is returned until family members have loaded.
        return viewModel.familyMemberResults.value ?: emptyList()
    }

    override fun getAttachedFragment(): HomeFragment {
        return this@HomeFragment
    }
}
