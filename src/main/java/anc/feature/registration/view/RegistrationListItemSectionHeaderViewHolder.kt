/*
 * Binds a date section header: the group's date in the given format, a first-item flag for
 * position 0, and an embedded filter title view wired to the parent view.
 */
package anc.feature.registration.view

import anc.feature.registration.databinding.RegistrationListItemSectionHeaderBinding
import anc.feature.registration.vm.RegistrationDateGroup

import androidx.recyclerview.widget.RecyclerView

class RegistrationListItemSectionHeaderViewHolder(private val dateFormat: String, private val binding: RegistrationListItemSectionHeaderBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: RegistrationDateGroup, position: Int, parentView: IUpcomingRegistrationsParentView) {

        binding.apply {
            root.alpha = 1F
            setIsFirstItem(position == 0)
            setDate(data.dateDisplay(dateFormat))
            // The parent view must also implement RegistrationFilterTitleViewDataSource, or this
            // cast throws. The registered flag keeps a rebind from registering the receiver twice.
            filterTitleView.initWithListener(parentView as RegistrationFilterTitleViewDataSource) {
                parentView.onFilterScheduleClicked()
            }
        }
    }
}
