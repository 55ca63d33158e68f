/*
 * Shows the member's challenges as a horizontal card list that stays hidden until a load result
 * arrives, and reports each load outcome to a listener. `init` must run first: it sets the
 * lateinit parent and listener, subscribes to the activity-scoped `ChallengeListVM`, and calls
 * `refreshData`. Each successful load rebuilds the adapter, pops up unread challenges once, and
 * may ask for Health Connect permission before uploading progress. Completed-challenge results are
 * stored in `ChallengeCompletedManager` and shown only while the attached fragment is visible.
 */
package com.pelvivio.link.challenge

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.network.Result
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.challenge.adapter.MyChallengeListAdapter
import com.pelvivio.link.challenge.databinding.ChallengeChallengeListViewBinding
import com.pelvivio.link.challenge.repo.ChallengeCompletedManager
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.repo.domain.ChallengeStatus
import com.pelvivio.link.challenge.vm.ChallengeListVM
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.feature.ICacheKeyGenerator
import com.pelvivio.link.common.features.IFeatureRepo
import com.pelvivio.link.user.permission.ActivePermission
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.theme.Theme
import com.pelvivio.theme.colorStateList
import com.beltarix.basic.fitness.HealthConnectPermissionActivity
import com.beltarix.basic.fitness.HealthStore
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class ChallengeListView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), DIAware {
    override val di by closestDI()

    /**
     * Assigned in `init`. Calling `refreshData` or receiving a result before `init` throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var loadFinishedListener: (Boolean) -> Unit
    private val binding =
        ChallengeChallengeListViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Built on first use from the injected preferences and key generator. Completed results and
     * later display requests share this one instance.
     */
    private val challengeCompletedManager by lazy {
        val sp by instance<ItemSharedPreferences>()
        val keyGenerator by instance<ICacheKeyGenerator>()
        ChallengeCompletedManager(sp, keyGenerator)
    }
    private lateinit var parentView: IChallengeListViewParent
    /**
     * Scoped to the hosting activity, so the context must be a `ComponentActivity` or the cast
     * throws. Other views in the same activity get the same view model.
     */
    internal val viewModel by (context as ComponentActivity).viewModels<ChallengeListVM> {
        ChallengeListVM.ChallengeListVMFactory()
    }

    /**
     * Re-read from `IAgencyCache` on every access rather than cached.
     */
    private val timezone: String
        get() {
            val agencyCache by instance<IAgencyCache>()
            return agencyCache.agencyTimeZone
        }

    private val dateTimeFormat: String
        get() {
            val repo by instance<ISystemSettingsRepo>()
            return repo.dateTimeFormat
        }

    /**
     * Guards the unread popup so it appears at most once while this stays false. It is public, so
     * outside code can read or reset it.
     */
    var unreadPopupDisplayed = false

    /**
     * `p` must also be a `LifecycleOwner`, because both observers cast it. The view starts `GONE`
     * and only becomes visible through `handleEmpty`.
     */
    fun init(p: IChallengeListViewParent, listener: (Boolean) -> Unit) {
        this.visibility = View.GONE
        parentView = p
        loadFinishedListener = listener
        HealthStore.timezone = timezone
        binding.viewAllClicked = OnClickListener {
            ChallengeViewAllActivity.open(context)
        }
        binding.btnViewAllChallenges.backgroundTintList =
            colorStateList(Theme.colorTheme.bgPrimary)
        viewModel.myChallengesEventResult.observe(parentView as LifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    // Challenges marked not-interested are hidden from the list but still count
                    // for visibility. For example, with 3 challenges all not-interested, `list` is
                    // empty and `noChallenge` is true, yet `handleEmpty(false)` keeps the view
                    // visible to show the empty state.
                    val list = result.data.filter {
                        it.status != ChallengeStatus.NOT_INTERESTED.value
                    }
                    displayChallengeList(list)
                    binding.noChallenge = list.isEmpty()
                    handleEmpty(result.data.isEmpty())
                    handleUpdateChallengeProgress()
                }
                is Result.Error -> {
                    ErrorHelper(parentView.parentActivity, result.error).showError()
                    handleEmpty(true)
                }
            }
        }
        // The completed result is recorded before the display attempt, so it is kept even when
        // `tryShowCompletedChallenges` skips showing it.
        viewModel.challengeCompletedResult.observe(parentView as LifecycleOwner) { result ->
            challengeCompletedManager.addCompletedChallenges(result)
            tryShowCompletedChallenges()
        }
        refreshData()
    }

    private fun handleUpdateChallengeProgress() {
        // Case member allowed HealthConnect permission but doesn't have challenge to progress, then won't ask permission
        Handler(Looper.getMainLooper()).postDelayed({
            val activity = (context as? HealthConnectPermissionActivity) ?: return@postDelayed
            if (!activity.isActivityVisible()) {
                Log.d("HealthConnect", "Skip ask permission because it's been covered by another activity")
                return@postDelayed
            }

            val onGoingChallenges = viewModel.onGoingChallenges
            if (onGoingChallenges.isEmpty()) return@postDelayed
            val hasStepChallenge = onGoingChallenges.find {
                // Only ongoing challenges whose type equals 0 lead to the permission request.
                it.type == 0
            } != null
            if (!hasStepChallenge) return@postDelayed
            // Stops unless the load trigger still holds true.
            if (viewModel.myChallengesEvent.value != true) return@postDelayed
            // Ask for permission, then start updating challenge progress if grant permission success
            activity.validateHealthConnectPermission { isGrantSuccess ->
                if (isGrantSuccess) {
                    Log.d("HealthConnect", "start uploading challenge progress...")
                    viewModel.uploadChallengesProgress(context)
                } else {
                    Log.d("HealthConnect", "Skip uploading challenge progress because grant permission failed.")
                }
            }
        }, 500)
    }

    private fun displayChallengeList(list: List<Challenge>) {
        // An empty list returns early and leaves any previously set adapter in place.
        if (list.isEmpty()) return

        if (!unreadPopupDisplayed) {
            val unreadChallenges = list.filter {
                it.status == ChallengeStatus.UNREAD.value
            }
            if (unreadChallenges.isNotEmpty()) {
                parentView.popupChallengeList(
                    unreadChallenges, true, true
                )
                unreadPopupDisplayed = true
            }
        }
        // A new adapter is built for every result. Its three callbacks open the whole list or a
        // single tapped challenge, each with different popup flags.
        val cardWidth = context.resources.getDimensionPixelSize(R.dimen.challenge_card_width)
        binding.rvChallengeList.adapter = MyChallengeListAdapter<Challenge>(
            cardWidth, list,
            LayoutInflater.from(context),
            { parentView.popupChallengeList(list, false, false) }, {
                parentView.popupChallengeList(listOf(it), true, false)
            }, {
                parentView.popupChallengeList(listOf(it), false, false)
            },
            timezone,
            dateTimeFormat)
    }

    /**
     * The view becomes visible only when data exists. The listener receives true meaning nothing
     * was loaded.
     */
    private fun handleEmpty(noData: Boolean) {
        this.visibility = if (noData) View.GONE else View.VISIBLE
        loadFinishedListener(noData)
    }

    /**
     * Posting true triggers the load asynchronously through the view model. Otherwise the listener
     * is told there is no data and the view stays in its current visibility.
     */
    fun refreshData() {
        val usrCache by instance<IUserCache>()
        val featureRepo by instance<IFeatureRepo>()
        if (featureRepo.hasChallengeFeature() &&
            ActivePermission.SHOW_CHALLENGE.isGranted(usrCache.role)
        ) {
            viewModel.myChallengesEvent.postValue(true)
        } else {
            loadFinishedListener(true)
        }
    }

    /**
     * Shows completed challenges only when the parent's fragment is visible and no chat room is
     * pending. Otherwise they wait in the manager for a later call.
     */
    fun tryShowCompletedChallenges() {
        if (parentView.attachedFragment?.visible == true &&
            ChatManager.pendingChatRoomJid == null
        ) {
            challengeCompletedManager.showCompletedChallenges(parentView.parentActivity)
        }
    }
}
