package com.pelvivio.link.challenge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.BindingAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.flexbox.FlexboxLayout
import com.pelvivio.lib.network.BizException
import com.pelvivio.lib.network.Result
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.challenge.adapter.ChallengePopupPagerAdapter
import com.pelvivio.link.challenge.adapter.ChallengePopupPagerAdapter.PagerChallengeItem
import com.pelvivio.link.challenge.databinding.ChallengeActivityPupupBinding
import com.pelvivio.link.challenge.databinding.ChallengeLayoutFamilyMemberListBinding
import com.pelvivio.link.challenge.databinding.ChallengeLayoutInvitationCodeDialogBinding
import com.pelvivio.link.challenge.databinding.ChallengeLayoutJoinedMemberBinding
import com.pelvivio.link.challenge.databinding.ChallengeListCellFamilyMemberBinding
import com.pelvivio.link.challenge.repo.ChallengeRepo
import com.pelvivio.link.challenge.repo.IChallengeRepo
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.repo.domain.ChallengeFamilyMember
import com.pelvivio.link.challenge.repo.domain.ChallengeStatus
import com.pelvivio.link.challenge.repo.domain.MemberChallenges
import com.pelvivio.link.challenge.vm.ChallengeLeaderBoardVM
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.link.common.common.views.list.BasicViewBindingAdapter
import kotlinx.coroutines.launch
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

/**
 * Shows challenges one page each: an unread one is marked read when its page shows; one not
 * accepted yet can be accepted (with family members and an invitation code where it asks for
 * them) or declined; an accepted one flips to its leaderboard. Any change answers RESULT_OK and
 * tells ChallengeChangeMessageReceiver; with hideAfterAccept a changed challenge leaves the pager.
 */
class ChallengePopupActivity : BaseActivity(), DIAware, ChallengePopupPagerAdapter.Listener {
    companion object {
        private const val KEY_CHALLENGES = "KEY_CHALLENGES"
        private const val KEY_TIME_ZONE = "KEY_TIME_ZONE"
        private const val KEY_HIDE_AFTER_ACCEPT = "KEY_HIDE_AFTER_ACCEPT"
        private const val KEY_SHOW_ANIMATION = "KEY_SHOW_ANIMATION"

        fun intent(
            context: Context,
            challenges: ArrayList<Challenge>,
            timeZone: String,
            hideAfterAccept: Boolean,
            showAnimation: Boolean
        ) = Intent(context, ChallengePopupActivity::class.java).apply {
            putParcelableArrayListExtra(KEY_CHALLENGES, challenges)
            putExtra(KEY_TIME_ZONE, timeZone)
            putExtra(KEY_HIDE_AFTER_ACCEPT, hideAfterAccept)
            putExtra(KEY_SHOW_ANIMATION, showAnimation)
        }
    }

    override val di by closestDI()
    private val repo: IChallengeRepo = ChallengeRepo()
    private lateinit var binding: ChallengeActivityPupupBinding
    private lateinit var adapter: ChallengePopupPagerAdapter
    private val hideAfterAccept by lazy { intent.getBooleanExtra(KEY_HIDE_AFTER_ACCEPT, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChallengeActivityPupupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val systemSettingsRepo: ISystemSettingsRepo by instance()
        adapter = ChallengePopupPagerAdapter(
            layoutInflater, this, intent.getStringExtra(KEY_TIME_ZONE).orEmpty(),
            systemSettingsRepo.getDateTimeFormat(), this
        )
        adapter.items = intent.getParcelableArrayListExtra<Challenge>(KEY_CHALLENGES).orEmpty().map { PagerChallengeItem(it) }
        binding.pager.adapter = adapter
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                adapter.items.getOrNull(position)?.let { markRead(it.challenge) }
            }
        })
        binding.onCloseClicked = View.OnClickListener { finish() }
        if (intent.getBooleanExtra(KEY_SHOW_ANIMATION, false)) {
            binding.pager.alpha = 0f
            binding.pager.animate().alpha(1f).setDuration(300).start()
        }
        lifecycleScope.launch {
            val members = repo.requestFamilyMembersChallenges()
            if (members is Result.Success) {
                val records = members.data.records.orEmpty()
                adapter.items = adapter.items.map { item ->
                    item.copy(joinedMembers = records.filter { it.challengeIds.orEmpty().contains(item.challenge.id) })
                }
            }
        }
    }

    private fun markRead(challenge: Challenge) {
        if (challenge.status != ChallengeStatus.UNREAD.value) return
        lifecycleScope.launch {
            if (repo.readChallenge(challenge.id).result is Result.Success) {
                replace(challenge.copy(status = ChallengeStatus.READ.value))
                setResult(RESULT_OK)
            }
        }
    }

    override fun leaderBoardViewModel(challenge: Challenge): ChallengeLeaderBoardVM {
        val systemSettingsRepo: ISystemSettingsRepo by instance()
        return ViewModelProvider(this, ChallengeLeaderBoardVM.ChallengeLeaderBoardVMFactory(systemSettingsRepo))
            .get("leaderboard_${challenge.id}", ChallengeLeaderBoardVM::class.java)
    }

    override fun onMainButtonClicked(item: PagerChallengeItem) {
        if (item.challenge.isAccepted) {
            update(item.challenge.id) { it.copy(isViewingLeaderBoard = !it.isViewingLeaderBoard) }
            return
        }
        lifecycleScope.launch {
            when (val members = repo.requestFamilyMembers(item.challenge.id)) {
                is Result.Success -> {
                    val records = members.data.records.orEmpty()
                    if (records.isEmpty()) askInvitationCode(item.challenge, emptyList())
                    else chooseFamilyMembers(records) { askInvitationCode(item.challenge, it) }
                }
                is Result.Error -> ErrorHelper(this@ChallengePopupActivity, members.error).showError()
            }
        }
    }

    override fun onNotInterestedClicked(item: PagerChallengeItem) {
        lifecycleScope.launch {
            when (val result = repo.markNotInterested(item.challenge.id)) {
                is Result.Success<*> -> changed(item.challenge.id)
                is Result.Error -> ErrorHelper(this@ChallengePopupActivity, result.error).showError()
            }
        }
    }

    /** Lets the customer tick the family members who join too; [next] gets their ids. */
    private fun chooseFamilyMembers(members: List<ChallengeFamilyMember>, next: (List<String>) -> Unit) {
        val chosen = mutableSetOf<String>()
        val dialogBinding = ChallengeLayoutFamilyMemberListBinding.inflate(LayoutInflater.from(this))
        dialogBinding.list.layoutManager = LinearLayoutManager(this)
        dialogBinding.list.adapter = BasicViewBindingAdapter<ChallengeFamilyMember, ChallengeListCellFamilyMemberBinding>(
            this, members, R.layout.challenge_list_cell_family_member
        ) { _, member, _ ->
            title = member.name()
            checked = member.customerId in chosen
            onChecked = android.widget.CompoundButton.OnCheckedChangeListener { _, isChecked ->
                if (isChecked) chosen += member.customerId else chosen -= member.customerId
            }
        }
        val dialog = ActiveAlertDialog.build(this, view = dialogBinding.root, cancelable = true)
        dialogBinding.onCancelClicked = View.OnClickListener { dialog.dismiss() }
        dialogBinding.onNextClicked = View.OnClickListener {
            dialog.dismiss()
            next(members.map { it.customerId }.filter { it in chosen })
        }
        dialog.show()
    }

    /** Accepts, first asking for the code of a challenge that needs one; a wrong code shows in the dialog. */
    private fun askInvitationCode(challenge: Challenge, memberIds: List<String>) {
        if (!challenge.needInvitationCode) {
            accept(challenge, memberIds) { ErrorHelper(this, it).showError() }
            return
        }
        val dialogBinding = ChallengeLayoutInvitationCodeDialogBinding.inflate(LayoutInflater.from(this))
        val dialog: AlertDialog = ActiveAlertDialog.build(this, view = dialogBinding.root, cancelable = true)
        dialogBinding.onCancelClicked = View.OnClickListener { dialog.dismiss() }
        dialogBinding.onApplyClicked = View.OnClickListener {
            val code = dialogBinding.etCode.text.toString().trim()
            if (code.isEmpty()) {
                dialogBinding.errMsg = getString(R.string.challenge_enter_invitation_code)
                return@OnClickListener
            }
            dialogBinding.errMsg = null
            accept(challenge.copy(invitationCode = code), memberIds, dialog::dismiss) { error ->
                if (error is BizException) dialogBinding.errMsg = error.message
                else ErrorHelper(this, error).showError()
            }
        }
        dialog.show()
    }

    private fun accept(challenge: Challenge, memberIds: List<String>, done: () -> Unit = {}, onError: (Throwable) -> Unit) {
        lifecycleScope.launch {
            when (val result = repo.acceptChallenge(challenge, memberIds)) {
                is Result.Success -> {
                    done()
                    changed(challenge.id)
                }
                is Result.Error -> onError(result.error)
            }
        }
    }

    /** After an accept or decline: the page leaves the pager, or shows the challenge as it now is. */
    private suspend fun changed(challengeId: Long) {
        setResult(RESULT_OK)
        ChallengeChangeMessageSender.send(this)
        if (hideAfterAccept) {
            adapter.items = adapter.items.filter { it.challenge.id != challengeId }
            if (adapter.items.isEmpty()) finish()
            return
        }
        when (val result = repo.requestChallenge(challengeId)) {
            is Result.Success -> {
                val old = adapter.items.firstOrNull { it.challenge.id == challengeId }?.challenge
                replace(result.data.apply { color = old?.color ?: color })
            }
            is Result.Error -> ErrorHelper(this, result.error).showError()
        }
    }

    private fun replace(challenge: Challenge) = update(challenge.id) { it.copy(challenge = challenge) }

    private fun update(challengeId: Long, change: (PagerChallengeItem) -> PagerChallengeItem) {
        adapter.items = adapter.items.map { if (it.challenge.id == challengeId) change(it) else it }
    }
}

/** The family members who joined a challenge, as chips. */
@BindingAdapter("challengeJoinedMembers")
fun bindChallengeJoinedMembers(layout: FlexboxLayout, members: List<*>?) {
    layout.removeAllViews()
    members.orEmpty().filterIsInstance<MemberChallenges>().forEach {
        ChallengeLayoutJoinedMemberBinding.inflate(LayoutInflater.from(layout.context), layout, true).apply {
            member = it
            executePendingBindings()
        }
    }
}
