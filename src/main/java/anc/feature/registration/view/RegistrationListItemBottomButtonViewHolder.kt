/*
 * Binds the bottom button row: tints the find-interests button with the theme's primary background
 * color and sends clicks to the parent view's redirectToRegisterTab.
 */
package anc.feature.registration.view

import anc.feature.registration.databinding.RegistrationListItemBottomButtonBinding

import androidx.recyclerview.widget.RecyclerView

import com.pelvivio.theme.Theme
import com.pelvivio.theme.colorStateList

class RegistrationListItemBottomButtonViewHolder(private val binding: RegistrationListItemBottomButtonBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(parentView: IUpcomingRegistrationsParentView) {
        binding.apply {
            findInterestsBtn.backgroundTintList = Theme.colorTheme.bgPrimary.colorStateList()
            setOnClicked {
                parentView.redirectToRegisterTab()
            }
        }

    }
}
