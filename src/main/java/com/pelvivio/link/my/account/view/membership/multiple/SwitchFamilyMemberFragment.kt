/*
 * Shows a bottom sheet listing the family members passed to newInstance, with the current one
 * checked. All data travels through the fragment arguments, so the list survives re-creation of
 * the sheet. Tapping a row sends that member back through parentFragmentManager as a result keyed
 * by TAG and closes the sheet. The caller must listen on the manager it showed the sheet with.
 */
package com.pelvivio.link.my.account.view.membership.multiple

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelvivio.link.my.account.databinding.MyaccountFamilyMemberListItemBinding
import com.pelvivio.link.my.account.databinding.MyaccountFragmentSwitchFamilyMemberBinding
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity

/**
 * The family members to pick from, the current one checked. The pick goes back as the fragment
 * result [TAG] with the member under [KEY_MEMBER].
 */
class SwitchFamilyMemberFragment : BottomSheetDialogFragment() {
    companion object {
        const val TAG = "SwitchFamilyMemberFragment"
        const val KEY_MEMBER = "KEY_MEMBER"
        private const val KEY_MEMBERS = "KEY_MEMBERS"

        fun newInstance(members: List<FamilyMemberEntity>, current: FamilyMemberEntity?) =
            SwitchFamilyMemberFragment().apply {
                // The list is copied into an ArrayList so it can go into the Bundle. current may
                // be null, in which case no row is checked.
                arguments = bundleOf(KEY_MEMBERS to ArrayList(members), KEY_MEMBER to current)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MyaccountFragmentSwitchFamilyMemberBinding.inflate(inflater, container, false)
        val members = requireArguments().getParcelableArrayList<FamilyMemberEntity>(KEY_MEMBERS).orEmpty()
        val current = requireArguments().getParcelable<FamilyMemberEntity>(KEY_MEMBER)
        binding.familyMemberList.layoutManager = LinearLayoutManager(requireContext())
        binding.familyMemberList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // The view holder carries no binding. onBindViewHolder binds to itemView again on
            // every bind.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                MyaccountFamilyMemberListItemBinding.inflate(inflater, parent, false).root
            ) {}

            override fun getItemCount() = members.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val member = members[position]
                MyaccountFamilyMemberListItemBinding.bind(holder.itemView).apply {
                    this.member = member
                    // The arguments are read back from a Bundle, so current and the members may
                    // not be the same instances. The check therefore uses equals, not identity.
                    checked = member == current
                    executePendingBindings()
                }
                holder.itemView.setOnClickListener {
                    // The result is set before dismiss() so the listener receives the pick.
                    parentFragmentManager.setFragmentResult(TAG, bundleOf(KEY_MEMBER to member))
                    dismiss()
                }
            }
        }
        return binding.root
    }
}
