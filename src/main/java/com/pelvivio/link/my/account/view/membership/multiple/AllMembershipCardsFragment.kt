/*
 * Shows the membership cards of one chosen family member, or of the whole family. The data comes
 * from AllMembershipCardsFragmentVM, which draws on the activity's shared MembershipActivityVM.
 * The switch button opens SwitchFamilyMemberFragment with a list headed by an "All family members"
 * entry. The pick comes back as a fragment result on the child fragment manager and becomes the
 * view model's current member. That in turn reloads the cards the adapter shows. On the first view
 * creation, the "all" entry is selected.
 */
package com.pelvivio.link.my.account.view.membership.multiple

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.common.common.activity.BaseFragment
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.my.account.R
import com.pelvivio.link.my.account.databinding.MyaccountFragmentAllMembershipCardsBinding
import com.pelvivio.link.my.account.databinding.MyaccountListCellMembershipCardBinding
import com.pelvivio.link.my.account.databinding.MyaccountPassHolderItemBinding
import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard
import com.pelvivio.link.my.account.view.membership.activity.MembershipActivityVM
import com.pelvivio.link.my.account.view.membership.single.ViewQrcodeAndMembershipCardsFragmentVMFactory
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

/**
 * Every membership card of the family, or of the member picked with the switch.
 */
class AllMembershipCardsFragment : BaseFragment(), DIAware {
    override val di: DI by closestDI()

    private lateinit var binding: MyaccountFragmentAllMembershipCardsBinding
    private val activityViewModel: MembershipActivityVM by activityViewModels()
    private val viewModel: AllMembershipCardsFragmentVM by viewModels {
        // The factory receives the activity view model, which is the argument
        // AllMembershipCardsFragmentVM's constructor takes.
        ViewQrcodeAndMembershipCardsFragmentVMFactory(activityViewModel)
    }
    /**
     * The agency time zone is read from DI on the first bind and kept for the fragment's life.
     */
    private val timezone: String by lazy {
        val agencyCache: IAgencyCache by instance()
        agencyCache.agencyTimeZone
    }
    private val adapter = CardsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MyaccountFragmentAllMembershipCardsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.setOnBackClicked { NavHostFragment.findNavController(this).navigateUp() }
        binding.setOnSwitchFamilyMemberClicked {
            // The current member is passed so the sheet can check it. The member list is rebuilt
            // at the moment of each tap.
            SwitchFamilyMemberFragment.newInstance(familyMembers(), viewModel.currentFamilyMember.value)
                .show(childFragmentManager, SwitchFamilyMemberFragment.TAG)
        }
        binding.membershipCardsList.layoutManager = LinearLayoutManager(requireContext())
        binding.membershipCardsList.adapter = adapter

        // The sheet is shown on childFragmentManager, so its parentFragmentManager is this manager
        // and its result arrives here under TAG. Tying the listener to viewLifecycleOwner removes
        // it when the view is destroyed.
        childFragmentManager.setFragmentResultListener(SwitchFamilyMemberFragment.TAG, viewLifecycleOwner) { _, result ->
            result.getParcelable<FamilyMemberEntity>(SwitchFamilyMemberFragment.KEY_MEMBER)?.let {
                viewModel.switchFamilyMember(it)
            }
        }
        viewModel.currentFamilyMember.observe(viewLifecycleOwner) { binding.currentFamilyMember = it }
        viewModel.membershipCards.observe(viewLifecycleOwner) { adapter.update(it) }
        // A member is chosen only when none is set yet. If the view is recreated, the view model
        // keeps the previous choice and its cards.
        if (viewModel.currentFamilyMember.value == null) {
            // first() cannot fail, because the list always begins with the "all" entry.
            viewModel.switchFamilyMember(familyMembers().first())
        }
    }

    /** "All family members" first, then each member. */
    private fun familyMembers(): List<FamilyMemberEntity> =
        listOf(FamilyMemberEntity(encryptedCustomerId = "-1", firstName = getString(R.string.myaccount_all_family_members).unify(), isAll = true)) +
            activityViewModel.familyMembers.value.orEmpty()

    private inner class CardsAdapter : RecyclerView.Adapter<CardsAdapter.ViewHolder>() {
        private var cards: List<MembershipCard> = emptyList()

        inner class ViewHolder(val binding: MyaccountListCellMembershipCardBinding) : RecyclerView.ViewHolder(binding.root)

        @SuppressLint("NotifyDataSetChanged")
        fun update(list: List<MembershipCard>) {
            cards = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(MyaccountListCellMembershipCardBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount() = cards.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val card = cards[position]
            // The card and time zone are set before executePendingBindings, so the cell's
            // expiration text is formatted with this fragment's zone.
            holder.binding.membership = card
            holder.binding.timezone = timezone
            holder.binding.executePendingBindings()
            val holders = holder.binding.root.findViewById<LinearLayout>(R.id.pass_holder_list)
            // Recycled cells still hold the previous card's pass holder rows, so they are cleared
            // before this card's holders are added.
            holders.removeAllViews()
            card.passHolders.forEach {
                // One row is inflated and attached per pass holder. Each row is also given the
                // card so it can show the card's data next to the holder.
                MyaccountPassHolderItemBinding.inflate(layoutInflater, holders, true).apply {
                    membership = card
                    passHolder = it
                    executePendingBindings()
                }
            }
        }
    }
}
