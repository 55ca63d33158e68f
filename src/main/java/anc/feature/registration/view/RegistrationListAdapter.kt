/*
 * Feeds a mixed list of registrations, date-group headers and a bottom button into a
 * bidirectional-loading RecyclerView adapter. Each element's runtime type picks its view type: a
 * RegistrationEntity is a registration row, a RegistrationDateGroup a section header, and any Int
 * the bottom button. Each holder is built for its type and bound with the shared timezone,
 * formats, context and parent view. Any other element type throws IllegalArgumentException.
 */
package anc.feature.registration.view

import anc.feature.registration.databinding.RegistrationListItemBinding
import anc.feature.registration.databinding.RegistrationListItemBottomButtonBinding
import anc.feature.registration.databinding.RegistrationListItemSectionHeaderBinding
import anc.feature.registration.repo.domain.RegistrationEntity
import anc.feature.registration.vm.RegistrationDateGroup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvivio.link.common.feature.view.loadbidirection.LoadBiDirectionAdapter

class RegistrationListAdapter(
    val timezone: String,
    private val timeFormat: String,
    private val dateFormat: String,
    val context: Context,
    val parentView: IUpcomingRegistrationsParentView
) : LoadBiDirectionAdapter<Any>() {

    /**
     * Codes returned by getCellViewType and matched in onCreateCellViewHolder; both must use the
     * same set.
     */
    companion object {
        private const val TYPE_REGISTRATION = 1
        private const val TYPE_GROUP_DATE = 2
        private const val TYPE_BOTTOM = 3
    }

    override fun onCreateCellViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_REGISTRATION -> {
                RegistrationListItemViewHolder(RegistrationListItemBinding.inflate(inflater, parent, false))
            }
            TYPE_GROUP_DATE -> {
                // The header holder receives dateFormat when it is built, not when it is bound.
                RegistrationListItemSectionHeaderViewHolder(dateFormat, RegistrationListItemSectionHeaderBinding.inflate(inflater, parent, false))
            }
            TYPE_BOTTOM -> {
                RegistrationListItemBottomButtonViewHolder(RegistrationListItemBottomButtonBinding.inflate(inflater, parent, false))
            }
            else -> {
                throw IllegalArgumentException("Invalid item type")
            }
        }
    }

    override fun getCellViewType(position: Int): Int {
        val value = dataList[position]
        return when (value) {
            is RegistrationEntity -> TYPE_REGISTRATION
            is RegistrationDateGroup -> TYPE_GROUP_DATE
            is Int -> TYPE_BOTTOM
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Each cast holds because the holder was created from the same element's type; the bottom
     * button's Int value is never read.
     */
    override fun onBindCellViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = dataList[position]
        when (holder) {
            is RegistrationListItemViewHolder -> holder.bind(data as RegistrationEntity, timezone, timeFormat, context, parentView)
            is RegistrationListItemSectionHeaderViewHolder -> holder.bind(data as RegistrationDateGroup, position, parentView)
            is RegistrationListItemBottomButtonViewHolder -> holder.bind(parentView)
            else -> throw IllegalArgumentException("Invalid holder type")
        }
    }
}
