/*
 * Keeps a local copy of the family members while the current index lives in the activity view
 * model. The arrow buttons move that index only within range. A change to either the list or the
 * index runs showMember, which updates the name and arrows and pushes the member into the shared
 * view model's switchSingleMemberEvent. The tabs write isQrcode, whose observer swaps the matching
 * child fragment into membership_content.
 */
package com.pelvivio.link.my.account.view.membership.single

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.pelvivio.link.common.common.activity.BaseFragment
import com.pelvivio.link.my.account.R
import com.pelvivio.link.my.account.databinding.MyaccountFragmentViewQrcodeAndMembershipCardsBinding
import com.pelvivio.link.my.account.view.membership.activity.MembershipActivityVM
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity

/**
 * The membership screen's first page: one family member at a time (paged with the arrows), showing
 * either the member's QR code or the member's barcode cards.
 */
class ViewQrcodeAndMembershipCardsFragment : BaseFragment() {
    private lateinit var binding: MyaccountFragmentViewQrcodeAndMembershipCardsBinding

    private val activityViewModel: MembershipActivityVM by activityViewModels()
    /**
     * Scoped to the activity so that QrCodeFragment reads the same instance.
     */
    private val viewModel: ViewQrcodeAndMembershipCardsFragmentVM by activityViewModels()

    /**
     * Empty until familyMembers first emits, so an arrow click before then changes nothing.
     */
    private var members: List<FamilyMemberEntity> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MyaccountFragmentViewQrcodeAndMembershipCardsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.btnBack.setOnClickListener { requireActivity().finish() }
        binding.btnPreviousMember.setOnClickListener { moveMember(-1) }
        binding.btnNextMember.setOnClickListener { moveMember(1) }
        binding.tabQrCode.setOnClickListener { activityViewModel.setQrcode(true) }
        binding.tabMembershipCards.setOnClickListener { activityViewModel.setQrcode(false) }

        // Both the list and the index observers call showMember, because either may arrive first.
        // While the other one is missing or out of range, showMember returns early.
        activityViewModel.familyMembers.observe(viewLifecycleOwner) {
            members = it
            showMember()
        }
        activityViewModel.currentMemberIndex.observe(viewLifecycleOwner) { showMember() }
        activityViewModel.isQrcode.observe(viewLifecycleOwner) { showContent(it) }
    }

    private fun moveMember(step: Int) {
        // A null index counts as 0. Example: at index 0 with step -1, the result -1 is not in
        // members.indices, so the index stays put.
        val index = (activityViewModel.currentMemberIndex.value ?: 0) + step
        if (index in members.indices) {
            activityViewModel.currentMemberIndex.value = index
        }
    }

    private fun showMember() {
        val index = activityViewModel.currentMemberIndex.value ?: 0
        val member = members.getOrNull(index) ?: return
        binding.memberName.text = member.displayName()
        // INVISIBLE keeps the arrow's space in the layout. Example: with three members at index 2,
        // previous is visible and next is hidden.
        binding.btnPreviousMember.visibility = if (index > 0) View.VISIBLE else View.INVISIBLE
        binding.btnNextMember.visibility = if (index < members.size - 1) View.VISIBLE else View.INVISIBLE
        // The member is set only when it differs, so the same member is not pushed again when
        // LiveData re-delivers the current list or index to a new observer.
        if (viewModel.switchSingleMemberEvent.value != member) {
            viewModel.switchSingleMemberEvent.value = member
        }
    }

    private fun showContent(isQrcode: Boolean) {
        binding.tabQrCode.isChecked = isQrcode
        binding.tabMembershipCards.isChecked = !isQrcode
        val tag = if (isQrcode) QrCodeFragment.TAG else MembershipBarcodeFragment.TAG
        // If a fragment with this tag already exists (for example one the child fragment manager
        // restored), nothing is replaced.
        if (childFragmentManager.findFragmentByTag(tag) != null) return
        val fragment: Fragment = if (isQrcode) QrCodeFragment() else MembershipBarcodeFragment.newInstance()
        // replace removes the other tab's fragment, so only one of the two tags is present at a
        // time.
        childFragmentManager.beginTransaction()
            .replace(R.id.membership_content, fragment, tag)
            .commit()
    }
}
