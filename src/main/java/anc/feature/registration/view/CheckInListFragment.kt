/*
 * Shows a bottom sheet with the registrations passed in its arguments, one selectable row each,
 * and checks in the selected ones. create stores the list and the location flag in the arguments.
 * The view model factory reads them back, and the adapter draws rows from the view model's items
 * and selection. Pressing check-in starts one batch request. The checkInResult observer then shows
 * an error dialog, or reloads the upcoming list, shows a toast and closes the sheet.
 */
package anc.feature.registration.view

import anc.feature.registration.R
import anc.feature.registration.databinding.RegistrationFragmentCheckInListBinding
import anc.feature.registration.databinding.RegistrationListItemCheckInBinding
import anc.feature.registration.repo.domain.CheckInEntity
import anc.feature.registration.repo.domain.RegistrationEntity
import anc.feature.registration.repo.domain.STATUS_FAIL
import anc.feature.registration.vm.CheckInListVM

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.pelvivio.lib.network.Result
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.views.ActiveToast
import com.pelvivio.link.common.common.views.list.BasicViewBindingAdapter
import com.pelvivio.theme.Theme
import com.pelvivio.theme.colorStateList
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI

/**
 * The open geo check-ins near the device, offered together: the selected ones are checked in at
 * once. The CCM form names each activity's location, the other its sub-name.
 */
class CheckInListFragment : BottomSheetDialogFragment(), DIAware {

    override val di by closestDI()

    /**
     * The factory reads what create stored in the arguments, and an absent list becomes an empty
     * one. Because the view model is scoped to the fragment, the selection survives configuration
     * changes.
     */
    private val viewModel: CheckInListVM by viewModels {
        val args = requireArguments()
        CheckInListVM.Factory(
            di,
            args.getParcelableArrayList<RegistrationEntity>(REGISTRATIONS) ?: emptyList(),
            args.getBoolean(SHOW_LOCATION)
        )
    }

    private lateinit var binding: RegistrationFragmentCheckInListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RegistrationFragmentCheckInListBinding.inflate(inflater, container, false)
        // Setting a lifecycle owner lets LiveData bound in the layout update the views while the
        // fragment is alive.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        binding.pageTitle.text = getString(R.string.registration_check_in).unify()
        binding.btnCheckIn.backgroundTintList = Theme.colorTheme.colorPrimary.colorStateList()
        binding.registrationsList.layoutManager = LinearLayoutManager(requireContext())
        // Rows are bound from the fixed viewModel.items. Selection is held in the view model by
        // position, so the row looks are derived from isSelected rather than from the item.
        binding.registrationsList.adapter =
            BasicViewBindingAdapter<CheckInEntity, RegistrationListItemCheckInBinding>(
                viewLifecycleOwner, viewModel.items, R.layout.registration_list_item_check_in
            ) { position, item, adapter ->
                val itemBinding = this
                itemBinding.data = item
                itemBinding.checked = viewModel.isSelected(position)
                itemBinding.itemCard.setCardBackgroundColor(
                    if (viewModel.isSelected(position)) Theme.colorTheme.colorPrimary
                    else requireContext().getColor(R.color.white)
                )
                itemBinding.setOnClicked {
                    // notifyItemChanged rebinds this one row so its checked state and card colour
                    // follow the toggle. Without it the row keeps its old look until it is
                    // recycled.
                    viewModel.toggle(position)
                    adapter.notifyItemChanged(position)
                }
            }

        // dismissAllowingStateLoss does not throw when the fragment's state has already been
        // saved, whereas dismiss would.
        binding.btnNotNow.setOnClickListener { dismissAllowingStateLoss() }
        // The view model ignores this tap while a request is running or when nothing is selected.
        binding.btnCheckIn.setOnClickListener { viewModel.checkIn() }

        viewModel.checkInResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    // A single failed status anywhere in the batch makes the whole check-in be
                    // reported as a failure. The dialog is given a callback that dismisses the
                    // sheet.
                    if (result.data.any { it.status == STATUS_FAIL }) {
                        val errorMsg = getString(R.string.registration_unable_to_check_into_the_activity)
                        ErrorHelper(requireActivity(), Throwable(errorMsg))
                            .showErrorDialog(errorMsg) { dismissAllowingStateLoss() }
                    } else {
                        // The listener is nullable, so the reload happens only when an upcoming
                        // list has registered one.
                        MyUpcomingRegistrationsViewVisibility.reloadDataListener?.invoke()
                        ActiveToast.showSuccess(
                            requireActivity(),
                            getString(R.string.registration_check_in_successfully).unify()
                        )
                        dismissAllowingStateLoss()
                    }
                }
                is Result.Error -> ErrorHelper(requireActivity(), result.error).showError()
            }
        }
    }

    companion object {
        private const val REGISTRATIONS = "registrations"
        private const val SHOW_LOCATION = "show_location"

        /** The CCM form: each row names the activity's location. */
        fun newInstance(regList: List<RegistrationEntity>) = create(regList, true)

        /** Each row names the activity's sub-name. */
        fun newInstanceForAnet(regList: List<RegistrationEntity>) = create(regList, false)

        /**
         * The list is copied into an ArrayList because putParcelableArrayList takes only that
         * type.
         */
        private fun create(regList: List<RegistrationEntity>, showLocation: Boolean) = CheckInListFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(REGISTRATIONS, ArrayList(regList))
                putBoolean(SHOW_LOCATION, showLocation)
            }
        }
    }
}
