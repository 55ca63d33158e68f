/*
 * Binds one registration row of the upcoming list, passing the agency time zone and time format
 * along with the entity to the layout. It tints the category icon, colours the time card from the
 * theme, and hands a click to the parent view.
 */
package anc.feature.registration.view

import anc.feature.registration.databinding.RegistrationListItemBinding
import anc.feature.registration.repo.domain.RegistrationEntity

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.pelvivio.theme.Theme
import com.pelvivio.theme.overrideTintColor

class RegistrationListItemViewHolder(private val binding: RegistrationListItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        entity: RegistrationEntity,
        timezone: String,
        timeFormat: String,
        context: Context,
        parentView: IUpcomingRegistrationsParentView
    ) {
        binding.apply {
            setTimezone(timezone)
            setTimeFormat(timeFormat)
            setData(entity)
            // The category icon takes the theme colour, shifted by product type as on the detail page.
            itCategoryType.overrideTintColor(entity.colorHTransform(Theme.colorTheme.bgPrimaryUnchecked))
            itemTimeCard.setBackgroundColor(Theme.colorTheme.colorPrimaryLightness90Tran10)
            // The click opens the detail page through the parent view, which receives the same
            // entity this row shows.
            setOnClicked {
                parentView.redirectToRegistrationDetail(entity)
            }
        }
    }
}
