/*
 * Shows a bottom sheet that lists the family members passed in its arguments under a prepended
 * "All" row, lets the user toggle them, and on Confirm dismisses itself and hands the selection to
 * its target fragment. onViewCreated caps the sheet height, loads the selection from saved state
 * or arguments into the view model's selectManager, and builds the adapter. Each row click changes
 * that selection, rebinds the affected rows, then calls updateViews to refresh the title and the
 * Confirm state. onSaveInstanceState writes the selection back under the same key so a recreated
 * sheet resumes it. Create it through instance, which sets both the arguments and the target.
 */
package anc.feature.registration.view

import anc.feature.registration.R
import anc.feature.registration.databinding.RegistrationFragmentMultiSelectFamilyMemberBinding
import anc.feature.registration.databinding.RegistrationMultiSelectFamilyMemberListItemBinding

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.pelvivio.link.common.common.extentions.getDpToPx
import com.pelvivio.link.common.common.extentions.getPXToDp
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.views.list.BasicViewBindingAdapter
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.maxHeight

import java.util.Locale
import kotlin.math.min

/**
 * Bottom sheet for picking several family members, with a leading "All" row. The final choice goes
 * to the listener given to instance when Confirm is pressed.
 */
class MultiSelectFamilyMemberFragment : BottomSheetDialogFragment() {
    private val viewModel: MultiSelectFamilyMemberFragmentViewModel by viewModels()

    /**
     * Assigned in onViewCreated. The row click lambdas read it only when clicked, which is after
     * assignment.
     */
    private lateinit var adapter: BasicViewBindingAdapter<FamilyMemberEntity, RegistrationMultiSelectFamilyMemberListItemBinding>
    private lateinit var binding: RegistrationFragmentMultiSelectFamilyMemberBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            RegistrationFragmentMultiSelectFamilyMemberBinding.inflate(
                inflater,
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // Works in raw pixels, and TOP_SPACE is also subtracted as pixels. For example, a 2000 px
        // tall screen gives an 1800 px maximum sheet height.
        val maxHeight = metrics.heightPixels - TOP_SPACE

        (dialog as? BottomSheetDialog)?.let { bottomSheetDialog ->
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetDialog.behavior.maxHeight = maxHeight
        }

        // Without this argument onViewCreated returns here, so no buttons, adapter or layout
        // listener get wired.
        val familyMemberList =
            arguments?.getParcelableArrayList<FamilyMemberEntity>(FAMILY_MEMBERS) ?: return
        // Saved state comes first, so toggles made before a recreation win over the initial
        // selection given to instance. On first creation savedInstanceState is null and the
        // arguments are used. If neither has the key, the sheet starts with nothing selected.
        val selectedList = (savedInstanceState ?: arguments)?.getParcelableArrayList<FamilyMemberEntity>(SELECTED_LIST)?.toList() ?: emptyList()
        viewModel.selectManager.initSelectedMemberList(selectedList)

        binding.setOnCancelClicked {
            dismissAllowingStateLoss()
        }

        binding.setOnConfirmClicked {
            // Dismisses before notifying. If the target is missing or is not a listener, the safe
            // cast drops the result.
            dismissAllowingStateLoss()
            (targetFragment as? MultiSelectFamilyMembersListener)?.didSelectFamilyMembers(viewModel.selectManager.selectedMemberList)
        }

        adapter =
            BasicViewBindingAdapter<FamilyMemberEntity, RegistrationMultiSelectFamilyMemberListItemBinding>(
                viewLifecycleOwner,
                ArrayList<FamilyMemberEntity>().apply {
                    addAll(familyMemberList)
                    // Index 0 puts the "All" row first, so adapter position n shows
                    // familyMemberList[n - 1].
                    add(
                        0, // first
                        FamilyMemberEntity(
                            isAll = true,
                            firstName = getString(R.string.registration_all).unify()
                        )
                    )
                },
                R.layout.registration_multi_select_family_member_list_item
            ) { pos, item, _ ->
                val itemBinding = this
                itemBinding.member = item
                if (item.isAllOption()) {
                    // Checked against familyMemberList, which excludes the "All" row itself.
                    itemBinding.selected =
                        viewModel.selectManager.isAllSelected(familyMemberList)
                    itemBinding.setOnClicked {
                        if (viewModel.selectManager.isAllSelected(familyMemberList)) {
                            viewModel.selectManager.unselectAll()
                        } else {
                            viewModel.selectManager.selectAll(familyMemberList)
                        }
                        // Every member row's selected state can change, so all rows are rebound.
                        adapter.notifyDataSetChanged()
                        updateViews()
                    }
                } else {
                    itemBinding.selected = viewModel.selectManager.isSelected(item)
                    itemBinding.setOnClicked {
                        val oldAllSelected = viewModel.selectManager.isAllSelected(familyMemberList)
                        viewModel.selectManager.toggleFamilyMember(item)
                        val newAllSelected = viewModel.selectManager.isAllSelected(familyMemberList)
                        // A single toggle can flip the "All" row at position 0 as well. For
                        // example, with 2 of 3 members selected, selecting the third turns "All"
                        // from false to true, so every row is rebound. Otherwise only this row at
                        // pos is refreshed.
                        if (oldAllSelected != newAllSelected) {
                            adapter.notifyDataSetChanged()
                        } else {
                            adapter.notifyItemChanged(pos)
                        }
                        updateViews()
                    }
                }
            }
        binding.memberListView.adapter = adapter

        binding.memberListView.viewTreeObserver.addOnGlobalLayoutListener {
            requireActivity().windowManager.defaultDisplay.getMetrics(DisplayMetrics())
            val lp = binding.memberListView.layoutParams
            // This runs on every layout pass and uses the metrics read when the view was created.
            // The cap is the screen height in dp minus 300 dp. For example, an 800 dp screen gives
            // a 500 dp cap. Taking the min keeps a shorter list at its own height. The params are
            // set only when the height changes: setting them asks for another layout pass.
            val height =
                min(
                    binding.memberListView.height,
                    (getPXToDp(metrics.heightPixels) - 300).getDpToPx()
                )
            // Returning when the height already matches stops the listener from re-setting params
            // on every pass.
            if (lp.height == height) return@addOnGlobalLayoutListener
            lp.height = height
            binding.memberListView.layoutParams = lp
            Log.d(TAG, "width:${lp.width},height:${lp.height}")
        }
        updateViews()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A copy is made because putParcelableArrayList takes an ArrayList.
        outState.putParcelableArrayList(SELECTED_LIST, ArrayList(viewModel.selectManager.selectedMemberList))
    }

    private fun updateViews() {
        binding.title.text =
            (
                if (viewModel.selectManager.selectedMemberList.isNotEmpty()) {
                    // Locale.US keeps the count in ASCII digits whatever the device locale.
                    String.format(
                        Locale.US,
                        getString(R.string.registration_select_family_members_x),
                        viewModel.selectManager.selectedMemberList.size
                    )
                } else {
                    getString(R.string.registration_select_family_members)
                }
                ).unify()
        // Confirm stays disabled while nothing is selected.
        binding.confirmDisabled = viewModel.selectManager.isAllUnselected()
    }

    companion object {
        private const val FAMILY_MEMBERS = "FAMILY_MEMBERS"
        private const val SELECTED_LIST = "SELECTED_LIST"
        const val TAG = "MultiSelectFamilyMemberFragment"
        /**
         * Pixels, not dp, kept free at the top of the screen when capping the sheet in
         * onViewCreated.
         */
        const val TOP_SPACE = 200

        /**
         * The listener, a fragment of the fragment manager that shows the sheet, gets the result as
         * its target: the manager holds it by id and hands the sheet the new one after a recreation.
         */
        fun <L> instance(
            familyMembers: List<FamilyMemberEntity>,
            selectedFamilies: List<FamilyMemberEntity>,
            listener: L
        ): MultiSelectFamilyMemberFragment where L : Fragment, L : MultiSelectFamilyMembersListener {
            return MultiSelectFamilyMemberFragment().also {
                it.setTargetFragment(listener, 0)
                // FAMILY_MEMBERS fills the list. SELECTED_LIST is the starting selection, which
                // saved state overrides after a recreation.
                it.arguments = Bundle().apply {
                    putParcelableArrayList(FAMILY_MEMBERS, ArrayList(familyMembers))
                    putParcelableArrayList(SELECTED_LIST, ArrayList(selectedFamilies))
                }
            }
        }
    }
}
